/*
 * Adapts Dagger's MembersInjector for ZgTourTmpDetailFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ZgTourTmpDetailFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ZgTourTmpDetailFragment>
) : TangleInjector<ZgTourTmpDetailFragment> {
  public override fun inject(target: ZgTourTmpDetailFragment): Unit {
    injector.injectMembers(target)
  }
}
