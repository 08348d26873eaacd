/*
 * Turns a pano selection into a new TabState: it finds the room and floor for the pano in the
 * loaded data, then rebuilds the pano screen's pano state, floor-plan sheet and room picker
 * through the three injected builders and resets panning. process is the public entry and passes
 * its arguments unchanged to internalSelectPano.
 */
package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.RoomId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.panorama.viewer.ui.PanningState
import com.galvedex.android.imx.statebuilder.PanoScreenFloorPlanStateBuilder
import com.galvedex.android.imx.statebuilder.PanoStateBuilder
import com.galvedex.android.imx.statebuilder.RoomPickerStateBuilder
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.ImxState.TabState

class SelectPanoActionProcessor(
    private val panoStateBuilder: PanoStateBuilder,
    private val panoScreenFloorPlanStateBuilder: PanoScreenFloorPlanStateBuilder,
    private val roomPickerStateBuilder: RoomPickerStateBuilder
) {
    private fun internalSelectPano(
        tabState: TabState,
        panoId: PanoramaId?,
        selectedRoomId: RoomId?,
        allowSmoothTransition: Boolean,
        overrideStartAngle: PanoRelativeAngle?,
        imxData: ImxData.Success
    ): TabState {
        // A null pano returns the state as it is, and no builder is called. Otherwise a
        // selectedRoomId that matches no room falls through to the first room whose panoIds holds
        // the pano.
        if (panoId == null) return tabState
        // Prefer the explicitly selected room, otherwise the room containing the pano
        val room =
            selectedRoomId?.let { imxData.rooms.find { it.id == selectedRoomId } }
                ?: imxData.rooms.find { it.panoIds.contains(panoId) }
        // floorId may be null, and it is passed to the room picker builder as is, like room?.id.
        val floorId = imxData.getFloorForPanoIncludingEntrancePano(panoId)?.id

        // Only panoScreenState is replaced; copy carries every other TabState field over, and
        // panningState is reset to None.
        return tabState.copy(
            panoScreenState = tabState.panoScreenState.copy(
                panoState = panoStateBuilder.build(
                    imxData,
                    panoId,
                    allowSmoothTransition
                )?.let {
                    // If the builder returns a state, only its start angle changes, and only when
                    // an override is given. A null build result leaves panoState null.
                    it.copy(
                        startAngle = overrideStartAngle ?: it.startAngle
                    )
                },
                panningState = PanningState.None,
                floorPlanBottomSheetState = panoScreenFloorPlanStateBuilder.build(
                    imxData,
                    panoId
                ),
                roomPickerState = roomPickerStateBuilder.build(
                    imxData,
                    TabType.THREE_DIMENSIONAL_HOME,
                    room?.id,
                    floorId,
                    panoId
                )
            )
        )
    }

    /**
     * The room and start angle may be left out. The room picker is always built for
     * THREE_DIMENSIONAL_HOME, whatever tab is selected.
     */
    fun process(
        panoId: PanoramaId?,
        selectedRoomId: RoomId? = null,
        allowSmoothTransition: Boolean,
        overrideStartAngle: PanoRelativeAngle? = null,
        imxState: TabState,
        imxData: ImxData.Success
    ): TabState {
        return internalSelectPano(
            imxState,
            panoId,
            selectedRoomId,
            allowSmoothTransition,
            overrideStartAngle,
            imxData
        )
    }
}
