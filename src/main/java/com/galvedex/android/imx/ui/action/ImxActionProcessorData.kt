package com.galvedex.android.imx.ui.action

import com.galvedex.android.imx.analytics.ImxAnalyticsEvent

/**
 * An action for the state reducer together with the analytics events to send once it is applied.
 */
data class ImxActionProcessorData(
    val action: ImxAction,
    val analyticEvents: List<ImxAnalyticsEvent> = emptyList(),
)

fun ImxAction.toProcessorData(): ImxActionProcessorData = ImxActionProcessorData(this)
