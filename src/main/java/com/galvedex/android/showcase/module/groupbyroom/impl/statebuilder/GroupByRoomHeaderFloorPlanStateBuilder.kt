/*
 * Builds the floor-plan part of a room header from a room and optional highlight data, and returns
 * null for exterior rooms. The image comes from the room's floor plan, with alt text formatted
 * from the room name. The highlight color is read from the highlight map using floorMapRoomId. The
 * floor id, name and index are copied from the room's floor, so all three are null when the room
 * has no floor.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.domain.RoomHighlightDomain
import com.galvedex.android.showcase.domain.RoomInfo
import com.galvedex.android.showcase.module.groupbyroom.impl.R
import com.galvedex.android.showcase.module.groupbyroom.impl.state.FloorPlanState
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GroupByRoomHeaderFloorPlanStateBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {
    fun buildFloorPlanState(
        roomInfo: RoomInfo,
        roomHighlightDomain: RoomHighlightDomain?
    ): FloorPlanState? {
        // Exterior rooms produce no floor-plan state, so callers must handle a null result even
        // for valid rooms.
        if (roomInfo.isExteriorRoom()) {
            return null
        }

        // The safe calls make this null when there is no floor or no floor plan, and in that case
        // the alt-text string is never fetched.
        val photoState = roomInfo.floor?.floorplan?.toMediaImageState(
            stringProvider = stringProvider,
            altString = stringProvider.getString(
                R.string.showcase_hdp_room_floorplan_description,
                roomInfo.name
            )
        )

        // A null domain, a null map or a missing key all give a null highlight, which leads to the
        // default-color branch below.
        val highlight = roomHighlightDomain?.highlightMap?.get(roomInfo.floorMapRoomId)
        // A room's own highlight color wins, even when its primary is unset; otherwise fall back to the default.
        val highlightColor = highlight?.highlightColor
        val floorplanColor = if (highlightColor != null) {
            highlightColor.primary
        } else {
            roomHighlightDomain?.defaultColor?.primary
        }

        return FloorPlanState(
            imageState = photoState,
            floorMapRoomId = roomInfo.floorMapRoomId,
            roomHighlightColor = floorplanColor,
            floorId = roomInfo.floor?.floorId,
            floorName = roomInfo.floor?.name,
            floorIndex = roomInfo.floor?.floorIndex
        )
    }
}
