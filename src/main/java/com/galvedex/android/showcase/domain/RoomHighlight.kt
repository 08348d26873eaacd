package com.galvedex.android.showcase.domain

/**
 * A room highlighted on the floor plan: its id on the floor plan map, its name and its colours.
 */
data class RoomHighlight(
    val floorMapRoomId: String,
    val name: String,
    val highlightColor: HighlightColor,
)
