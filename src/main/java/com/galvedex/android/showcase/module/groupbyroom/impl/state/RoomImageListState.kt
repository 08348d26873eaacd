package com.galvedex.android.showcase.module.groupbyroom.impl.state

/**
 * A room's photos, shown as an image list below its header.
 */
data class RoomImageListState(
    val roomImageStates: List<RoomImageState>,
) : RoomState
