/*
 * Supplies LaunchRentalSetAvailabilityAlertNavigationCommand instances to Dagger from six
 * providers, one per constructor dependency. get pulls a value from each provider and passes the
 * values to newInstance, which calls the constructor in the same argument order. create only wraps
 * the providers into a factory.
 */
package com.galvedex.android.bdp.navigation.impl

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds Providers rather than values, so each dependency is resolved when get is called, not when
 * the factory is built.
 */
public class LaunchRentalSetAvailabilityAlertNavigationCommand_Factory(
  private val webViewActivityIntentProvider: Provider<WebViewActivityIntentProvider>,
  private val activityProvider: Provider<ActivityProvider>,
  private val bdpExperiments: Provider<BdpExperiments>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val urlUtil: Provider<RentalUrlUtil>,
) : Factory<LaunchRentalSetAvailabilityAlertNavigationCommand> {
  /**
   * Builds a new command on every call. Whether the dependencies are shared depends on how each
   * Provider is bound.
   */
  public override fun `get`(): LaunchRentalSetAvailabilityAlertNavigationCommand =
      newInstance(webViewActivityIntentProvider.`get`(), activityProvider.`get`(),
      bdpExperiments.`get`(), webHost.`get`(), buildInfo.`get`(), urlUtil.`get`())

  public companion object {
    // JvmStatic makes create callable as a static method from Java as well as Kotlin.
    @JvmStatic
    public fun create(
      webViewActivityIntentProvider: Provider<WebViewActivityIntentProvider>,
      activityProvider: Provider<ActivityProvider>,
      bdpExperiments: Provider<BdpExperiments>,
      webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
      urlUtil: Provider<RentalUrlUtil>,
    ): LaunchRentalSetAvailabilityAlertNavigationCommand_Factory =
        LaunchRentalSetAvailabilityAlertNavigationCommand_Factory(webViewActivityIntentProvider,
        activityProvider, bdpExperiments, webHost, buildInfo, urlUtil)

    // Lets callers that already hold resolved dependencies build the command directly, without
    // providers.
    @JvmStatic
    public fun newInstance(
      webViewActivityIntentProvider: WebViewActivityIntentProvider,
      activityProvider: ActivityProvider,
      bdpExperiments: BdpExperiments,
      webHost: WebHost,
      buildInfo: BuildInfo,
      urlUtil: RentalUrlUtil,
    ): LaunchRentalSetAvailabilityAlertNavigationCommand =
        LaunchRentalSetAvailabilityAlertNavigationCommand(webViewActivityIntentProvider,
        activityProvider, bdpExperiments, webHost, buildInfo, urlUtil)
  }
}
