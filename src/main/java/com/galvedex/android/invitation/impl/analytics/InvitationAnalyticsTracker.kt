package com.galvedex.android.invitation.impl.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/**
 * Sends the clickstream events of the invitation screens.
 */
interface InvitationAnalyticsTracker {
    fun track(analytics: ZgIlluminateAnalyticsModel)
}
