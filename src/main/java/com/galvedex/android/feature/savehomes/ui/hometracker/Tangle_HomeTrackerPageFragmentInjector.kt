/*
 * Adapts Dagger's MembersInjector for HomeTrackerPageFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_HomeTrackerPageFragmentInjector @Inject constructor(
  private val injector: MembersInjector<HomeTrackerPageFragment>
) : TangleInjector<HomeTrackerPageFragment> {
  public override fun inject(target: HomeTrackerPageFragment): Unit {
    injector.injectMembers(target)
  }
}
