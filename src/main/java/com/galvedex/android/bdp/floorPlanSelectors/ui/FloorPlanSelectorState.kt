package com.galvedex.android.bdp.floorPlanSelectors.ui

/**
 * The floor plan selector's chips and the indices of the chips selected at first.
 */
data class FloorPlanSelectorState(
    val chipStateList: List<FloorPlanChipState>,
    val selectedChipList: List<Int>,
)
