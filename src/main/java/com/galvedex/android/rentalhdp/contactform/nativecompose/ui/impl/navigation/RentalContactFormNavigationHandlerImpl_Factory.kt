/*
 * Dagger factory for RentalContactFormNavigationHandlerImpl that holds one Provider per
 * constructor dependency. get resolves every Provider and passes the results to newInstance, which
 * calls the constructor directly. create only wraps Providers in a new factory without resolving
 * any of them.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The nine Providers mirror the handler's constructor parameters one for one, in the same order.
 */
class RentalContactFormNavigationHandlerImpl_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
  private val webHost: Provider<WebHost>,
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
  private val rentalMessagesLauncher: Provider<RentalMessagesActivityLaunchable>,
  private val installationIdProvider: Provider<InstallationIdProvider>,
  private val webViewActivityLauncher: Provider<WebViewActivityLauncher>,
  private val dialerUseCase: Provider<PhoneDialerNavigationUseCase>,
) : Factory<RentalContactFormNavigationHandlerImpl> {

  /**
   * Each call resolves all nine Providers again and builds a fresh handler. This factory keeps no
   * instance of its own, so any reuse depends on how the Providers and the surrounding graph are
   * set up.
   */
  override fun get(): RentalContactFormNavigationHandlerImpl {
    return newInstance(activityProvider.get(), loginManagerInterface.get(), webHost.get(), appShellLauncher.get(), homeDetailsLauncher.get(), rentalMessagesLauncher.get(), installationIdProvider.get(), webViewActivityLauncher.get(), dialerUseCase.get())
  }

  companion object {
    @JvmStatic
    fun create(
      activityProvider: Provider<ActivityProvider>,
      loginManagerInterface: Provider<LoginManagerInterface>, webHost: Provider<WebHost>,
      appShellLauncher: Provider<AppShellLauncher>,
      homeDetailsLauncher: Provider<HomeDetailsLauncher>,
      rentalMessagesLauncher: Provider<RentalMessagesActivityLaunchable>,
      installationIdProvider: Provider<InstallationIdProvider>,
      webViewActivityLauncher: Provider<WebViewActivityLauncher>,
      dialerUseCase: Provider<PhoneDialerNavigationUseCase>,
    ): RentalContactFormNavigationHandlerImpl_Factory {
      // Providers are stored as given; no dependency is resolved until get is called.
      return RentalContactFormNavigationHandlerImpl_Factory(activityProvider, loginManagerInterface, webHost, appShellLauncher, homeDetailsLauncher, rentalMessagesLauncher, installationIdProvider, webViewActivityLauncher, dialerUseCase)
    }

    @JvmStatic
    fun newInstance(
      activityProvider: ActivityProvider, loginManagerInterface: LoginManagerInterface,
      webHost: WebHost, appShellLauncher: AppShellLauncher, homeDetailsLauncher: HomeDetailsLauncher,
      rentalMessagesLauncher: RentalMessagesActivityLaunchable,
      installationIdProvider: InstallationIdProvider,
      webViewActivityLauncher: WebViewActivityLauncher, dialerUseCase: PhoneDialerNavigationUseCase,
    ): RentalContactFormNavigationHandlerImpl {
      // Direct constructor call used by get, also usable wherever the dependencies are already in
      // hand, bypassing Providers entirely.
      return RentalContactFormNavigationHandlerImpl(activityProvider, loginManagerInterface, webHost, appShellLauncher, homeDetailsLauncher, rentalMessagesLauncher, installationIdProvider, webViewActivityLauncher, dialerUseCase)
    }
  }
}
