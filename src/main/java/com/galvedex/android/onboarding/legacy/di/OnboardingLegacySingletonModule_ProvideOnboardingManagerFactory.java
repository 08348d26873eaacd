/*
 * Adapts the module's provideOnboardingManager method to Dagger's Factory interface so an
 * OnboardingManager can be requested from a graph. get delegates to the static
 * provideOnboardingManager, which calls the held module each time and rejects a null result.
 */
package com.galvedex.android.onboarding.legacy.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.onboarding.legacy.OnboardingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingLegacySingletonModule_ProvideOnboardingManagerFactory implements Factory<OnboardingManager> {
  private final OnboardingLegacySingletonModule module;

  public OnboardingLegacySingletonModule_ProvideOnboardingManagerFactory(
      OnboardingLegacySingletonModule module) {
    ReaperInternal.logMethodEntry(381356362297087656L);
    this.module = module;
  }

  @Override
  public OnboardingManager get() {
    return provideOnboardingManager(module);
  }

  public static OnboardingLegacySingletonModule_ProvideOnboardingManagerFactory create(
      OnboardingLegacySingletonModule module) {
    return new OnboardingLegacySingletonModule_ProvideOnboardingManagerFactory(module);
  }

  public static OnboardingManager provideOnboardingManager(OnboardingLegacySingletonModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so neither get nor this method
    // ever hands out a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingManager());
  }
}
