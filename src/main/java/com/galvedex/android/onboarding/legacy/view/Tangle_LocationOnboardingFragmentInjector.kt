/*
 * Adapts Dagger's MembersInjector for LocationOnboardingFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.onboarding.legacy.view

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_LocationOnboardingFragmentInjector @Inject constructor(
  private val injector: MembersInjector<LocationOnboardingFragment>
) : TangleInjector<LocationOnboardingFragment> {
  public override fun inject(target: LocationOnboardingFragment): Unit {
    injector.injectMembers(target)
  }
}
