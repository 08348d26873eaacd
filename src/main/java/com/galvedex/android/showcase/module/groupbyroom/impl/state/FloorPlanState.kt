/*
 * Holds the floor plan for a room: the plan image, the floor it belongs to, and an optional room
 * highlight color.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.state

import androidx.annotation.ColorInt
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

data class FloorPlanState(
    val imageState: MediaImageState?,
    val floorMapRoomId: String?,
    @ColorInt val roomHighlightColor: Int?,
    val floorId: String?,
    val floorName: String?,
    val floorIndex: Int?,
)
