/*
 * Produces OnboardingActivityViewModel objects from four providers: the RetrofitZMAApi, the
 * permission check, the login manager and the onboarding manager. The constructor, usually reached
 * through create(), stores all four unresolved. Each get() call hands them in this fixed order to
 * the static provide method, which calls Companion_2 and rejects a null result. None of the
 * dependencies is obtained here; the module decides when each provider is called.
 */
package com.galvedex.android.onboarding.legacy.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.onboarding.legacy.OnboardingManager;
import com.galvedex.android.runtime.permissions.PermissionCheck;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.auth.RetrofitZMAApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "nullness:initialization.fields.uninitialized",
    "nullness:initialization.static.fields.uninitialized"
})
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingActivityViewModelFactory implements Factory<OnboardingActivityViewModel> {
  // All four provider fields are final and set only in the constructor, so one factory always
  // serves the same dependency sources.
  private final Provider<RetrofitZMAApi> zmaApiProvider;

  private final Provider<PermissionCheck> permissionCheckProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<OnboardingManager> managerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingActivityViewModelFactory(
      Provider<RetrofitZMAApi> zmaApiProvider,
      Provider<PermissionCheck> permissionCheckProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<OnboardingManager> managerProvider) {
    // Logs entry with a fixed id before any field is assigned.
    ReaperInternal.logMethodEntry(6902648522566481944L);
    this.zmaApiProvider = zmaApiProvider;
    this.permissionCheckProvider = permissionCheckProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public OnboardingActivityViewModel get() {
    // The argument order must match the module signature: API, permission check, login manager,
    // then onboarding manager.
    return provide_OnboardingActivityViewModel(zmaApiProvider, permissionCheckProvider, loginManagerProvider, managerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingActivityViewModelFactory create(
      Provider<RetrofitZMAApi> zmaApiProvider,
      Provider<PermissionCheck> permissionCheckProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<OnboardingManager> managerProvider) {
    // A plain constructor call; each create() returns a new factory holding the given providers.
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingActivityViewModelFactory(zmaApiProvider, permissionCheckProvider, loginManagerProvider, managerProvider);
  }

  public static OnboardingActivityViewModel provide_OnboardingActivityViewModel(
      javax.inject.Provider<RetrofitZMAApi> zmaApiProvider,
      javax.inject.Provider<PermissionCheck> permissionCheckProvider,
      javax.inject.Provider<LoginManagerInterface> loginManagerProvider,
      javax.inject.Provider<OnboardingManager> managerProvider) {
    // The module gets the providers rather than instances; a null view model from it makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion_2.provide_OnboardingActivityViewModel(zmaApiProvider, permissionCheckProvider, loginManagerProvider, managerProvider));
  }
}
