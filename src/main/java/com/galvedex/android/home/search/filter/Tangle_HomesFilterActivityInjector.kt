/*
 * Adapts Dagger's MembersInjector for HomesFilterActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.home.search.filter

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_HomesFilterActivityInjector @Inject constructor(
  private val injector: MembersInjector<HomesFilterActivity>
) : TangleInjector<HomesFilterActivity> {
  public override fun inject(target: HomesFilterActivity): Unit {
    injector.injectMembers(target)
  }
}
