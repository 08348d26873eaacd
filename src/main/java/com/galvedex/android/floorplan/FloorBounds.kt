package com.galvedex.android.floorplan

/**
 * The extent of a floor in floor plan coordinates (y grows upwards).
 */
data class FloorBounds(
    val xMin: Float,
    val xMax: Float,
    val yMin: Float,
    val yMax: Float,
)
