package com.galvedex.android.showcase.module.fpom.impl.state

import com.galvedex.android.showcase.domain.HighlightColor

/**
 * A room of the floor plan drawn on the map: its id in the floor plan's SVG, its name in the
 * legend, and its highlight colours (none when the room is not highlighted).
 */
data class FloorPlanRoom(
    val floorMapRoomId: String,
    val name: String,
    val highlightColor: HighlightColor?,
)
