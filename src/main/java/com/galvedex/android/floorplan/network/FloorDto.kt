package com.galvedex.android.floorplan.network

/** One floor of a floor plan document. Points are [x, y] lists in floor plan units. */
data class FloorDto(
    val id: String,
    val bounds: FloorBoundsDto?,
    val footprint: FootprintDto,
    val notes: List<NoteDto>,
    val rooms: List<RoomDto>,
    val walls: List<WallDto>,
)
