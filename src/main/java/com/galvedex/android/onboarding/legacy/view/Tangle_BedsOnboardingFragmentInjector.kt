/*
 * Adapts Dagger's MembersInjector for BedsOnboardingFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.onboarding.legacy.view

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_BedsOnboardingFragmentInjector @Inject constructor(
  private val injector: MembersInjector<BedsOnboardingFragment>
) : TangleInjector<BedsOnboardingFragment> {
  public override fun inject(target: BedsOnboardingFragment): Unit {
    injector.injectMembers(target)
  }
}
