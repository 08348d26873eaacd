/*
 * Adapts Dagger's MembersInjector for NameOnboardingFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.onboarding.legacy.view

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_NameOnboardingFragmentInjector @Inject constructor(
  private val injector: MembersInjector<NameOnboardingFragment>
) : TangleInjector<NameOnboardingFragment> {
  public override fun inject(target: NameOnboardingFragment): Unit {
    injector.injectMembers(target)
  }
}
