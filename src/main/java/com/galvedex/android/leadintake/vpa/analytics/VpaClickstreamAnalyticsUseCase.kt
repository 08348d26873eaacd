package com.galvedex.android.leadintake.vpa.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

/**
 * Sends a VPA context event's server-built clickstream as it is; an event without one sends
 * nothing.
 */
class VpaClickstreamAnalyticsUseCase @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) {
    operator fun invoke(clickstream: Clickstream?) {
        clickstream ?: return
        analytics.trackEvent(newLane = clickstream)
    }
}
