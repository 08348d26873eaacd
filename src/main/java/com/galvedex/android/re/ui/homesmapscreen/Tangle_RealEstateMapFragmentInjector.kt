/*
 * Adapts Dagger's MembersInjector for RealEstateMapFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.re.ui.homesmapscreen

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_RealEstateMapFragmentInjector @Inject constructor(
  private val injector: MembersInjector<RealEstateMapFragment>
) : TangleInjector<RealEstateMapFragment> {
  public override fun inject(target: RealEstateMapFragment): Unit {
    injector.injectMembers(target)
  }
}
