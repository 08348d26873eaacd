package com.galvedex.android.yourteam.pub.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/**
 * Tracks the Your Team analytics events: a module or member analytics model together with the
 * team card's contextual data.
 */
interface YourTeamAnalyticsTracker {
    fun track(
        analytics: ZgIlluminateAnalyticsModel,
        contextualData: YourTeamContextualData,
    )
}
