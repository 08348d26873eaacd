/*
 * Builds the pano screen's floor plan bottom sheet. It produces one FloorPlanState per floor, in
 * imxData.floors order, plus the floor selector state for the floor that holds the selected pano.
 * It returns null when no pano is selected or that pano's floor cannot be found. The blueprint and
 * the pano dots for each floor are delegated to the injected builders.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.floorplan.FloorPlanDisplayOptions
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.associatedRooms
import com.galvedex.android.imx.ui.state.FloorPlanBottomSheetState
import com.galvedex.android.imx.ui.state.FloorPlanState
import javax.inject.Inject

class PanoScreenFloorPlanStateBuilder @Inject constructor(
    private val panoDotStateBuilder: PanoDotStateBuilder,
    private val floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder,
    private val blueprintFloorPlanStateBuilder: BlueprintFloorPlanStateBuilder
) {
    fun build(imxData: ImxData.Success, selectedPanoId: PanoramaId?): FloorPlanBottomSheetState? {
        // Both early returns yield null rather than an empty sheet, so callers must handle a
        // missing bottom sheet.
        val selectedFloor = imxData.getFloorForPanoIncludingEntrancePano(selectedPanoId ?: return null) ?: return null

        return FloorPlanBottomSheetState(
            selectedFloorIndex = selectedFloor.index,
            floors = imxData.floors.map { floor ->
                val isSelectedFloor = selectedFloor.id == floor.id
                // Rooms are looked up for the selected pano on each floor. The first room becomes
                // selectedRoomId, which is null when the list is empty.
                val floorRoomIds = imxData.associatedRooms(selectedPanoId, floor.id)

                // The pano id is passed to the dot builder only for its own floor. Other floors
                // receive null and therefore show no selected dot.
                FloorPlanState(
                    image = floor.withoutFixturesUrlWithFallback,
                    blueprint = blueprintFloorPlanStateBuilder.build(
                        imxData,
                        floorRoomIds,
                        FloorPlanDisplayOptions(false)
                    ),
                    selectedRoomId = floorRoomIds.firstOrNull(),
                    floorPlanId = floor.id,
                    name = floor.name,
                    mapDots = panoDotStateBuilder.build(
                        imxData = imxData,
                        selectedFloorId = floor.id,
                        selectedPanoId = if (isSelectedFloor) selectedPanoId else null
                    )
                )
            },
            floorPlanSelectorState = floorPlanSelectorStateBuilder.build(
                selectedFloor,
                imxData.floors,
                imxData.homeStatus,
                imxData.listingSqFt
            )
        )
    }
}
