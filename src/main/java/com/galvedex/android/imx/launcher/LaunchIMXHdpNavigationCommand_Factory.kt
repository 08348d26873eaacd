/*
 * Supplies LaunchIMXHdpNavigationCommand objects for Dagger, and each get call builds a new
 * command around a launcher taken from the Provider.
 */
package com.galvedex.android.imx.launcher

import dagger.internal.Factory
import javax.inject.Provider

public class LaunchIMXHdpNavigationCommand_Factory(
  private val imxViewerActivityLauncher: Provider<ImxViewerActivityLauncher>,
) : Factory<LaunchIMXHdpNavigationCommand> {
  /**
   * The launcher is read from the Provider when get runs, not when the factory is built.
   */
  public override fun `get`(): LaunchIMXHdpNavigationCommand =
      newInstance(imxViewerActivityLauncher.get())

  public companion object {
    @JvmStatic
    public fun create(imxViewerActivityLauncher: Provider<ImxViewerActivityLauncher>):
        LaunchIMXHdpNavigationCommand_Factory = LaunchIMXHdpNavigationCommand_Factory(imxViewerActivityLauncher)

    // Takes a launcher that is already resolved, with no Provider involved.
    @JvmStatic
    public fun newInstance(imxViewerActivityLauncher: ImxViewerActivityLauncher):
        LaunchIMXHdpNavigationCommand = LaunchIMXHdpNavigationCommand(imxViewerActivityLauncher)
  }
}
