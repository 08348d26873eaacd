package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.RoomId

/** A room offered in the room picker. */
data class RoomPickerRoomState(val id: RoomId, val name: String)
