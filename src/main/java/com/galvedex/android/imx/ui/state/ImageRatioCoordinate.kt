package com.galvedex.android.imx.ui.state

/**
 * A point on the floor plan image as fractions of its width ([x]) and height ([y]), each in 0..1.
 */
data class ImageRatioCoordinate(
    val x: Float,
    val y: Float,
)
