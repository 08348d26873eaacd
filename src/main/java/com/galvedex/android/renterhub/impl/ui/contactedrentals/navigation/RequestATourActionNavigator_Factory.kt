/*
 * Supplies RequestATourActionNavigator instances to Dagger. It holds one Provider per constructor
 * dependency, and get() resolves each provider and hands the four values to newInstance. The
 * companion's create wraps providers into a factory, and newInstance calls the constructor with
 * values that are already resolved.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RequestATourActionNavigator_Factory(
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
) : Factory<RequestATourActionNavigator> {
  /**
   * Every call asks each provider again. Whether the dependencies are shared or fresh therefore
   * depends on how those providers are scoped, not on this factory.
   */
  override fun `get`(): RequestATourActionNavigator = newInstance(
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
    ): RequestATourActionNavigator_Factory = RequestATourActionNavigator_Factory(rentalUrlUtil,
        webHost, buildInfo, webViewLauncher)

    // The argument order must match the navigator constructor: rentalUrlUtil, webHost, buildInfo,
    // then webViewLauncher.
    @JvmStatic
    public fun newInstance(
      rentalUrlUtil: RentalUrlUtil,
      webHost: WebHost,
      buildInfo: BuildInfo,
      webViewLauncher: RenterHubWebViewLauncher,
    ): RequestATourActionNavigator = RequestATourActionNavigator(rentalUrlUtil, webHost, buildInfo,
        webViewLauncher)
  }
}
