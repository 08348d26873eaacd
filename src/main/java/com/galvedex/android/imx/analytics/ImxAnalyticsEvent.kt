package com.galvedex.android.imx.analytics

/**
 * A viewer analytics event; fire records it through the recorder with the viewer's current data.
 */
interface ImxAnalyticsEvent {
    fun fire(imxAnalyticsRecorder: ImxAnalyticsRecorder, imxAnalyticsData: ImxAnalyticsData)
}
