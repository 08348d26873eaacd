/*
 * Adapts Dagger's MembersInjector for LoginOnboardingActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.onboarding.legacy.view

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_LoginOnboardingActivityInjector @Inject constructor(
  private val injector: MembersInjector<LoginOnboardingActivity>
) : TangleInjector<LoginOnboardingActivity> {
  public override fun inject(target: LoginOnboardingActivity): Unit {
    injector.injectMembers(target)
  }
}
