/*
 * Builds a ClaimYourHomeViewModel for Dagger from five dependencies: analytics, telemetry, login,
 * account navigation and the navigation manager. create keeps the five providers. get hands the
 * providers themselves, not their resolved values, to the module companion's
 * provide_ClaimYourHomeViewModel, so that method decides when each dependency is fetched.
 * checkNotNullFromProvides turns a null result into an exception.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimYourHomeViewModelFactory implements Factory<ClaimYourHomeViewModel> {
  /**
   * Each provider field is only stored and forwarded; this class never calls get on any of them.
   */
  private final Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimYourHomeViewModelFactory(
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<Telemetry> telemetryProvider, Provider<LoginManagerInterface> loginManagerProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    // The ReaperInternal call takes a fixed constant and runs before the providers are stored.
    ReaperInternal.logMethodEntry(-2547103521990993006L);
    this.claimHomeAnalyticsProvider = claimHomeAnalyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Each get call invokes the companion method again, so whether a new view model is built every
   * time depends on that method.
   */
  @Override
  public ClaimYourHomeViewModel get() {
    return provide_ClaimYourHomeViewModel(claimHomeAnalyticsProvider, telemetryProvider, loginManagerProvider, accountScreenNavigationProvider, navigationManagerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimYourHomeViewModelFactory create(
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<Telemetry> telemetryProvider, Provider<LoginManagerInterface> loginManagerProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimYourHomeViewModelFactory(claimHomeAnalyticsProvider, telemetryProvider, loginManagerProvider, accountScreenNavigationProvider, navigationManagerProvider);
  }

  /**
   * The parameters are typed as javax.inject.Provider, and the stored dagger.internal.Provider
   * fields are passed as that type. The argument order must match the companion method's signature
   * exactly.
   */
  public static ClaimYourHomeViewModel provide_ClaimYourHomeViewModel(
      javax.inject.Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      javax.inject.Provider<Telemetry> telemetryProvider,
      javax.inject.Provider<LoginManagerInterface> loginManagerProvider,
      javax.inject.Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      javax.inject.Provider<NavigationManager> navigationManagerProvider) {
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_ClaimYourHomeViewModel(claimHomeAnalyticsProvider, telemetryProvider, loginManagerProvider, accountScreenNavigationProvider, navigationManagerProvider));
  }
}
