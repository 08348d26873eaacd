/*
 * Assembles the initial pano screen state from loaded data. The starting floor's entrance pano
 * drives the pano state, the floor plan bottom sheet and the room picker. People profiles are
 * built with the photographer included.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.PanoScreenState
import javax.inject.Inject

class PanoScreenStateBuilder @Inject constructor(
    private val panoStateBuilder: PanoStateBuilder,
    private val peopleProfileStateBuilder: PeopleProfileStateBuilder,
    private val panoScreenFloorPlanStateBuilder: PanoScreenFloorPlanStateBuilder,
    private val roomPickerStateBuilder: RoomPickerStateBuilder
) {
    fun build(imxData: ImxData.Success): PanoScreenState {
        val defaultStartingFloorId = imxData.defaultStartingFloorId
        // The first floor is used only when no default id is set. If an id is set but matches no
        // floor, the floor stays null, so null pano and floor ids are passed on and the floor plan
        // sheet becomes null.
        val defaultStartingFloor = if (defaultStartingFloorId != null) {
            imxData.floors.firstOrNull { it.id == defaultStartingFloorId }
        } else {
            imxData.floors.firstOrNull()
        }

        // Smooth transition is disabled for this first pano.
        val selectedPano = panoStateBuilder.build(
            imxData,
            selectedPanoId = defaultStartingFloor?.entrancePanoId,
            allowSmoothTransition = false
        )

        val peopleProfileState = peopleProfileStateBuilder.build(
            imxData = imxData,
            includePhotographer = true
        )

        // The room picker receives the id of the pano that panoStateBuilder actually returned, not
        // the entrance pano id.
        return PanoScreenState(
            panoState = selectedPano,
            peopleProfileState = peopleProfileState,
            floorPlanBottomSheetState = panoScreenFloorPlanStateBuilder.build(
                imxData,
                defaultStartingFloor?.entrancePanoId
            ),
            roomPickerState = roomPickerStateBuilder.build(
                imxData,
                tabType = TabType.THREE_DIMENSIONAL_HOME,
                selectedFloorId = defaultStartingFloor?.id,
                selectedPanoId = selectedPano?.pano?.id
            )
        )
    }
}
