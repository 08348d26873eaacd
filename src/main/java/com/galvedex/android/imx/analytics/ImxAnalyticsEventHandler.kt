package com.galvedex.android.imx.analytics

import javax.inject.Inject

/**
 * Records each IMX analytics event through the session's recorder.
 */
class ImxAnalyticsEventHandler @Inject constructor(
    private val imxAnalyticsRecorder: ImxAnalyticsRecorder
) {
    fun handle(event: ImxAnalyticsEvent, imxAnalyticsData: ImxAnalyticsData) {
        event.fire(imxAnalyticsRecorder, imxAnalyticsData)
    }
}
