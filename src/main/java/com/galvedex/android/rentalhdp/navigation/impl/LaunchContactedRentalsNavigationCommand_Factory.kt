/*
 * Creates LaunchContactedRentalsNavigationCommand instances for Dagger. create stores the two
 * providers. Each get resolves both of them at call time and passes them to newInstance, which
 * calls the constructor directly, so every get builds a separate command.
 */
package com.galvedex.android.rentalhdp.navigation.impl

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import dagger.internal.Factory
import javax.inject.Provider

class LaunchContactedRentalsNavigationCommand_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val renterHubLauncher: Provider<RenterHubLauncher>,
) : Factory<LaunchContactedRentalsNavigationCommand> {

  override fun get(): LaunchContactedRentalsNavigationCommand {
    // The activity provider comes first, then the renter hub launcher, matching the constructor's
    // parameter order.
    return newInstance(activityProvider.get(), renterHubLauncher.get())
  }

  companion object {
    @JvmStatic
    fun create(
      activityProvider: Provider<ActivityProvider>,
      renterHubLauncher: Provider<RenterHubLauncher>,
    ): LaunchContactedRentalsNavigationCommand_Factory {
      return LaunchContactedRentalsNavigationCommand_Factory(activityProvider, renterHubLauncher)
    }

    @JvmStatic
    fun newInstance(
      activityProvider: ActivityProvider, renterHubLauncher: RenterHubLauncher,
    ): LaunchContactedRentalsNavigationCommand {
      return LaunchContactedRentalsNavigationCommand(activityProvider, renterHubLauncher)
    }
  }
}
