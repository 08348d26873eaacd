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
        // The first photo sets the starting media, preferring its high-res version over the MLS
        // one.
        val firstEverPhoto = imxData.photos.firstOrNull()

        val currentMediaItem = firstEverPhoto?.highResPhoto?.toMediaState()
            ?: firstEverPhoto?.mlsPhoto?.toMediaState()

        val defaultFloor: Floor?
        if (imxData.defaultStartingFloorId != null) {
            // An id that matches no floor leaves defaultFloor null; it does not fall back to the
            // photo's floor.
            defaultFloor = imxData.floors.firstOrNull { it.id == imxData.defaultStartingFloorId }
        } else {
            // Without a configured starting floor, the floor of the first photo is used.
            defaultFloor = imxData.getFloorForPhoto(currentMediaItem?.id as PhotoId?)
        }

        // When no default floor is found, indexInFeed falls back to 0. Every floor gets the same
        // blueprint state, since it is built from imxData alone.
        return FloorPlanScreenState(
            currentFloorId = defaultFloor?.id,
            currentMediaItem = currentMediaItem,
            indexInFeed = defaultFloor?.index ?: 0,
            floorPlanStates = imxData.floors.map { floor ->
                FloorPlanState(
                    id = floor.id,
                    name = floor.name,
                    fixtureUrl = floor.fixturesUrlWithFallback,
                    inWallUrl = null,
                    mapDots = floorPlanMapDotsStateBuilder.build(imxData, floor),
                    blueprintFloorPlanState = blueprintFloorPlanStateBuilder.build(imxData),
                )
            },
            peopleProfiles = peopleProfileStateBuilder.build(imxData, false),
            floorPlanSelectorState = floorPlanSelectorStateBuilder.build(
                defaultSelectedFloor = defaultFloor,
                floors = imxData.floors,
                homeStatus = imxData.homeStatus,
                listingSqft = imxData.listingSqFt,
            ),
        )
    }
}
