package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.RoomId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.RoomPickerFloorState
import com.galvedex.android.imx.ui.state.RoomPickerRoomState
import com.galvedex.android.imx.ui.state.RoomPickerState

/**
 * Groups the rooms that have content for the current tab by floor, and resolves the selected room,
 * floor index and location name.
 */
public class RoomPickerStateBuilder {
    @Suppress("unused")
    public fun build(
        imxData: ImxData.Success,
        tabType: TabType,
        selectedRoomId: RoomId? = null,
        selectedFloorId: FloorId? = null,
        selectedPanoId: PanoramaId? = null,
    ): RoomPickerState? {
        // Only rooms that have content for the current tab
        val rooms =
            when (tabType) {
                TabType.PHOTOS -> {
                    imxData.rooms.filter { room ->
                        room.photoIds.isNotEmpty()
                    }
                }
                TabType.THREE_DIMENSIONAL_HOME -> {
                    imxData.rooms.filter { room ->
                        room.panoIds.isNotEmpty()
                    }
                }
                // Floor plan and UFO tabs have no room picker, so the caller gets null.
                TabType.FLOOR_PLAN -> return null
                TabType.UFO -> return null
            }

        // Map rooms to floors instead of the reverse.
        val floors =
            imxData.floors.map { floor ->
                val floorId = floor.id
                val floorName = floor.name
                // Rooms keep their order from imxData.rooms. A room whose floorId matches no floor
                // appears under none.
                val floorRooms = mutableListOf<RoomPickerRoomState>()
                rooms.forEach { room ->

                    val roomState =
                        if (room.floorId == floor.id) {
                            RoomPickerRoomState(
                                id = room.id,
                                name = room.name,
                            )
                        } else {
                            null
                        }
                    if (roomState != null) {
                        floorRooms.add(roomState)
                    }
                }

                RoomPickerFloorState(
                    id = floorId,
                    name = floorName,
                    rooms = floorRooms,
                )
            }

        // A selected room that the tab filter dropped is not found here, so it falls back like no
        // selection.
        val currentRoomState =
            // flatten and find the selected room
            floors.flatMap { it.rooms }.firstOrNull { it.id == selectedRoomId }

        // The first floor matching either test wins. A selected floor listed before the room's
        // floor beats it, and no match gives index 0.
        val targetFloorIndex =
            floors.indexOfFirst { floor ->
                // if we found the selected room, pick the floor it is on
                floor.rooms.contains(currentRoomState) ||
                    // if we found the selected floor, use that
                    floor.id == selectedFloorId
            }.coerceAtLeast(0) // indexOfFirst returns -1 if not found

        // Find the current room or floor name
        val name =
            when (tabType) {
                // Prefer room > pano > floor name
                TabType.THREE_DIMENSIONAL_HOME -> {
                    // The pano title is used only on the 3D tab and only when no room matched.
                    val selectedPano = imxData.panos.firstOrNull { it.id == selectedPanoId }
                    currentRoomState?.name ?: selectedPano?.title
                }
                // Otherwise, prefer the room name, and default to the floor name
                else -> currentRoomState?.name
            } ?: floors.firstOrNull { it.id == selectedFloorId }?.name

        // hasVisibleRooms is false when no room on any floor has content for this tab.
        return RoomPickerState(
            floors = floors,
            selectedRoom = currentRoomState,
            selectedFloorIndex = targetFloorIndex,
            currentLocationName = name,
            hasVisibleRooms = floors.any { it.rooms.isNotEmpty() },
        )
    }
}
