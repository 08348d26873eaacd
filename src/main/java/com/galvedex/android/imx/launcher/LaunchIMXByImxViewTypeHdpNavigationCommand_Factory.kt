/*
 * Dagger Factory that builds LaunchIMXByImxViewTypeHdpNavigationCommand, resolving its
 * ImxViewerActivityLauncher from a Provider each time get is called.
 */
package com.galvedex.android.imx.launcher

import dagger.internal.Factory
import javax.inject.Provider

public class LaunchIMXByImxViewTypeHdpNavigationCommand_Factory(
    private val imxViewerActivityLauncher: Provider<ImxViewerActivityLauncher>,
) : Factory<LaunchIMXByImxViewTypeHdpNavigationCommand> {
    /**
     * A fresh command is created per call, with the launcher taken from the Provider at that
     * moment.
     */
    public override fun `get`(): LaunchIMXByImxViewTypeHdpNavigationCommand =
        newInstance(imxViewerActivityLauncher.`get`())

    public companion object {
        @JvmStatic
        public fun create(imxViewerActivityLauncher: Provider<ImxViewerActivityLauncher>):
                LaunchIMXByImxViewTypeHdpNavigationCommand_Factory =
            LaunchIMXByImxViewTypeHdpNavigationCommand_Factory(imxViewerActivityLauncher)

        // newInstance takes an already built launcher instead of a Provider and simply calls the
        // constructor.
        @JvmStatic
        public fun newInstance(imxViewerActivityLauncher: ImxViewerActivityLauncher):
                LaunchIMXByImxViewTypeHdpNavigationCommand =
            LaunchIMXByImxViewTypeHdpNavigationCommand(imxViewerActivityLauncher)
    }
}
