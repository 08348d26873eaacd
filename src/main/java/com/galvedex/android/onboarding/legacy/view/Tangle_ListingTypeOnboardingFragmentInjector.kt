/*
 * Adapts Dagger's MembersInjector for ListingTypeOnboardingFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.onboarding.legacy.view

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ListingTypeOnboardingFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ListingTypeOnboardingFragment>
) : TangleInjector<ListingTypeOnboardingFragment> {
  public override fun inject(target: ListingTypeOnboardingFragment): Unit {
    injector.injectMembers(target)
  }
}
