/*
 * Creates AskAQuestionActionNavigator objects for Dagger. The factory keeps one Provider per
 * constructor dependency. get() asks each provider for its value and passes the four results, in
 * constructor order, to newInstance, which calls the constructor directly. create only stores the
 * providers, so nothing is resolved until get() is called.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class AskAQuestionActionNavigator_Factory(
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val webViewLauncher: Provider<RenterHubWebViewLauncher>
) : Factory<AskAQuestionActionNavigator> {

  override fun get(): AskAQuestionActionNavigator {
    return newInstance(rentalUrlUtil.get(), webHost.get(), buildInfo.get(), webViewLauncher.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      rentalUrlUtil: Provider<RentalUrlUtil>, webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
      webViewLauncher: Provider<RenterHubWebViewLauncher>
    ): AskAQuestionActionNavigator_Factory {
      return AskAQuestionActionNavigator_Factory(rentalUrlUtil, webHost, buildInfo, webViewLauncher)
    }

    /**
     * Takes already-resolved dependencies, so a caller holding plain instances can build the
     * navigator without any providers.
     */
    @JvmStatic
    public fun newInstance(
      rentalUrlUtil: RentalUrlUtil,
      webHost: WebHost, buildInfo: BuildInfo, webViewLauncher: RenterHubWebViewLauncher
    ): AskAQuestionActionNavigator {
      return AskAQuestionActionNavigator(rentalUrlUtil, webHost, buildInfo, webViewLauncher)
    }
  }
}
