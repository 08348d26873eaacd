/*
 * Assembles the floor plan bottom sheet for the photo screen from loaded IMX data. It first finds
 * the floor holding the selected photo. It then maps every floor to a FloorPlanState, handing
 * blueprint and photo dot states to the injected builders. Finally it pairs that list with a
 * selector state centred on the photo's floor.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.floorplan.FloorPlanDisplayOptions
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.associatedRooms
import com.galvedex.android.imx.ui.state.FloorPlanBottomSheetState
import com.galvedex.android.imx.ui.state.FloorPlanState
import javax.inject.Inject

public class PhotoScreenFloorPlanStateBuilder @Inject constructor(
    private val photoDotStateBuilder: PhotoDotStateBuilder,
    private val floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder,
    private val blueprintFloorPlanStateBuilder: BlueprintFloorPlanStateBuilder,
) {
    /**
     * Builds one floor plan state per floor; only the floor holding the selected photo marks that photo.
     * Returns null when the photo is not on any floor.
     */
    public fun build(
        imxData: ImxData.Success,
        selectedPhotoId: PhotoId?,
    ): FloorPlanBottomSheetState? {
        // A null selectedPhotoId and a photo that no floor contains both end the build early with
        // null. Past this line selectedPhotoId is smart-cast to non-null.
        val floorForPhoto = imxData.getFloorForPhoto(selectedPhotoId ?: return null) ?: return null
        val floorPlansStates =
            imxData.floors.map { floor ->
                val isPhotoFloor = floorForPhoto.id == floor.id
                // Computed per floor and used twice: the blueprint gets the whole list, and its
                // first entry becomes the floor's selected room, or null when the list is empty.
                val associatedRooms = imxData.associatedRooms(selectedPhotoId, floor.id)

                FloorPlanState(
                    image = floor.withoutFixturesUrlWithFallback,
                    blueprint =
                        blueprintFloorPlanStateBuilder.build(
                            imxData,
                            associatedRooms,
                            FloorPlanDisplayOptions(false),
                        ),
                    floorPlanId = floor.id,
                    name = floor.name,
                    selectedRoomId = associatedRooms.firstOrNull(),
                    mapDots = photoDotStateBuilder.build(imxData, floor.id, if (isPhotoFloor) selectedPhotoId else null),
                )
            }

        // The selected floor index is read from the photo's floor itself, not from that floor's
        // position in imxData.floors.
        return FloorPlanBottomSheetState(
            selectedFloorIndex = floorForPhoto.index,
            floors = floorPlansStates,
            floorPlanSelectorState =
                floorPlanSelectorStateBuilder.build(
                    selectedFloor = floorForPhoto,
                    floors = imxData.floors,
                    homeStatus = imxData.homeStatus,
                    listingSqft = imxData.listingSqFt,
                ),
        )
    }
}
