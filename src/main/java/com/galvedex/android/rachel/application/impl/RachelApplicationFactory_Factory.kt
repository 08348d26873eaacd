/*
 * A Dagger factory that builds RachelApplicationFactory from eleven injected dependencies. Wiring
 * code calls create, which only stores the providers and resolves none of them. Each get call then
 * reads every provider and hands the values to newInstance, which calls the constructor. Because
 * get reads the providers again on each call, whether repeated calls share dependency instances
 * depends on how those providers are scoped.
 */
package com.galvedex.android.rachel.application.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.rachel.application.impl.analytics.RenterApplicationAnalytics
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field holds a Provider rather than a resolved value, so building this factory resolves
 * nothing; the providers are read only when get runs.
 */
@StabilityInferred(parameters = 0)
class RachelApplicationFactory_Factory(
  private val webHost: Provider<WebHost>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val reUiAnalytics: Provider<REUIAnalyticsInterface>,
  private val renterApplicationAnalytics: Provider<RenterApplicationAnalytics>,
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
  private val webviewActivityLaunch: Provider<WebViewActivityLauncher>,
  private val activityProvider: Provider<ActivityProvider>,
  private val launchable: Provider<RentalMessagesActivityLaunchable>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>
) : Factory<RachelApplicationFactory> {
  /**
   * Reads the providers in the same order as the parameters of newInstance and returns a new
   * RachelApplicationFactory on each call. A new dependency needs matching changes to the
   * constructor, create, newInstance and this argument list.
   */
  override fun get(): RachelApplicationFactory = newInstance(webHost.get(), loginManager.get(),
      reUiAnalytics.get(), renterApplicationAnalytics.get(), rentalUrlUtil.get(),
      appShellLauncher.get(), homeDetailsLauncher.get(), webviewActivityLaunch.get(),
      activityProvider.get(), launchable.get(), searchFilterManager.get())

  companion object {
    // JvmStatic lets Java callers use this as a static method. It wraps the eleven providers in a
    // new factory without calling any of them.
    @JvmStatic
    fun create(
      webHost: Provider<WebHost>,
      loginManager: Provider<LoginManagerInterface>,
      reUiAnalytics: Provider<REUIAnalyticsInterface>,
      renterApplicationAnalytics: Provider<RenterApplicationAnalytics>,
      rentalUrlUtil: Provider<RentalUrlUtil>,
      appShellLauncher: Provider<AppShellLauncher>,
      homeDetailsLauncher: Provider<HomeDetailsLauncher>,
      webviewActivityLaunch: Provider<WebViewActivityLauncher>,
      activityProvider: Provider<ActivityProvider>,
      launchable: Provider<RentalMessagesActivityLaunchable>,
      searchFilterManager: Provider<SearchFilterManagerInterface>
    ): RachelApplicationFactory_Factory = RachelApplicationFactory_Factory(webHost, loginManager,
        reUiAnalytics, renterApplicationAnalytics, rentalUrlUtil, appShellLauncher,
        homeDetailsLauncher, webviewActivityLaunch, activityProvider, launchable,
        searchFilterManager)

    // Builds the object straight from values that are already resolved, with no providers
    // involved. Because get delegates here, the constructor's argument order is written in one
    // place only.
    @JvmStatic
    fun newInstance(
      webHost: WebHost,
      loginManager: LoginManagerInterface,
      reUiAnalytics: REUIAnalyticsInterface,
      renterApplicationAnalytics: RenterApplicationAnalytics,
      rentalUrlUtil: RentalUrlUtil,
      appShellLauncher: AppShellLauncher,
      homeDetailsLauncher: HomeDetailsLauncher,
      webviewActivityLaunch: WebViewActivityLauncher,
      activityProvider: ActivityProvider,
      launchable: RentalMessagesActivityLaunchable,
      searchFilterManager: SearchFilterManagerInterface
    ): RachelApplicationFactory = RachelApplicationFactory(
        webHost, loginManager, reUiAnalytics, renterApplicationAnalytics, rentalUrlUtil,
        appShellLauncher, homeDetailsLauncher, webviewActivityLaunch, activityProvider, launchable,
        searchFilterManager)
  }
}
