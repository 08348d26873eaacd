/*
 * Stores a new zoom state in the photo screen's content state, copying the tab and screen states
 * around it so every other field stays unchanged.
 */
package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.zoomable.ZoomState

class PhotoZoomProcessor {
    fun process(
        zoomState: ZoomState,
        imxState: ImxState.TabState,
    ): ImxState.TabState =
        imxState.copy(
            photoScreenState =
                imxState.photoScreenState.copy(
                    contentState = imxState.photoScreenState.contentState.copy(zoomState = zoomState),
                ),
        )
}
