/*
 * Adapts Dagger's MembersInjector for PriceOnboardingFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.onboarding.legacy.view

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_PriceOnboardingFragmentInjector @Inject constructor(
  private val injector: MembersInjector<PriceOnboardingFragment>
) : TangleInjector<PriceOnboardingFragment> {
  public override fun inject(target: PriceOnboardingFragment): Unit {
    injector.injectMembers(target)
  }
}
