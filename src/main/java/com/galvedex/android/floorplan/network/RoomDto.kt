package com.galvedex.android.floorplan.network

/**
 * A room: its outline, type, the [x, y] direction its stairs climb (stairs only) and the fixtures
 * inside it.
 */
data class RoomDto(
    val id: String,
    val shape: PolygonShapeDto,
    val type: RoomTypeDto,
    val stairDirection: List<Float>?,
    val children: List<FixtureDto>,
)
