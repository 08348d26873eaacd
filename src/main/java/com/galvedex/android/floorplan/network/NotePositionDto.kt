package com.galvedex.android.floorplan.network

/** Where a note is anchored: an [x, y] point. */
data class NotePositionDto(
    val vertex: List<Float>,
)
