/*
 * Produces LocationOnboardingFragmentViewModel objects from two providers, one for
 * OnboardingManager and one for Logger. Both are stored unresolved at construction. Each get()
 * call passes them in that fixed order to the static provide method, which calls Companion_2 and
 * null-checks the result. The module therefore controls when either dependency is actually
 * obtained.
 */
package com.galvedex.android.onboarding.legacy.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.onboarding.legacy.OnboardingManager;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "nullness:initialization.fields.uninitialized",
    "nullness:initialization.static.fields.uninitialized"
})
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_LocationOnboardingFragmentViewModelFactory implements Factory<LocationOnboardingFragmentViewModel> {
  private final Provider<OnboardingManager> managerProvider;

  // The logger is also held as a provider, so no Logger is fetched until the module asks for one.
  private final Provider<Logger> loggerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_LocationOnboardingFragmentViewModelFactory(
      Provider<OnboardingManager> managerProvider, Provider<Logger> loggerProvider) {
    // Logs entry with a fixed id before either field is assigned.
    ReaperInternal.logMethodEntry(2158123648553817911L);
    this.managerProvider = managerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationOnboardingFragmentViewModel get() {
    // Arguments go in the order the module method declares them: the manager first, then the
    // logger.
    return provide_LocationOnboardingFragmentViewModel(managerProvider, loggerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_LocationOnboardingFragmentViewModelFactory create(
      Provider<OnboardingManager> managerProvider, Provider<Logger> loggerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_LocationOnboardingFragmentViewModelFactory(managerProvider, loggerProvider);
  }

  public static LocationOnboardingFragmentViewModel provide_LocationOnboardingFragmentViewModel(
      javax.inject.Provider<OnboardingManager> managerProvider,
      javax.inject.Provider<Logger> loggerProvider) {
    // Both providers are passed as they are, not resolved; a null view model from the module
    // throws here.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion_2.provide_LocationOnboardingFragmentViewModel(managerProvider, loggerProvider));
  }
}
