/*
 * A Dagger Factory for RequestARentalTourNavigationCommand. It holds one Provider for each of the
 * command's seven constructor dependencies. Each get call pulls a value from every provider and
 * passes them to newInstance in constructor order. create only wraps the given providers in a new
 * factory, while newInstance builds a command from values that are already resolved. If the
 * constructor changes, the fields, get, create and newInstance must all change with it.
 */
package com.galvedex.android.rentalhdp.navigation.impl

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

class RequestARentalTourNavigationCommand_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val webViewActivityLauncher: Provider<WebViewActivityLauncher>,
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val activityProvider: Provider<ActivityProvider>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val bdpExperiments: Provider<BdpExperiments>,
) : Factory<RequestARentalTourNavigationCommand> {
  /**
   * Calls every provider on each invocation and returns a newly constructed command each time, so
   * this factory does no caching.
   */
  override fun get(): RequestARentalTourNavigationCommand =
      newInstance(featureFlagManager.get(), webViewActivityLauncher.get(), rentalUrlUtil.get(),
      activityProvider.get(), webHost.get(), buildInfo.get(), bdpExperiments.get())

  companion object {
    // JvmStatic exposes this as a static method on the factory class for Java callers, in addition
    // to the companion member.
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      webViewActivityLauncher: Provider<WebViewActivityLauncher>,
      rentalUrlUtil: Provider<RentalUrlUtil>,
      activityProvider: Provider<ActivityProvider>,
      webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
      bdpExperiments: Provider<BdpExperiments>,
    ): RequestARentalTourNavigationCommand_Factory =
        RequestARentalTourNavigationCommand_Factory(featureFlagManager, webViewActivityLauncher,
        rentalUrlUtil, activityProvider, webHost, buildInfo, bdpExperiments)

    // Skips providers entirely and calls the constructor directly, with the same argument order as
    // the constructor.
    @JvmStatic
    fun newInstance(
      featureFlagManager: FeatureFlagManager,
      webViewActivityLauncher: WebViewActivityLauncher,
      rentalUrlUtil: RentalUrlUtil,
      activityProvider: ActivityProvider,
      webHost: WebHost,
      buildInfo: BuildInfo,
      bdpExperiments: BdpExperiments,
    ): RequestARentalTourNavigationCommand = RequestARentalTourNavigationCommand(featureFlagManager,
        webViewActivityLauncher, rentalUrlUtil, activityProvider, webHost, buildInfo,
        bdpExperiments)
  }
}
