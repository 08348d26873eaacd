/*
 * Selects a floor on the floor plan screen: the floor is looked up by ID, the selector state is
 * updated or created, and map dots are rebuilt for every floor. The public process call forwards
 * to the private method, which returns the input state unchanged when the ID is null or matches no
 * floor. Dots come from the dots builder using the current photo and pano toggles. A floor with no
 * existing state also gets a blueprint from the blueprint builder.
 */
package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.statebuilder.BlueprintFloorPlanStateBuilder
import com.galvedex.android.imx.statebuilder.FloorPlanMapDotsStateBuilder
import com.galvedex.android.imx.ui.state.FloorPlanSelectorState
import com.galvedex.android.imx.ui.state.FloorPlanState
import com.galvedex.android.imx.ui.state.ImxState
import javax.inject.Inject

/**
 * Updates the floor plan screen state to select the given floor.
 */
class SelectFloorPlanActionProcessor @Inject constructor(
    private val floorPlanMapDotsStateBuilder: FloorPlanMapDotsStateBuilder,
    private val blueprintFloorPlanStateBuilder: BlueprintFloorPlanStateBuilder,
) {
    private fun internalSelectFloorPlan(
        imxState: ImxState.TabState,
        floorId: FloorId?,
        imxData: ImxData.Success,
    ): ImxState.TabState {
        floorId ?: return imxState

        val floor = imxData.floors.find { it.id == floorId } ?: return imxState

        // previously user selected -> state
        val floorPlanSelectorState =
            imxState.floorPlanScreenState.floorPlanSelectorState?.copy(
                selectedFloor = floor,
            ) ?: FloorPlanSelectorState(
                selectedFloor = floor,
                floors = imxData.floors,
            )

        // Existing floor states are paired with data floors by list position, not by floor ID. The
        // output always has one entry per data floor. For example, 3 existing states and 4 data
        // floors give 3 updated states plus 1 new state, and existing states beyond the data's
        // length are dropped.
        val floors = imxData.floors.mapIndexed { index, floor ->
            val floorPlanState = imxState.floorPlanScreenState.floors.getOrNull(index)
            // Dots are rebuilt for every floor, not just the selected one, so the current toggle
            // settings reach all floors.
            val mapDots = floorPlanMapDotsStateBuilder.build(
                imxData = imxData,
                floor = floor,
                withPhotos = imxState.floorPlanScreenState.floorPlanToggleState.isPhotosToggled,
                withPanos = imxState.floorPlanScreenState.floorPlanToggleState.isPanosToggled,
            )

            // An existing floor state keeps its URL and blueprint; only the map dots change. A floor
            // with no state at this position gets a new one.
            floorPlanState?.copy(
                mapDots = mapDots,
            ) ?: FloorPlanState(
                image = floor.withoutFixturesUrlWithFallback,
                blueprint = blueprintFloorPlanStateBuilder.build(
                    imxData = imxData,
                ),
                floorPlanId = floor.id,
                name = floor.name,
                mapDots = mapDots,
            )
        }

        // The selected index comes from floor.index rather than the floor's position in
        // imxData.floors.
        return imxState.copy(
            floorPlanScreenState = imxState.floorPlanScreenState.copy(
                floorId = floor.id,
                selectedFloorIndex = floor.index,
                floors = floors,
                floorPlanSelectorState = floorPlanSelectorState,
            ),
        )
    }

    /**
     * Process the select floor plan action by updating the floor plan screen state.
     */
    fun process(
        floorPlanId: FloorId?,
        imxState: ImxState.TabState,
        imxData: ImxData.Success,
    ) = internalSelectFloorPlan(imxState, floorPlanId, imxData)
}
