package com.galvedex.android.floorplan

import com.galvedex.android.zoomable.ZoomState
import com.galvedex.android.zoomable.ZoomableImageState

/**
 * Makes a floor plan zoomable. A new updateTimestamp resets zoom and pan; onPanLeft and onPanRight
 * are called when panning past the content's edge, and are also offered as accessibility scroll
 * actions.
 */
data class ZoomableConfig(
    val zoomState: ZoomableImageState,
    val updateTimestamp: Long,
    val onZoomUpdated: (ZoomState) -> Unit,
    val onPanLeft: (() -> Unit)?,
    val onPanRight: (() -> Unit)?,
)
