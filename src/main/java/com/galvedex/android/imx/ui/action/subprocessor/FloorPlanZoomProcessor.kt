package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.zoomable.ZoomState
import javax.inject.Inject

/**
 * Only replaces the floor plan screen's zoomState; the rest of the screen state is kept as it is.
 */
class FloorPlanZoomProcessor @Inject constructor() {
    fun process(
        zoomState: ZoomState,
        imxState: ImxState.TabState,
    ): ImxState.TabState =
        imxState.copy(
            floorPlanScreenState = imxState.floorPlanScreenState.copy(zoomState = zoomState),
        )
}
