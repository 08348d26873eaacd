package com.galvedex.android.floorplan.network

/** A shape given as a rotated rectangle. */
data class RectangleShapeDto(
    val rectangle: RectangleDto,
)
