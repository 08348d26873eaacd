package com.galvedex.android.showcase.module.groupbyroom.impl.state

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

/**
 * Description of the content for the header for one room.
 */
data class RoomHeaderState(
    val roomId: String,
    val roomName: String,
    val fullScreenPhotoId: String?,
    val floorPlan: FloorPlanState?,
    val selectedTab: RoomTab,
    val tabs: List<RoomHeaderTabButton>,
    val isRoomHighlightSynced: Boolean,
    val roomPano: MediaImageState?,
) : RoomState
