/*
 * Produces NameOnboardingFragmentViewModel objects for the view model scope from a single
 * OnboardingManager provider. The provider is stored when the factory is created. Each get() call
 * forwards it through the static provide method to Companion_2, which builds the view model, and
 * the result is checked for null.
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
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_NameOnboardingFragmentViewModelFactory implements Factory<NameOnboardingFragmentViewModel> {
  // Final and assigned once; holding the provider defers creating the manager until the module
  // needs it.
  private final Provider<OnboardingManager> onboardingManagerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_NameOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> onboardingManagerProvider) {
    // Logs entry with a fixed id before the provider is stored.
    ReaperInternal.logMethodEntry(1001515268016806212L);
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  @Override
  public NameOnboardingFragmentViewModel get() {
    // No caching, so every call reaches the module method again.
    return provide_NameOnboardingFragmentViewModel(onboardingManagerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_NameOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> onboardingManagerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_NameOnboardingFragmentViewModelFactory(onboardingManagerProvider);
  }

  public static NameOnboardingFragmentViewModel provide_NameOnboardingFragmentViewModel(
      javax.inject.Provider<OnboardingManager> onboardingManagerProvider) {
    // The module receives the provider itself; checkNotNullFromProvides throws if it returns null.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion_2.provide_NameOnboardingFragmentViewModel(onboardingManagerProvider));
  }
}
