package com.galvedex.android.showcase.domain

/**
 * One floor of a showcase listing: its id and name, its index among the floors, and its floor
 * plan image.
 */
data class FloorInfo(
    val floorId: String?,
    val name: String?,
    val floorIndex: Int?,
    val floorplan: ShowcaseMediaInfo?,
)
