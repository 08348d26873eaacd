/*
 * Supplies LaunchRentalRequestToApplyNavigationCommand instances through Dagger's Factory
 * interface. It holds one Provider per constructor dependency. Each get() call resolves all seven
 * providers and hands the values to newInstance, which calls the constructor in the same argument
 * order. create only wraps a set of providers in a factory, so nothing is built until get() runs.
 * newInstance skips providers entirely, for callers that already hold the dependency values.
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

/**
 * Keeps providers rather than values, so no dependency is looked up at construction time. Whether
 * a lookup yields a shared or a new object is up to each provider.
 */
class LaunchRentalRequestToApplyNavigationCommand_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val webViewActivityLauncher: Provider<WebViewActivityLauncher>,
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val activityProvider: Provider<ActivityProvider>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val bdpExperiments: Provider<BdpExperiments>
) : Factory<LaunchRentalRequestToApplyNavigationCommand> {

  override fun get(): LaunchRentalRequestToApplyNavigationCommand {
    // Each get() builds a new command, and every provider is queried on each call.
    return newInstance(featureFlagManager.get(), webViewActivityLauncher.get(), rentalUrlUtil.get(), activityProvider.get(), webHost.get(), buildInfo.get(), bdpExperiments.get())
  }

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      webViewActivityLauncher: Provider<WebViewActivityLauncher>,
      rentalUrlUtil: Provider<RentalUrlUtil>, activityProvider: Provider<ActivityProvider>,
      webHost: Provider<WebHost>, buildInfo: Provider<BuildInfo>,
      bdpExperiments: Provider<BdpExperiments>
    ): LaunchRentalRequestToApplyNavigationCommand_Factory {
      // Only stores the seven providers; no provider is queried here.
      return LaunchRentalRequestToApplyNavigationCommand_Factory(featureFlagManager, webViewActivityLauncher, rentalUrlUtil, activityProvider, webHost, buildInfo, bdpExperiments)
    }

    @JvmStatic
    fun newInstance(
      featureFlagManager: FeatureFlagManager, webViewActivityLauncher: WebViewActivityLauncher,
      rentalUrlUtil: RentalUrlUtil, activityProvider: ActivityProvider, webHost: WebHost,
      buildInfo: BuildInfo, bdpExperiments: BdpExperiments
    ): LaunchRentalRequestToApplyNavigationCommand {
      // A direct constructor call with no provider lookup. The argument order matches the
      // command's constructor parameters.
      return LaunchRentalRequestToApplyNavigationCommand(featureFlagManager, webViewActivityLauncher, rentalUrlUtil, activityProvider, webHost, buildInfo, bdpExperiments)
    }
  }
}
