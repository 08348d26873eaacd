/*
 * Dagger Factory that builds ImxViewerActivityLauncher, resolving its ActivityProvider from a
 * Provider on each get call.
 */
package com.galvedex.android.imx.launcher

import com.galvedex.android.activity.ActivityProvider
import dagger.internal.Factory
import javax.inject.Provider

public class ImxViewerActivityLauncher_Factory(
    private val activityProvider: Provider<ActivityProvider>,
) : Factory<ImxViewerActivityLauncher> {
    /**
     * Each call builds a new launcher; nothing is cached here.
     */
    public override fun `get`(): ImxViewerActivityLauncher =
        newInstance(activityProvider.`get`())

    public companion object {
        @JvmStatic
        public fun create(activityProvider: Provider<ActivityProvider>):
                ImxViewerActivityLauncher_Factory = ImxViewerActivityLauncher_Factory(activityProvider)

        // newInstance skips the Provider and takes a ready ActivityProvider, so it can be called
        // directly.
        @JvmStatic
        public fun newInstance(activityProvider: ActivityProvider): ImxViewerActivityLauncher =
            ImxViewerActivityLauncher(activityProvider)
    }
}
