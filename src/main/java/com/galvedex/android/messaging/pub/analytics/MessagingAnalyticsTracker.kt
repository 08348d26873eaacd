package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/**
 * Tracks a messaging analytics event.
 */
interface MessagingAnalyticsTracker {
    fun track(analytics: ZgIlluminateAnalyticsModel)
}
