/*
 * Builds RentalsTmpNavigationUtilImpl from a Provider for each of its nine constructor
 * dependencies. Calling get resolves every provider and passes the values in constructor order to
 * newInstance, so each call returns a new instance. create only wraps the providers and does not
 * resolve them. newInstance lets a caller that already holds the resolved dependencies build the
 * object directly, without providers.
 */
package com.galvedex.android.tourmanagement.rentalstmp.impl.util

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.zglinks.DeeplinkProvider

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The dependencies are stored as Providers so they are resolved only when get runs, not when the
 * factory is constructed. The parameter order must match the constructor of
 * RentalsTmpNavigationUtilImpl.
 */
class RentalsTmpNavigationUtilImpl_Factory(
  private val rentalMessagesLauncher: Provider<RentalMessagesActivityLaunchable>,
  private val phoneDialerUseCase: Provider<PhoneDialerNavigationUseCase>,
  private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
  private val webViewActivityLauncher: Provider<WebViewActivityLauncher>,
  private val deeplinkProvider: Provider<DeeplinkProvider>,
  private val rentalsUrlUtil: Provider<RentalUrlUtil>,
  private val instantTourWebviewLauncher: Provider<InstantTourWebViewActivityLauncher>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
) : Factory<RentalsTmpNavigationUtilImpl> {

  /**
   * The factory keeps no cache, so whether a dependency is shared between calls depends entirely
   * on its provider.
   */
  override fun get(): RentalsTmpNavigationUtilImpl {
    return newInstance(rentalMessagesLauncher.get(), phoneDialerUseCase.get(), homeDetailsLauncher.get(), webViewActivityLauncher.get(), deeplinkProvider.get(), rentalsUrlUtil.get(), instantTourWebviewLauncher.get(), webHost.get(), buildInfo.get())
  }

  companion object {
    @JvmStatic
    fun create(
      rentalMessagesLauncher: Provider<RentalMessagesActivityLaunchable>,
      phoneDialerUseCase: Provider<PhoneDialerNavigationUseCase>,
      homeDetailsLauncher: Provider<HomeDetailsLauncher>,
      webViewActivityLauncher: Provider<WebViewActivityLauncher>,
      deeplinkProvider: Provider<DeeplinkProvider>,
      rentalsUrlUtil: Provider<RentalUrlUtil>,
      instantTourWebviewLauncher: Provider<InstantTourWebViewActivityLauncher>,
      webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
    ): RentalsTmpNavigationUtilImpl_Factory {
      return RentalsTmpNavigationUtilImpl_Factory(rentalMessagesLauncher, phoneDialerUseCase, homeDetailsLauncher, webViewActivityLauncher, deeplinkProvider, rentalsUrlUtil, instantTourWebviewLauncher, webHost, buildInfo)
    }

    @JvmStatic
    fun newInstance(
      rentalMessagesLauncher: RentalMessagesActivityLaunchable,
      phoneDialerUseCase: PhoneDialerNavigationUseCase,
      homeDetailsLauncher: HomeDetailsLauncher,
      webViewActivityLauncher: WebViewActivityLauncher,
      deeplinkProvider: DeeplinkProvider,
      rentalsUrlUtil: RentalUrlUtil,
      instantTourWebviewLauncher: InstantTourWebViewActivityLauncher,
      webHost: WebHost,
      buildInfo: BuildInfo,
    ): RentalsTmpNavigationUtilImpl {
      return RentalsTmpNavigationUtilImpl(rentalMessagesLauncher, phoneDialerUseCase, homeDetailsLauncher, webViewActivityLauncher, deeplinkProvider, rentalsUrlUtil, instantTourWebviewLauncher, webHost, buildInfo)
    }
  }
}
