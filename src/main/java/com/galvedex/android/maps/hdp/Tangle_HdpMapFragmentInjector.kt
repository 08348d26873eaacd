/*
 * Adapts Dagger's MembersInjector for HdpMapFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.maps.hdp

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_HdpMapFragmentInjector @Inject constructor(
  private val injector: MembersInjector<HdpMapFragment>
) : TangleInjector<HdpMapFragment> {
  public override fun inject(target: HdpMapFragment): Unit {
    injector.injectMembers(target)
  }
}
