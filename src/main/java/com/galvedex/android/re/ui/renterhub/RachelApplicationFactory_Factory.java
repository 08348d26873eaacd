/*
 * Builds RachelApplicationFactory objects for Dagger from eight providers covering the web host,
 * login, two analytics interfaces, rental URL utilities and three launchers. The providers are
 * stored at construction. Each get call resolves all of them and passes the results, in
 * constructor order, to newInstance, which calls the RachelApplicationFactory constructor. No
 * instance is kept here, so every get returns a new object and any reuse has to come from outside
 * this class.
 */
package com.galvedex.android.re.ui.renterhub;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.rachel.application.impl.analytics.RenterApplicationAnalytics;
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.webservices.core.RentalUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RachelApplicationFactory_Factory implements Factory<RachelApplicationFactory> {
  /**
   * Each field is a provider, so its dependency is fetched anew on every get call rather than once
   * at construction.
   */
  private final Provider<WebHost> webHostProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  private final Provider<RenterApplicationAnalytics> renterApplicationAnalyticsProvider;

  private final Provider<RentalUrlUtil> rentalUrlUtilProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  /**
   * Holds the provider for the RentalMessagesActivityLaunchable, named launchableProvider; its
   * value reaches the RachelApplicationFactory constructor as the last argument.
   */
  private final Provider<RentalMessagesActivityLaunchable> launchableProvider;

  public RachelApplicationFactory_Factory(Provider<WebHost> webHostProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<RenterApplicationAnalytics> renterApplicationAnalyticsProvider,
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<RentalMessagesActivityLaunchable> launchableProvider) {
    // Reports entry into this constructor to ReaperInternal; the long argument is a fixed id.
    ReaperInternal.logMethodEntry(-1279356973070661200L);
    this.webHostProvider = webHostProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
    this.renterApplicationAnalyticsProvider = renterApplicationAnalyticsProvider;
    this.rentalUrlUtilProvider = rentalUrlUtilProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.launchableProvider = launchableProvider;
  }

  @Override
  public RachelApplicationFactory get() {
    // All eight get calls run, in argument order, before the constructor. If any of them throws,
    // no RachelApplicationFactory is built.
    return newInstance(webHostProvider.get(), loginManagerProvider.get(), reUiAnalyticsProvider.get(), renterApplicationAnalyticsProvider.get(), rentalUrlUtilProvider.get(), appShellLauncherProvider.get(), homeDetailsLauncherProvider.get(), launchableProvider.get());
  }

  /**
   * Static entry point that forwards the providers to the constructor unchanged and in the same
   * order.
   */
  public static RachelApplicationFactory_Factory create(Provider<WebHost> webHostProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<RenterApplicationAnalytics> renterApplicationAnalyticsProvider,
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<RentalMessagesActivityLaunchable> launchableProvider) {
    return new RachelApplicationFactory_Factory(webHostProvider, loginManagerProvider, reUiAnalyticsProvider, renterApplicationAnalyticsProvider, rentalUrlUtilProvider, appShellLauncherProvider, homeDetailsLauncherProvider, launchableProvider);
  }

  /**
   * Builds a RachelApplicationFactory from values the caller already holds, skipping the
   * providers. The arguments are passed by position, so their order must stay in step with the
   * RachelApplicationFactory constructor.
   */
  public static RachelApplicationFactory newInstance(WebHost webHost,
      LoginManagerInterface loginManager, REUIAnalyticsInterface reUiAnalytics,
      RenterApplicationAnalytics renterApplicationAnalytics, RentalUrlUtil rentalUrlUtil,
      AppShellLauncher appShellLauncher, HomeDetailsLauncher homeDetailsLauncher,
      RentalMessagesActivityLaunchable launchable) {
    return new RachelApplicationFactory(webHost, loginManager, reUiAnalytics, renterApplicationAnalytics, rentalUrlUtil, appShellLauncher, homeDetailsLauncher, launchable);
  }
}
