package com.galvedex.android.showcase.module.fpom.impl.state

/**
 * The map area the floor plan image covers: its north and south latitudes, east and west
 * longitudes.
 */
data class MapBoundingBox(
    val maxLatitude: Double,
    val maxLongitude: Double,
    val minLatitude: Double,
    val minLongitude: Double,
)
