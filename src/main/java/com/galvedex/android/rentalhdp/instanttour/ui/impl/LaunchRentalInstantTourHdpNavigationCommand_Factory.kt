/*
 * Dagger factory for the navigation command, built from seven providers. create only stores the
 * providers; get resolves each one and hands the results to newInstance, which calls the command
 * constructor with the same arguments in the same positional order. Adding, removing or reordering
 * a constructor parameter of the command means changing the fields, create, get and newInstance
 * together.
 */
package com.galvedex.android.rentalhdp.instanttour.ui.impl

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.instanttour.scheduling.RentalsNativeInstantTourSchedulingLauncher
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    names = [
        "KotlinInternal",
        "KotlinInternalInJava",
        "RedundantVisibilityModifier"
    ]
)
/**
 * Fields hold providers rather than values, so nothing is resolved until get runs; whether each
 * get sees a fresh or shared dependency depends on how each provider is scoped.
 */
public class LaunchRentalInstantTourHdpNavigationCommand_Factory(
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val webHost: Provider<WebHost>,
  private val buildInfo: Provider<BuildInfo>,
  private val activityProvider: Provider<ActivityProvider>,
  private val instantTourWebViewActivityLauncher: Provider<InstantTourWebViewActivityLauncher>,
  private val nativeSchedulingLauncher: Provider<RentalsNativeInstantTourSchedulingLauncher>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<LaunchRentalInstantTourHdpNavigationCommand> {
  /**
   * Every provider is resolved again on each call. The argument order must match the command
   * constructor: rentalUrlUtil, webHost, buildInfo, activityProvider, launcher, native scheduling
   * launcher, feature flag manager.
   */
  override fun `get`(): LaunchRentalInstantTourHdpNavigationCommand =
      newInstance(rentalUrlUtil.get(), webHost.get(), buildInfo.get(), activityProvider.get(),
      instantTourWebViewActivityLauncher.get(), nativeSchedulingLauncher.get(),
      featureFlagManager.get())

  public companion object {
    // JvmStatic exposes this as a static method, so Java code can call it without going through
    // the companion instance.
    @JvmStatic
    public fun create(
      rentalUrlUtil: Provider<RentalUrlUtil>,
      webHost: Provider<WebHost>,
      buildInfo: Provider<BuildInfo>,
      activityProvider: Provider<ActivityProvider>,
      instantTourWebViewActivityLauncher: Provider<InstantTourWebViewActivityLauncher>,
      nativeSchedulingLauncher: Provider<RentalsNativeInstantTourSchedulingLauncher>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): LaunchRentalInstantTourHdpNavigationCommand_Factory =
        LaunchRentalInstantTourHdpNavigationCommand_Factory(rentalUrlUtil, webHost, buildInfo,
        activityProvider, instantTourWebViewActivityLauncher, nativeSchedulingLauncher,
        featureFlagManager)

    // Lets callers that already hold the resolved dependencies build the command without
    // providers; it adds no caching, so every call constructs a new command.
    @JvmStatic
    public fun newInstance(
      rentalUrlUtil: RentalUrlUtil,
      webHost: WebHost,
      buildInfo: BuildInfo,
      activityProvider: ActivityProvider,
      instantTourWebViewActivityLauncher: InstantTourWebViewActivityLauncher,
      nativeSchedulingLauncher: RentalsNativeInstantTourSchedulingLauncher,
      featureFlagManager: FeatureFlagManager,
    ): LaunchRentalInstantTourHdpNavigationCommand =
        LaunchRentalInstantTourHdpNavigationCommand(rentalUrlUtil, webHost, buildInfo,
        activityProvider, instantTourWebViewActivityLauncher, nativeSchedulingLauncher,
        featureFlagManager)
  }
}
