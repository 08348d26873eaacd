package com.galvedex.android.imx.floorplan.model

/** A wall: its outline, the rooms it bounds and its doors and windows. */
data class Wall(
    val id: String,
    val roomIDs: List<String>,
    val shape: Polygon,
    val openings: List<WallOpening>,
)
