package com.galvedex.android.imx.panorama.viewer.ui

import com.galvedex.android.opengl.Degrees

/**
 * Where the viewer looks inside a panorama: [yaw] turns from the panorama's start angle, [pitch]
 * tilts up or down from the horizon.
 */
data class PanoramaViewingAngle(
    val yaw: Degrees,
    val pitch: Degrees,
)
