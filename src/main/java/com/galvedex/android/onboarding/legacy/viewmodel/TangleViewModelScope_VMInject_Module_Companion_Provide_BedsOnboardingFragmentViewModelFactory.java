/*
 * Produces BedsOnboardingFragmentViewModel objects from an OnboardingManager provider. The
 * constructor, usually reached through create(), stores that provider. Each get() call forwards it
 * to the static provide method, which asks the module's Companion_2 for the view model and rejects
 * a null result.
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
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_BedsOnboardingFragmentViewModelFactory implements Factory<BedsOnboardingFragmentViewModel> {
  // Kept as a provider rather than a resolved manager, so building this factory does not create an
  // OnboardingManager.
  private final Provider<OnboardingManager> managerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_BedsOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> managerProvider) {
    // Logs entry with a fixed id before the field is assigned.
    ReaperInternal.logMethodEntry(3594784574561949481L);
    this.managerProvider = managerProvider;
  }

  @Override
  public BedsOnboardingFragmentViewModel get() {
    return provide_BedsOnboardingFragmentViewModel(managerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_BedsOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> managerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_BedsOnboardingFragmentViewModelFactory(managerProvider);
  }

  public static BedsOnboardingFragmentViewModel provide_BedsOnboardingFragmentViewModel(
      javax.inject.Provider<OnboardingManager> managerProvider) {
    // The provider itself is handed over, so the module decides when the manager is fetched; a
    // null return throws.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion_2.provide_BedsOnboardingFragmentViewModel(managerProvider));
  }
}
