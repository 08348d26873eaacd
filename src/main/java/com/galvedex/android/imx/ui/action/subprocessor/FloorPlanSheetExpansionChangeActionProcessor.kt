/*
 * Turns floor plan labels on when the floor plan bottom sheet is expanded and off when it
 * collapses, for the Photos and 3D home tabs. process finds the selected tab's screen state and
 * rebuilds its floorPlanBottomSheetState through updateShowLabels. That helper sets showLabels on
 * each floor that has a blueprint. Any other tab gets back the input state unchanged.
 */
package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.FloorPlanBottomSheetState
import com.galvedex.android.imx.ui.state.ImxState

class FloorPlanSheetExpansionChangeActionProcessor {

    fun process(
        isExpanded: Boolean,
        imxState: ImxState.TabState
    ): ImxState.TabState {
        return when (imxState.selectedTab) {
            TabType.PHOTOS -> {
                val photoState = imxState.photoScreenState
                imxState.copy(
                    photoScreenState = photoState.copy(
                        floorPlanBottomSheetState = updateShowLabels(
                            photoState.floorPlanBottomSheetState,
                            isExpanded
                        )
                    )
                )
            }

            TabType.THREE_DIMENSIONAL_HOME -> {
                val panoState = imxState.panoScreenState
                imxState.copy(
                    panoScreenState = panoState.copy(
                        floorPlanBottomSheetState = updateShowLabels(
                            panoState.floorPlanBottomSheetState,
                            isExpanded
                        )
                    )
                )
            }

            else -> {
                //no op
                imxState
            }
        }
    }

    /**
     * A null sheet state throws IllegalArgumentException instead of being skipped, so this action
     * must be sent only for a tab whose sheet state exists.
     */
    private fun updateShowLabels(
        floorPlanBottomSheetState: FloorPlanBottomSheetState?,
        isExpanded: Boolean
    ): FloorPlanBottomSheetState {
        // Floors without a blueprint are kept as they are. For example, with isExpanded true and
        // three floors, one of them without a blueprint, two floors get showLabels true and the
        // third is returned as the same object.
        return floorPlanBottomSheetState?.copy(
            floors = floorPlanBottomSheetState.floors.map { floor ->
                val blueprint = floor.blueprint
                if (blueprint == null) {
                    floor
                } else {
                    floor.copy(
                        blueprint = blueprint.copy(
                            displayOptions = blueprint.displayOptions.copy(
                                showLabels = isExpanded
                            )
                        )
                    )
                }
            }
        ) ?: throw IllegalArgumentException("Programming error, floorplan sheet state is required for this action")
    }

}
