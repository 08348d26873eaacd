/*
 * Builds the initial floor plan screen state from loaded IMX data. The first photo, high-res
 * preferred, becomes the background, and the starting floor comes from the data's default floor id
 * or, failing that, from that photo's floor. Each floor is mapped to its own state with map dots
 * and a blueprint. Other builders add the people profile and the floor selector.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.model.Floor
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.toMediaState
import com.galvedex.android.imx.ui.state.FloorPlanScreenState
import com.galvedex.android.imx.ui.state.FloorPlanState
import javax.inject.Inject

class FloorPlanScreenStateBuilder @Inject constructor(
    private val peopleProfileStateBuilder: PeopleProfileStateBuilder,
    private val floorPlanMapDotsStateBuilder: FloorPlanMapDotsStateBuilder,
    private val floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder,
    private val blueprintFloorPlanStateBuilder: BlueprintFloorPlanStateBuilder,
) {
    fun build(imxData: ImxData.Success): FloorPlanScreenState {
        // Only the first photo in the list is considered; an empty list leaves the background
        // null.
        val firstEverPhoto = imxData.photos.firstOrNull()

        // The MLS photo is used only when the high-res photo is missing.
        val currentMediaItem = firstEverPhoto?.highResPhoto?.toMediaState()
            ?: firstEverPhoto?.mlsPhoto?.toMediaState()

        val defaultFloor: Floor?
        if (imxData.defaultStartingFloorId != null) {
            defaultFloor = imxData.floors.firstOrNull { it.id == imxData.defaultStartingFloorId }
        } else {
            // The background media id is cast to PhotoId to look up the floor that photo belongs
            // to.
            defaultFloor = (currentMediaItem?.id as PhotoId?)?.let { imxData.getFloorForPhoto(it) }
        }

        return FloorPlanScreenState(
            floorId = defaultFloor?.id,
            backgroundPhoto = currentMediaItem,
            selectedFloorIndex = defaultFloor?.index ?: 0,
            floors = imxData.floors.map { floor ->
                FloorPlanState(
                    floorPlanId = floor.id,
                    name = floor.name,
                    image = floor.fixturesUrlWithFallback,
                    mapDots = floorPlanMapDotsStateBuilder.build(imxData, floor),
                    blueprint = blueprintFloorPlanStateBuilder.build(imxData),
                )
            },
            peopleProfileState = peopleProfileStateBuilder.build(imxData, false),
            floorPlanSelectorState = floorPlanSelectorStateBuilder.build(
                selectedFloor = defaultFloor,
                floors = imxData.floors,
                homeStatus = imxData.homeStatus,
                listingSqft = imxData.listingSqFt,
            ),
        )
    }
}
