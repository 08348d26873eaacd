package com.galvedex.android.floorplan.network

/** The outline a fixture is clipped to: a list of [x, y] points. */
data class ClippedShapeDto(
    val polygon: List<List<Float>>,
)
