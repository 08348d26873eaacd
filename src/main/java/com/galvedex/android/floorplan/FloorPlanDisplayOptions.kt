package com.galvedex.android.floorplan

/**
 * What a floor plan draws besides walls and rooms.
 */
data class FloorPlanDisplayOptions(
    val showLabels: Boolean = true,
    val showFixtures: Boolean = true,
) {
    companion object {
        val all = FloorPlanDisplayOptions()
    }
}
