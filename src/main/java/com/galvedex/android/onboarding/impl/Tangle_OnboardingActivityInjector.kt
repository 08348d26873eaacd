/*
 * Adapts Dagger's MembersInjector for OnboardingActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.onboarding.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_OnboardingActivityInjector @Inject constructor(
  private val injector: MembersInjector<OnboardingActivity>
) : TangleInjector<OnboardingActivity> {
  public override fun inject(target: OnboardingActivity): Unit {
    injector.injectMembers(target)
  }
}
