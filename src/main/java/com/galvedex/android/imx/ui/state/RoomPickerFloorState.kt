/*
 * One room-picker floor: its FloorId, name and the room states on that floor.
 */
package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.FloorId

data class RoomPickerFloorState(val id: FloorId, val name: String, val rooms: List<RoomPickerRoomState>)
