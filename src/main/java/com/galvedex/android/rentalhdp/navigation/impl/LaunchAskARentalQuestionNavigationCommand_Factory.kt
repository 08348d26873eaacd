/*
 * Supplies Dagger with LaunchAskARentalQuestionNavigationCommand instances built from seven
 * dependency providers. create only stores the providers. Each later get call resolves every
 * provider at that moment and hands the results to newInstance, which runs the command's
 * constructor. Nothing is cached here, so whether calls share a command or its dependencies
 * depends on the providers passed in.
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

class LaunchAskARentalQuestionNavigationCommand_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val webViewActivityLauncher: Provider<WebViewActivityLauncher>,
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val activityProvider: Provider<ActivityProvider>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val bdpExperiments: Provider<BdpExperiments>,
) : Factory<LaunchAskARentalQuestionNavigationCommand> {

  override fun get(): LaunchAskARentalQuestionNavigationCommand {
    // Providers are resolved left to right in constructor order, and a provider that throws ends
    // the call before any command is built.
    return newInstance(featureFlagManager.get(), webViewActivityLauncher.get(), rentalUrlUtil.get(), activityProvider.get(), webHost.get(), buildInfo.get(), bdpExperiments.get())
  }

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      webViewActivityLauncher: Provider<WebViewActivityLauncher>,
      rentalUrlUtil: Provider<RentalUrlUtil>, activityProvider: Provider<ActivityProvider>,
      webHost: Provider<WebHost>, buildInfo: Provider<BuildInfo>,
      bdpExperiments: Provider<BdpExperiments>,
    ): LaunchAskARentalQuestionNavigationCommand_Factory {
      return LaunchAskARentalQuestionNavigationCommand_Factory(featureFlagManager, webViewActivityLauncher, rentalUrlUtil, activityProvider, webHost, buildInfo, bdpExperiments)
    }

    @JvmStatic
    fun newInstance(
      featureFlagManager: FeatureFlagManager, webViewActivityLauncher: WebViewActivityLauncher,
      rentalUrlUtil: RentalUrlUtil, activityProvider: ActivityProvider, webHost: WebHost,
      buildInfo: BuildInfo, bdpExperiments: BdpExperiments,
    ): LaunchAskARentalQuestionNavigationCommand {
      // Arguments are positional, so their order must match the command constructor's parameter
      // list exactly.
      return LaunchAskARentalQuestionNavigationCommand(featureFlagManager, webViewActivityLauncher, rentalUrlUtil, activityProvider, webHost, buildInfo, bdpExperiments)
    }
  }
}
