/*
 * Supplies YourRentalActionNavigator instances to Dagger. get() resolves the launcher, activity
 * provider and logger and hands them to newInstance, building a new navigator on each call.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.your.rental.YourRentalLauncher
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers stay unresolved until get() runs.
 */
public class YourRentalActionNavigator_Factory(
  private val yourRentalLauncher: Provider<YourRentalLauncher>,
  private val activityProvider: Provider<ActivityProvider>,
  private val logger: Provider<Logger>
) : Factory<YourRentalActionNavigator> {
  /**
   * Arguments follow the constructor order: launcher, activity provider, logger.
   */
  public override fun `get`(): YourRentalActionNavigator = newInstance(yourRentalLauncher.get(),
      activityProvider.get(), logger.get())

  public companion object {
    // Wraps the providers without resolving them.
    @JvmStatic
    public fun create(
      yourRentalLauncher: Provider<YourRentalLauncher>,
      activityProvider: Provider<ActivityProvider>,
      logger: Provider<Logger>
    ): YourRentalActionNavigator_Factory = YourRentalActionNavigator_Factory(yourRentalLauncher,
        activityProvider, logger)

    // Builds the navigator straight from resolved values.
    @JvmStatic
    public fun newInstance(
      yourRentalLauncher: YourRentalLauncher,
      activityProvider: ActivityProvider,
      logger: Logger
    ): YourRentalActionNavigator = YourRentalActionNavigator(yourRentalLauncher, activityProvider,
        logger)
  }
}
