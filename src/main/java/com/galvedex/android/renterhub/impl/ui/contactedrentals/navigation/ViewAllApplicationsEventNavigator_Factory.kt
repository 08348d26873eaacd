/*
 * Creates ViewAllApplicationsEventNavigator instances for Dagger. get reads all five dependencies
 * from their providers on each call and passes them, in constructor order, to newInstance, which
 * builds a new navigator every time. create only wraps the providers.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Each field holds a Provider rather than the dependency, so each binding's own scoping decides
 * whether get receives a shared instance or a fresh one.
 */
class ViewAllApplicationsEventNavigator_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val authUtil: Provider<AuthUtil>,
  private val rentalApplicationsIntentProvider: Provider<RentalApplicationsIntentProvider>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val buildType: Provider<BuildInfo>,
) : Factory<ViewAllApplicationsEventNavigator> {
  /**
   * Argument order must match the constructor: activityProvider, authUtil,
   * rentalApplicationsIntentProvider, loginManager, buildType.
   */
  override fun `get`(): ViewAllApplicationsEventNavigator = newInstance(activityProvider.get(),
      authUtil.get(), rentalApplicationsIntentProvider.get(), loginManager.get(), buildType.get())

  public companion object {
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      authUtil: Provider<AuthUtil>,
      rentalApplicationsIntentProvider: Provider<RentalApplicationsIntentProvider>,
      loginManager: Provider<LoginManagerInterface>,
      buildType: Provider<BuildInfo>,
    ): ViewAllApplicationsEventNavigator_Factory =
        ViewAllApplicationsEventNavigator_Factory(activityProvider, authUtil,
            rentalApplicationsIntentProvider, loginManager, buildType)

    // Builds the navigator directly from dependencies that are already resolved, without going
    // through providers.
    @JvmStatic
    public fun newInstance(
      activityProvider: ActivityProvider,
      authUtil: AuthUtil,
      rentalApplicationsIntentProvider: RentalApplicationsIntentProvider,
      loginManager: LoginManagerInterface,
      buildType: BuildInfo,
    ): ViewAllApplicationsEventNavigator = ViewAllApplicationsEventNavigator(activityProvider,
        authUtil, rentalApplicationsIntentProvider, loginManager, buildType)
  }
}
