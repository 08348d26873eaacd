package com.galvedex.android.showcase.module.groupbyroom.impl.state

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

/**
 * Tab based state for room panorama.
 */
data class RoomPanoState(
    val roomId: String,
    val fullScreenPhotoId: String?,
    val roomPano: MediaImageState,
    val startAngle: Int
) : RoomState
