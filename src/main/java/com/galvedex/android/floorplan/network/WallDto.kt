package com.galvedex.android.floorplan.network

/** A wall: its outline, the rooms it bounds and its doors and windows. */
data class WallDto(
    val id: String,
    val roomIds: List<String>,
    val shape: PolygonShapeDto,
    val openings: List<WallOpeningDto>,
)
