/*
 * Supplies RequestToApplyActionNavigator instances to Dagger from four providers: URL utility, web
 * host, build info and web view launcher. get() resolves all four and passes them to newInstance.
 * create only stores the providers, so nothing is resolved until get() is called.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RequestToApplyActionNavigator_Factory(
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
) : Factory<RequestToApplyActionNavigator> {
  /**
   * The providers are queried on each call, so this factory keeps no instance of its own.
   */
  override fun `get`(): RequestToApplyActionNavigator = newInstance(
      rentalUrlUtil.get(),
      webHost.get(),
      buildInfo.get(),
      webViewLauncher.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      rentalUrlUtil: Provider<RentalUrlUtil>,
      webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
      webViewLauncher: Provider<RenterHubWebViewLauncher>,
    ): RequestToApplyActionNavigator_Factory = RequestToApplyActionNavigator_Factory(rentalUrlUtil,
        webHost, buildInfo, webViewLauncher)

    // The parameter order mirrors the navigator constructor. Any reordering there has to be
    // matched here, because several of these types would otherwise be passed to the wrong slot.
    @JvmStatic
    public fun newInstance(
      rentalUrlUtil: RentalUrlUtil,
      webHost: WebHost,
      buildInfo: BuildInfo,
      webViewLauncher: RenterHubWebViewLauncher,
    ): RequestToApplyActionNavigator = RequestToApplyActionNavigator(rentalUrlUtil, webHost,
        buildInfo, webViewLauncher)
  }
}
