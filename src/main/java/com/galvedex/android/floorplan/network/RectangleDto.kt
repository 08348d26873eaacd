package com.galvedex.android.floorplan.network

/**
 * A rectangle: centre [x, y], size [width, height] and rotation in degrees about the centre.
 */
data class RectangleDto(
    val center: List<Float>,
    val size: List<Float>,
    val rotation: Float,
)
