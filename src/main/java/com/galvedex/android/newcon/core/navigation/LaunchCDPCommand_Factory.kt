/*
 * Builds LaunchCDPCommand for Dagger. create stores the two providers. Each get() call reads both
 * providers and hands their values to newInstance, so every call returns a new command.
 */
package com.galvedex.android.newcon.core.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import dagger.internal.Factory
import javax.inject.Provider

class LaunchCDPCommand_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val homeDetailsLauncher: Provider<HomeDetailsLauncher>
) : Factory<LaunchCDPCommand> {

  override fun `get`(): LaunchCDPCommand =
    newInstance(activityProvider.get(), homeDetailsLauncher.get())

  companion object {
    @JvmStatic
    fun create(
      activityProvider: Provider<ActivityProvider>,
      homeDetailsLauncher: Provider<HomeDetailsLauncher>
    ): LaunchCDPCommand_Factory = LaunchCDPCommand_Factory(activityProvider, homeDetailsLauncher)

    // Calls the constructor directly, for callers that already hold both dependencies.
    @JvmStatic
    fun newInstance(
      activityProvider: ActivityProvider,
      homeDetailsLauncher: HomeDetailsLauncher
    ): LaunchCDPCommand = LaunchCDPCommand(activityProvider, homeDetailsLauncher)
  }
}
