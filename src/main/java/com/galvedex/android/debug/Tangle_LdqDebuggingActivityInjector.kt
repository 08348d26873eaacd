/*
 * Wraps Dagger's member injector for LdqDebuggingActivity as a TangleInjector; inject only
 * forwards the activity to injectMembers.
 */
package com.galvedex.android.debug

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_LdqDebuggingActivityInjector @Inject constructor(
  private val injector: MembersInjector<LdqDebuggingActivity>
) : TangleInjector<LdqDebuggingActivity> {
  public override fun inject(target: LdqDebuggingActivity): Unit {
    injector.injectMembers(target)
  }
}
