package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.panorama.viewer.ui.PanningState
import com.galvedex.android.imx.ui.state.ImxState
import javax.inject.Inject

/**
 * Only replaces the pano screen's panningState, which also decides whether the screen is immersed.
 */
class PanoPanningStateProcessor @Inject constructor() {
    fun process(
        panningState: PanningState,
        imxState: ImxState.TabState,
    ): ImxState.TabState =
        imxState.copy(
            panoScreenState = imxState.panoScreenState.copy(panningState = panningState),
        )
}
