package com.galvedex.android.imx.ui.state

import android.net.Uri
import com.galvedex.android.gaussiansplat.network.FileMonitor

/**
 * The splat file of the UFO tab and the monitor of its download; the monitor stays null until the
 * download is requested.
 */
data class SplatState(
    val splatUrl: Uri,
    val fileMonitor: FileMonitor? = null,
)
