/*
 * Holds a floor-plan sheet's floors, its selected index and an optional selector state.
 */
package com.galvedex.android.imx.ui.state

data class FloorPlanBottomSheetState(
    val selectedFloorIndex: Int = 0,
    val floors: List<FloorPlanState> = emptyList(),
    val floorPlanSelectorState: FloorPlanSelectorState? = null
)
