/*
 * Fills eight dependencies into a LoginOnboardingActivity: login and saved-search managers, an
 * app-shell launcher, telemetry, analytics, an onboarding bridge, a coroutine scope and a
 * dispatcher provider. create receives the providers in one order and passes them to the private
 * constructor in another. injectMembers then resolves each provider once per call and writes the
 * results in constructor order. Each inject method is a single field write that can also be called
 * on its own.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.onboarding.OnboardingBridge;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoginOnboardingActivity_MembersInjector implements MembersInjector<LoginOnboardingActivity> {
  /**
   * Each field holds a Dagger provider that is resolved only inside injectMembers, so building the
   * injector creates no dependency.
   */
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<SaveSearchManagerInterface> savedSearchManagerProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<OnboardingBridge> onboardingBridgeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private LoginOnboardingActivity_MembersInjector(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider, Provider<Telemetry> telemetryProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<OnboardingBridge> onboardingBridgeProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    // Constructor order is login manager, saved search, app shell, telemetry, analytics, bridge,
    // scope, dispatcher; injectMembers follows it.
    ReaperInternal.logMethodEntry(916964681165277153L);
    this.loginManagerProvider = loginManagerProvider;
    this.savedSearchManagerProvider = savedSearchManagerProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.telemetryProvider = telemetryProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.onboardingBridgeProvider = onboardingBridgeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public void injectMembers(LoginOnboardingActivity instance) {
    // Resolution follows the constructor order, not create's: login manager first, dispatcher
    // provider last. A provider that throws leaves every later field unset, for example a failing
    // telemetry provider leaves the analytics, bridge, scope and dispatcher fields unassigned.
    injectLoginManager(instance, loginManagerProvider.get());
    injectSavedSearchManager(instance, savedSearchManagerProvider.get());
    injectAppShellLauncher(instance, appShellLauncherProvider.get());
    injectTelemetry(instance, telemetryProvider.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    injectOnboardingBridge(instance, onboardingBridgeProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
  }

  /**
   * This parameter order differs from the constructor's. The coroutine scope and dispatcher
   * providers come third and fourth, and telemetry comes last. The call below reorders them by
   * name, so callers must follow this signature; for example, the fifth argument is the app-shell
   * launcher provider.
   */
  public static MembersInjector<LoginOnboardingActivity> create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<OnboardingBridge> onboardingBridgeProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider) {
    return new LoginOnboardingActivity_MembersInjector(loginManagerProvider, savedSearchManagerProvider, appShellLauncherProvider, telemetryProvider, reuiAnalyticsInterfaceProvider, onboardingBridgeProvider, coroutineScopeProvider, coroutineDispatcherProvider);
  }

  public static void injectLoginManager(LoginOnboardingActivity instance,
      LoginManagerInterface loginManager) {
    // Plain assignment with no null check; a value passed directly bypasses the providers.
    instance.loginManager = loginManager;
  }

  public static void injectSavedSearchManager(LoginOnboardingActivity instance,
      SaveSearchManagerInterface savedSearchManager) {
    instance.savedSearchManager = savedSearchManager;
  }

  public static void injectAppShellLauncher(LoginOnboardingActivity instance,
      AppShellLauncher appShellLauncher) {
    instance.appShellLauncher = appShellLauncher;
  }

  public static void injectTelemetry(LoginOnboardingActivity instance, Telemetry telemetry) {
    // The activity receives the telemetry object itself, not its provider.
    instance.telemetry = telemetry;
  }

  public static void injectReuiAnalyticsInterface(LoginOnboardingActivity instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  public static void injectOnboardingBridge(LoginOnboardingActivity instance,
      OnboardingBridge onboardingBridge) {
    instance.onboardingBridge = onboardingBridge;
  }

  /**
   * The scope is stored as given; this class neither starts nor cancels it.
   */
  public static void injectCoroutineScope(LoginOnboardingActivity instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  /**
   * Shares its name with this class's provider field, but this parameter is the resolved
   * CoroutineDispatcherProvider, not a Dagger provider.
   */
  public static void injectCoroutineDispatcherProvider(LoginOnboardingActivity instance,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    instance.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }
}
