/*
 * Builds Tangle_PriceOnboardingFragmentInjector objects around the PriceOnboardingFragment
 * MembersInjector supplied by the held provider. get resolves that provider at call time and
 * delegates to the static newInstance, which wraps its argument, so every request returns a new
 * wrapper.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_PriceOnboardingFragmentInjector_Factory implements Factory<Tangle_PriceOnboardingFragmentInjector> {
  private final Provider<MembersInjector<PriceOnboardingFragment>> injectorProvider;

  public Tangle_PriceOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<PriceOnboardingFragment>> injectorProvider) {
    // Logs entry to this constructor through the Reaper library; the provider is stored
    // afterwards.
    ReaperInternal.logMethodEntry(-4673138730314632775L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_PriceOnboardingFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_PriceOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<PriceOnboardingFragment>> injectorProvider) {
    return new Tangle_PriceOnboardingFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_PriceOnboardingFragmentInjector newInstance(
      MembersInjector<PriceOnboardingFragment> injector) {
    return new Tangle_PriceOnboardingFragmentInjector(injector);
  }
}
