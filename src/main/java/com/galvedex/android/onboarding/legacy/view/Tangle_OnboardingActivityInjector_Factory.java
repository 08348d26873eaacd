/*
 * Creates Tangle_OnboardingActivityInjector wrappers from a provider of the OnboardingActivity
 * MembersInjector. create builds the factory, get fetches the injector lazily and delegates to
 * newInstance, and each request yields a separate wrapper.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_OnboardingActivityInjector_Factory implements Factory<Tangle_OnboardingActivityInjector> {
  private final Provider<MembersInjector<OnboardingActivity>> injectorProvider;

  public Tangle_OnboardingActivityInjector_Factory(
      Provider<MembersInjector<OnboardingActivity>> injectorProvider) {
    ReaperInternal.logMethodEntry(5643572776593752170L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_OnboardingActivityInjector get() {
    // The injector is fetched on each call rather than held, so whether it is shared depends
    // entirely on the provider passed in.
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
