/*
 * Creates Tangle_BedsOnboardingFragmentInjector wrappers around a MembersInjector for
 * BedsOnboardingFragment. The constructor only stores the provider; get resolves it and hands the
 * injector to newInstance, giving a new wrapper on every call, while create builds the factory
 * itself.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_BedsOnboardingFragmentInjector_Factory implements Factory<Tangle_BedsOnboardingFragmentInjector> {
  private final Provider<MembersInjector<BedsOnboardingFragment>> injectorProvider;

  public Tangle_BedsOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<BedsOnboardingFragment>> injectorProvider) {
    // Logs entry to this constructor through the Reaper library before the provider is stored.
    ReaperInternal.logMethodEntry(-466658531647484689L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_BedsOnboardingFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_BedsOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<BedsOnboardingFragment>> injectorProvider) {
    return new Tangle_BedsOnboardingFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_BedsOnboardingFragmentInjector newInstance(
      MembersInjector<BedsOnboardingFragment> injector) {
    return new Tangle_BedsOnboardingFragmentInjector(injector);
  }
}
