package com.galvedex.android.floorplan.network

import com.squareup.moshi.JsonClass

/** The extent of a floor, as served. */
@JsonClass(generateAdapter = true)
data class FloorBoundsDto(
    val xMin: Float,
    val yMin: Float,
    val xMax: Float,
    val yMax: Float,
)
