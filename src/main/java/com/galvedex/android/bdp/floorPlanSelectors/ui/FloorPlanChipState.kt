package com.galvedex.android.bdp.floorPlanSelectors.ui

/**
 * One chip of the floor plan selector. id keys the chip in its row; a mandatory chip keeps at
 * least one chip of the row selected.
 */
data class FloorPlanChipState(
    val chipName: String,
    val chipType: FloorPlanSelectorChipType,
    val id: String,
    val isMandatory: Boolean = true,
)
