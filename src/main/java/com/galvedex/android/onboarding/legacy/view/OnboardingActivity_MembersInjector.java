/*
 * Fills six fields of an OnboardingActivity from providers. create wraps the six providers in an
 * injector, and injectMembers then calls get on each provider once per call. Each result goes to a
 * public static setter that writes straight into the matching activity field, so a single field
 * can also be set on its own without building an injector. The fields are always written in the
 * same order: build info, onboarding manager, analytics interface, app shell launcher, telemetry,
 * logger.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.onboarding.legacy.OnboardingManager;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.util.Logger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create. It only stores the providers and resolves none of
   * them, so no dependency is built before injectMembers runs.
   */
  private OnboardingActivity_MembersInjector(Provider<BuildInfo> buildInfoProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<AppShellLauncher> appShellLauncherProvider, Provider<Telemetry> telemetryProvider,
      Provider<Logger> loggerProvider) {
ReaperInternal.logMethodEntry(5310583477215519042L);    this.buildInfoProvider = buildInfoProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.telemetryProvider = telemetryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<BuildInfo> buildInfoProvider, Provider<OnboardingManager> onboardingManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<AppShellLauncher> appShellLauncherProvider, Provider<Telemetry> telemetryProvider,
      Provider<Logger> loggerProvider) {
    return new OnboardingActivity_MembersInjector(buildInfoProvider, onboardingManagerProvider, analyticsInterfaceProvider, appShellLauncherProvider, telemetryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectBuildInfo(instance, buildInfoProvider.get());
    injectOnboardingManager(instance, onboardingManagerProvider.get());
    injectAnalyticsInterface(instance, analyticsInterfaceProvider.get());
    injectAppShellLauncher(instance, appShellLauncherProvider.get());
    injectTelemetry(instance, telemetryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Plain assignment: a null argument is stored as is and replaces whatever the activity held.
   */
  public static void injectBuildInfo(OnboardingActivity instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectOnboardingManager(OnboardingActivity instance,
      OnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }

  public static void injectAnalyticsInterface(OnboardingActivity instance,
      REUIAnalyticsInterface analyticsInterface) {
    instance.analyticsInterface = analyticsInterface;
  }

  public static void injectAppShellLauncher(OnboardingActivity instance,
      AppShellLauncher appShellLauncher) {
    instance.appShellLauncher = appShellLauncher;
  }

  public static void injectTelemetry(OnboardingActivity instance, Telemetry telemetry) {
    instance.telemetry = telemetry;
  }

  public static void injectLogger(OnboardingActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
