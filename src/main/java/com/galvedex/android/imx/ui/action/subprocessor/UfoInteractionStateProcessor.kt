package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.gaussiansplat.ui.UfoInteractionState
import com.galvedex.android.imx.ui.state.ImxState
import javax.inject.Inject

/**
 * The UFO screen is immersed while the user is touching the splat. Without a UFO screen state the
 * tab state is returned unchanged.
 */
class UfoInteractionStateProcessor @Inject constructor() {
    fun process(
        interactionState: UfoInteractionState,
        imxState: ImxState.TabState,
    ): ImxState.TabState {
        val ufoScreenState = imxState.ufoScreenState ?: return imxState
        return imxState.copy(
            ufoScreenState = ufoScreenState.copy(
                isImmersed = interactionState == UfoInteractionState.Active,
            ),
        )
    }
}
