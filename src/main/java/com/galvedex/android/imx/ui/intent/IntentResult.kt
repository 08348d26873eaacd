package com.galvedex.android.imx.ui.intent

import com.galvedex.android.imx.analytics.ImxAnalyticsEvent
import com.galvedex.android.imx.ui.state.ImxState

/**
 * The tab state an intent leads to and the analytics events it raises.
 */
data class IntentResult(
    val state: ImxState.TabState,
    val analytics: List<ImxAnalyticsEvent> = emptyList(),
) {
    companion object {
        /** The state unchanged, with no analytics. */
        fun noChange(state: ImxState.TabState): IntentResult = IntentResult(state)
    }
}
