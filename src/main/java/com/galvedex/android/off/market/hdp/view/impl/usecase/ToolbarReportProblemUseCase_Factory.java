/*
 * Builds ToolbarReportProblemUseCase objects for Dagger. create stores four Providers in a factory
 * without calling them. Each get call then resolves all four and hands the values to newInstance,
 * which passes them to the use case constructor in the same order. The factory caches nothing, so
 * every get returns a new use case; whether its dependencies are shared is decided by the
 * Providers passed in.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToolbarReportProblemUseCase_Factory implements Factory<ToolbarReportProblemUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  /**
   * The constructor is private, so instances come only from create. The Providers are kept
   * unresolved until get runs.
   */
  private ToolbarReportProblemUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<WebHost> webHostProvider, Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    ReaperInternal.logMethodEntry(-291068417607444433L);
    this.activityProvider = activityProvider;
    this.webHostProvider = webHostProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  @Override
  public ToolbarReportProblemUseCase get() {
    // Java evaluates the arguments left to right, so the Providers run in this order: activity,
    // web host, analytics, web view launcher. If one throws, the later ones are never called and
    // the exception leaves get.
    return newInstance(activityProvider.get(), webHostProvider.get(), analyticsInterfaceProvider.get(), webViewActivityLauncherProvider.get());
  }

  public static ToolbarReportProblemUseCase_Factory create(
      Provider<ActivityProvider> activityProvider, Provider<WebHost> webHostProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new ToolbarReportProblemUseCase_Factory(activityProvider, webHostProvider, analyticsInterfaceProvider, webViewActivityLauncherProvider);
  }

  /**
   * Takes already resolved values and forwards them to the constructor in parameter order, so get
   * and a direct caller build the use case the same way.
   */
  public static ToolbarReportProblemUseCase newInstance(ActivityProvider activityProvider,
      WebHost webHost, REUIAnalyticsInterface analyticsInterface,
      WebViewActivityLauncher webViewActivityLauncher) {
    return new ToolbarReportProblemUseCase(activityProvider, webHost, analyticsInterface, webViewActivityLauncher);
  }
}
