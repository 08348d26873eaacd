/*
 * Adapts Dagger's MembersInjector for HomeComparisonActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.homecomparison.ui.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_HomeComparisonActivityInjector @Inject constructor(
  private val injector: MembersInjector<HomeComparisonActivity>
) : TangleInjector<HomeComparisonActivity> {
  public override fun inject(target: HomeComparisonActivity): Unit {
    injector.injectMembers(target)
  }
}
