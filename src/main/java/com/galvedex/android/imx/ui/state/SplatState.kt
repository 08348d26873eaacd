package com.galvedex.android.imx.ui.state

import android.net.Uri
import com.galvedex.android.gaussiansplat.network.FileMonitor
import com.galvedex.android.imx.gaussiansplat.rendering.GaussianProgram
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UfoConeCameraPosition
import com.galvedex.android.imx.gaussiansplat.ui.CameraRestrictions

/**
 * The splat file of the UFO tab and the monitor of its download; the monitor stays null until the
 * download is requested. The camera starts at [initialCameraPosition] (its entry animation from
 * [startNavigationPosition]) and stays within [cameraRestrictions]; no position means the viewer's
 * own default.
 */
data class SplatState(
    val splatUrl: Uri,
    val fileMonitor: FileMonitor? = null,
    val initialCameraPosition: UfoConeCameraPosition? = null,
    val startNavigationPosition: UfoConeCameraPosition? = null,
    val glOptions: GaussianProgram.Options = GaussianProgram.Options.Default,
    val cameraRestrictions: CameraRestrictions = CameraRestrictions.None,
)
