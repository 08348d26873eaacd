package com.galvedex.android.floorplan.network

/** A shape given as a closed list of [x, y] points. */
data class PolygonShapeDto(
    val polygon: List<List<Float>>,
)
