package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.FloorPlanSelectorState
import com.galvedex.android.imx.ui.state.ImxState

/**
 * Updates the floor plan (onSheet quick nav buttons) screen state to select the given floor.
 */
class SelectFloorPlanOnSheetActionProcessor {
    private fun internalSelectFloorPlan(
        imxState: ImxState.TabState,
        floorId: FloorId?,
        imxData: ImxData.Success,
    ): ImxState.TabState {
        floorId ?: return imxState
        // An id that is not among imxData.floors leaves the state unchanged.
        val floor = imxData.floors.find { it.id == floorId } ?: return imxState

        // Get floor plan bottom sheet state
        val floorPlanBottomSheetState =
            when (imxState.selectedTab) {
                // Only the photos and 3D home tabs have a bottom sheet. Any other tab, or a null
                // sheet, returns imxState unchanged.
                TabType.PHOTOS -> imxState.photoScreenState.floorPlanBottomSheetState
                TabType.THREE_DIMENSIONAL_HOME -> imxState.panoScreenState.floorPlanBottomSheetState
                else -> null
            } ?: return imxState

        // Create floor plan QuickNav state

        val floorPlanSelectorState =
            floorPlanBottomSheetState.floorPlanSelectorState?.copy(
                selectedFloor = floor,
            ) ?: FloorPlanSelectorState(
                selectedFloor = floor,
                floors = imxData.floors,
            )

        // Update state for the selected tab
        return when (imxState.selectedTab) {
            // These branches must match the tab mapping above, so the sheet is written back to the
            // tab it was read from. The else branch is reached only if the two mappings differ.
            TabType.PHOTOS ->
                imxState.copy(
                    photoScreenState = imxState.photoScreenState.copy(
                        floorPlanBottomSheetState = floorPlanBottomSheetState.copy(
                            selectedFloorIndex = floor.index,
                            floorPlanSelectorState = floorPlanSelectorState,
                        ),
                    ),
                )

            TabType.THREE_DIMENSIONAL_HOME ->
                imxState.copy(
                    panoScreenState = imxState.panoScreenState.copy(
                        floorPlanBottomSheetState = floorPlanBottomSheetState.copy(
                            selectedFloorIndex = floor.index,
                            floorPlanSelectorState = floorPlanSelectorState,
                        ),
                    ),
                )

            else -> imxState
        }
    }

    /**
     * Process the select floor plan action by updating the floor plan bottom sheet state of the selected tab.
     */
    fun process(
        floorPlanId: FloorId?,
        imxState: ImxState.TabState,
        imxData: ImxData.Success,
    ) = internalSelectFloorPlan(imxState, floorPlanId, imxData)
}
