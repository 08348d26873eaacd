/*
 * Routes download progress events from a FileMonitor into the splat texture loader. A failure
 * closes the monitor. Partial and complete progress both pass the monitor's input stream to the
 * loader, with the bytes available so far and whether the download has finished.
 */
package com.galvedex.android.imx.gaussiansplat.ui

import com.galvedex.android.gaussiansplat.network.FileMonitor
import com.galvedex.android.gaussiansplat.network.FileProgress
import com.galvedex.android.opengl.GlCoroutineScopes

internal class SplatTextureFileLoaderProgressHandler(
    private val loader: SplatTextureFileLoader,
    private val monitor: FileMonitor,
    private val scopes: GlCoroutineScopes,
) {
    fun onProgress(progress: FileProgress) {
        loader.log.verbose(progress)
        when (progress) {
            is FileProgress.Failed -> monitor.close()
            // Nothing has arrived yet, so there is nothing to read.
            FileProgress.NotStarted -> Unit
            is FileProgress.InProgress,
            is FileProgress.Complete ->
                monitor.withInputStream { channel ->
                    loader.read(
                        scopes,
                        channel,
                        progress.available,
                        progress is FileProgress.Complete,
                    )
                }
        }
    }
}
