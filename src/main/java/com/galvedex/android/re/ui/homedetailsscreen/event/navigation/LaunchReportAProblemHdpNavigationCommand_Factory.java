/*
 * Supplies LaunchReportAProblemHdpNavigationCommand instances from four stored providers:
 * ActivityProvider, WebHost, REUIAnalyticsInterface and WebViewActivityLauncher. The constructor
 * and create() keep the providers and resolve nothing. Each get() resolves all four in declaration
 * order and passes them to newInstance(), the single place that constructs the command. Changing
 * the command's constructor means updating the fields, get() and newInstance() together.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchReportAProblemHdpNavigationCommand_Factory implements Factory<LaunchReportAProblemHdpNavigationCommand> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  /**
   * ReaperInternal.logMethodEntry is called with a constant argument before the four fields are
   * set; none of the providers is checked for null.
   */
  public LaunchReportAProblemHdpNavigationCommand_Factory(
      Provider<ActivityProvider> activityProvider, Provider<WebHost> webHostProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {ReaperInternal.logMethodEntry(-2349592659282271834L);
    this.activityProvider = activityProvider;
    this.webHostProvider = webHostProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  @Override
  public LaunchReportAProblemHdpNavigationCommand get() {
    // All four providers are resolved on every call, so each command receives whatever each
    // provider returns at that moment. If one provider throws, the ones after it are never
    // consulted and no command is built.
    return newInstance(activityProvider.get(), webHostProvider.get(), analyticsInterfaceProvider.get(), webViewActivityLauncherProvider.get());
  }

  public static LaunchReportAProblemHdpNavigationCommand_Factory create(
      Provider<ActivityProvider> activityProvider, Provider<WebHost> webHostProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new LaunchReportAProblemHdpNavigationCommand_Factory(activityProvider, webHostProvider, analyticsInterfaceProvider, webViewActivityLauncherProvider);
  }

  /**
   * Lets a caller with resolved dependencies build the command without providers; the arguments
   * are passed through in the same order.
   */
  public static LaunchReportAProblemHdpNavigationCommand newInstance(
      ActivityProvider activityProvider, WebHost webHost,
      REUIAnalyticsInterface analyticsInterface,
      WebViewActivityLauncher webViewActivityLauncher) {
    return new LaunchReportAProblemHdpNavigationCommand(activityProvider, webHost, analyticsInterface, webViewActivityLauncher);
  }
}
