/*
 * Builds ToolbarReportProblemUseCase from four provider-supplied dependencies: an activity
 * provider, a web host, analytics and a web view activity launcher. It implements Dagger's
 * Factory, so it takes no per-call argument. Each get resolves the four providers in that order
 * and passes their values to newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToolbarReportProblemUseCase_Factory implements Factory<ToolbarReportProblemUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  /**
   * The web host comes from its own provider, so the use case receives whichever WebHost binding
   * the graph holds.
   */
  private final Provider<WebHost> webHostProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  public ToolbarReportProblemUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<WebHost> webHostProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    ReaperInternal.logMethodEntry(893763681373220761L);
    this.activityProvider = activityProvider;
    this.webHostProvider = webHostProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  /**
   * If a provider throws, the ones after it in the argument list are not asked and no use case is
   * returned.
   */
  @Override
  public ToolbarReportProblemUseCase get() {
    return newInstance(activityProvider.get(), webHostProvider.get(), analyticsInterfaceProvider.get(), webViewActivityLauncherProvider.get());
  }

  public static ToolbarReportProblemUseCase_Factory create(
      Provider<ActivityProvider> activityProvider, Provider<WebHost> webHostProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new ToolbarReportProblemUseCase_Factory(activityProvider, webHostProvider, analyticsInterfaceProvider, webViewActivityLauncherProvider);
  }

  /**
   * Skips the providers; arguments must follow the constructor order activity provider, web host,
   * analytics, launcher.
   */
  public static ToolbarReportProblemUseCase newInstance(ActivityProvider activityProvider,
      WebHost webHost, REUIAnalyticsInterface analyticsInterface,
      WebViewActivityLauncher webViewActivityLauncher) {
    return new ToolbarReportProblemUseCase(activityProvider, webHost, analyticsInterface, webViewActivityLauncher);
  }
}
