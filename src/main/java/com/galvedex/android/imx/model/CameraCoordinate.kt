package com.galvedex.android.imx.model

/** Where a panorama's camera stands: its floor position (x, y) and height (z). */
data class CameraCoordinate(
    val x: Double,
    val y: Double,
    val z: Double,
)
