/*
 * Produces PriceOnboardingFragmentViewModel objects from one OnboardingManager provider. The
 * provider is captured at construction. Every get() call passes it through the static provide
 * method to the module's Companion_2 and checks that the returned view model is not null.
 */
package com.galvedex.android.onboarding.legacy.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.onboarding.legacy.OnboardingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "nullness:initialization.fields.uninitialized",
    "nullness:initialization.static.fields.uninitialized"
})
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_PriceOnboardingFragmentViewModelFactory implements Factory<PriceOnboardingFragmentViewModel> {
  // Held unresolved, so creating this factory does not create an OnboardingManager.
  private final Provider<OnboardingManager> managerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_PriceOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> managerProvider) {
    // Logs entry with a fixed id before the field is set.
    ReaperInternal.logMethodEntry(1311005808699176118L);
    this.managerProvider = managerProvider;
  }

  @Override
  public PriceOnboardingFragmentViewModel get() {
    // Each call goes back to the module method; this factory keeps no instance between calls.
    return provide_PriceOnboardingFragmentViewModel(managerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_PriceOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> managerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_PriceOnboardingFragmentViewModelFactory(managerProvider);
  }

  public static PriceOnboardingFragmentViewModel provide_PriceOnboardingFragmentViewModel(
      javax.inject.Provider<OnboardingManager> managerProvider) {
    // The module receives the provider itself and decides when to call it; a null result throws.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion_2.provide_PriceOnboardingFragmentViewModel(managerProvider));
  }
}
