package com.galvedex.android.floorplan.network

/** The outline of a floor: a list of [x, y] points. */
data class FootprintDto(
    val polygon: List<List<Float>>,
)
