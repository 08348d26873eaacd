package com.galvedex.android.floorplan.network

/**
 * A label on the floor plan. An entry note marks the entrance and may carry an arrow angle; a room
 * note may carry the room's dimensions [width, height] and the outline of the space it names.
 */
data class NoteDto(
    val id: String,
    val text: String,
    val position: NotePositionDto,
    val rotation: Float?,
    val isEntry: Boolean,
    val arrow: Float?,
    val dimensions: List<Float>?,
    val virtualSpace: PolygonShapeDto?,
)
