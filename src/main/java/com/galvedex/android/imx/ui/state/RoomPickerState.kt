package com.galvedex.android.imx.ui.state

/**
 * The room picker: the floors with their rooms, the selected room (if any), the index of the floor
 * tab shown, the name shown for where the viewer is, and whether any floor has a room to pick.
 */
data class RoomPickerState(
    val floors: List<RoomPickerFloorState>,
    val selectedRoom: RoomPickerRoomState?,
    val selectedFloorIndex: Int,
    val currentLocationName: String?,
    val hasVisibleRooms: Boolean,
)
