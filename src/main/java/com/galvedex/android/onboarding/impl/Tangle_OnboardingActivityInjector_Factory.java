/*
 * Creates Tangle_OnboardingActivityInjector objects that wrap the members injector for OnboardingActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.onboarding.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_OnboardingActivityInjector_Factory implements Factory<Tangle_OnboardingActivityInjector> {
  private final Provider<MembersInjector<OnboardingActivity>> injectorProvider;

  public Tangle_OnboardingActivityInjector_Factory(
      Provider<MembersInjector<OnboardingActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_OnboardingActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_OnboardingActivityInjector_Factory create(
      Provider<MembersInjector<OnboardingActivity>> injectorProvider) {
    return new Tangle_OnboardingActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_OnboardingActivityInjector newInstance(
      MembersInjector<OnboardingActivity> injector) {
    return new Tangle_OnboardingActivityInjector(injector);
  }
}
