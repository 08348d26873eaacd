/*
 * Adapts Dagger's MembersInjector for MainTabActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.appshell

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_MainTabActivityInjector @Inject constructor(
  private val injector: MembersInjector<MainTabActivity>
) : TangleInjector<MainTabActivity> {
  public override fun inject(target: MainTabActivity): Unit {
    injector.injectMembers(target)
  }
}
