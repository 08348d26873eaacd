/*
 * Produces ListingTypeOnboardingFragmentViewModel objects for the view model scope. It keeps one
 * OnboardingManager provider captured at construction. Every get() call passes that provider
 * through the static provide method to Companion_2 and checks that the result is not null before
 * returning it.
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
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_ListingTypeOnboardingFragmentViewModelFactory implements Factory<ListingTypeOnboardingFragmentViewModel> {
  // Final and set once in the constructor; the manager is resolved only when the module calls the
  // provider.
  private final Provider<OnboardingManager> managerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_ListingTypeOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> managerProvider) {
    ReaperInternal.logMethodEntry(-1545749228971106846L);
    this.managerProvider = managerProvider;
  }

  @Override
  public ListingTypeOnboardingFragmentViewModel get() {
    // Nothing is cached here, so each call goes back to the module method, and the module decides
    // whether a fresh view model is built.
    return provide_ListingTypeOnboardingFragmentViewModel(managerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_ListingTypeOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> managerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_ListingTypeOnboardingFragmentViewModelFactory(managerProvider);
  }

  public static ListingTypeOnboardingFragmentViewModel provide_ListingTypeOnboardingFragmentViewModel(
      javax.inject.Provider<OnboardingManager> managerProvider) {
    // checkNotNullFromProvides turns a null from the module into an exception instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion_2.provide_ListingTypeOnboardingFragmentViewModel(managerProvider));
  }
}
