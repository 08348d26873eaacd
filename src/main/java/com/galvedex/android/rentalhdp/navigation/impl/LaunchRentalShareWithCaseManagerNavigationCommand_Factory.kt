/*
 * Supplies LaunchRentalShareWithCaseManagerNavigationCommand instances through Dagger's Factory
 * interface. The factory holds one Provider for each of the command's five dependencies. get()
 * resolves all five and forwards them to newInstance, which calls the @Inject constructor in the
 * same order. create only wraps providers, so construction waits until get() is called, while
 * newInstance serves callers that already have the dependency values.
 */
package com.galvedex.android.rentalhdp.navigation.impl

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

class LaunchRentalShareWithCaseManagerNavigationCommand_Factory(
  private val webViewActivityLauncher: Provider<WebViewActivityLauncher>,
  private val logger: Provider<Logger>,
  private val activityProvider: Provider<ActivityProvider>,
  private val rentalUrlUtil: Provider<RentalUrlUtil>,
  private val webHost: Provider<WebHost>
) : Factory<LaunchRentalShareWithCaseManagerNavigationCommand> {

  override fun get(): LaunchRentalShareWithCaseManagerNavigationCommand {
    // Each call builds a new command. The providers decide whether the dependencies themselves are
    // shared between commands.
    return newInstance(webViewActivityLauncher.get(), logger.get(), activityProvider.get(), rentalUrlUtil.get(), webHost.get())
  }

  companion object {
    @JvmStatic
    fun create(
      webViewActivityLauncher: Provider<WebViewActivityLauncher>,
      logger: Provider<Logger>, activityProvider: Provider<ActivityProvider>,
      rentalUrlUtil: Provider<RentalUrlUtil>, webHost: Provider<WebHost>
    ): LaunchRentalShareWithCaseManagerNavigationCommand_Factory {
      return LaunchRentalShareWithCaseManagerNavigationCommand_Factory(webViewActivityLauncher, logger, activityProvider, rentalUrlUtil, webHost)
    }

    @JvmStatic
    fun newInstance(
      webViewActivityLauncher: WebViewActivityLauncher, logger: Logger,
      activityProvider: ActivityProvider, rentalUrlUtil: RentalUrlUtil, webHost: WebHost
    ): LaunchRentalShareWithCaseManagerNavigationCommand {
      // A direct constructor call; the argument order must match the command's parameter list.
      return LaunchRentalShareWithCaseManagerNavigationCommand(webViewActivityLauncher, logger, activityProvider, rentalUrlUtil, webHost)
    }
  }
}
