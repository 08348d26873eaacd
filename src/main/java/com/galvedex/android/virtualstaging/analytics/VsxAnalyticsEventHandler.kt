package com.galvedex.android.virtualstaging.analytics

import com.galvedex.android.virtualstaging.event.VsxAnalyticsEvent

/**
 * Records virtual staging analytics events for one entry point.
 */
interface VsxAnalyticsEventHandler {
    fun handle(event: VsxAnalyticsEvent)
}
