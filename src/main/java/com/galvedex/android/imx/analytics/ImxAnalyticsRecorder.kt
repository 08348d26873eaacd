/*
 * Is the single sink that viewer events fire into; each implementation decides how the event is
 * sent.
 */
package com.galvedex.android.imx.analytics

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Sends one clickstream event of the viewer.
 */
interface ImxAnalyticsRecorder {
    /**
     * The viewer data comes alongside the three built blocks, passed through unchanged by the
     * interaction events.
     */
    fun recordEvent(
        envelope: Envelope,
        trigger: ClickstreamTrigger,
        semantic: Semantic,
        imxAnalyticsData: ImxAnalyticsData
    )
}
