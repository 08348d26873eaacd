/*
 * Applies a new photos/panos toggle to the floor plan tab by rebuilding each floor's map dots with
 * FloorPlanMapDotsStateBuilder. process forwards to internalSelectFloorPlanToggle. That helper
 * stores the toggle and the rebuilt floors together in a single copy of the floor plan screen
 * state, so the dots always match the stored toggle.
 */
package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.statebuilder.FloorPlanMapDotsStateBuilder
import com.galvedex.android.imx.ui.state.FloorPlanToggleState
import com.galvedex.android.imx.ui.state.ImxState

class FloorPlanToggleChangeActionProcessor(
    private val floorPlanMapDotsStateBuilder: FloorPlanMapDotsStateBuilder,
) {
    private fun internalSelectFloorPlanToggle(
        tabState: ImxState.TabState,
        toggleState: FloorPlanToggleState,
        imxData: ImxData.Success,
    ): ImxState.TabState {
        val floorPlanScreenState = tabState.floorPlanScreenState
        val floorPlans =
            tabState.floorPlanScreenState.floors.map {
                it.copy(
                    mapDots = floorPlanMapDotsStateBuilder.build(
                        imxData = imxData,
                        floor = imxData.floors.firstOrNull { floor -> floor.id == it.floorPlanId },
                        withPhotos = toggleState.isPhotosToggled,
                        withPanos = toggleState.isPanosToggled
                    )
                )
            }

        val updatedFloorPlanScreenState = floorPlanScreenState.copy(
            floorPlanToggleState = toggleState,
            floors = floorPlans
        )

        return tabState.copy(
            floorPlanScreenState = updatedFloorPlanScreenState
        )
    }
    fun process(
        toggleState: FloorPlanToggleState,
        imxData: ImxData.Success,
        imxState: ImxState.TabState
    ): ImxState.TabState {
        // Only reorders the arguments to suit the private helper; no other work happens here.
        return internalSelectFloorPlanToggle(imxState, toggleState, imxData)
    }
}
