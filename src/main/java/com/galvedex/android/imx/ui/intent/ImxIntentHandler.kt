package com.galvedex.android.imx.ui.intent

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.state.ImxState

/**
 * Handles the intents it knows; any other intent gives IntentResult.noChange.
 */
interface ImxIntentHandler {
    fun handle(
        intent: ImxIntent,
        state: ImxState.TabState,
        imxData: ImxData.Success,
    ): IntentResult
}
