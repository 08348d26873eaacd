/*
 * Bundles a pager's current index, nullable per-photo media states and one shared zoom state.
 */
package com.galvedex.android.zmv.photo.pager.state

import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.zoomable.ZoomState

data class PhotoPagerState(
    val currentIndex: Int,
    val photos: List<MediaState<PhotoId>?>,
    val zoomState: ZoomState
)
