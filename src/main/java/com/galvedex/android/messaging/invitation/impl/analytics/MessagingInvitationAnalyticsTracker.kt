/*
 * Sends the invitation card's analytics models through the shared SimpleAnalyticsTracker. The
 * interface is what callers inject, and the single app-scoped implementation only forwards.
 */
package com.galvedex.android.messaging.invitation.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import javax.inject.Inject

/**
 * Sends the messaging invitation card's analytics events.
 */
interface MessagingInvitationAnalyticsTracker {
    /**
     * Takes a model already built, such as an event's analytics property.
     */
    fun track(analytics: ZgIlluminateAnalyticsModel)
}

/**
 * Anvil binds this class as the MessagingInvitationAnalyticsTracker in AppScope.
 */
@ContributesBinding(AppScope::class)
class MessagingInvitationAnalyticsTrackerImpl @Inject constructor(
    private val analyticsTracker: SimpleAnalyticsTracker,
) : MessagingInvitationAnalyticsTracker {
    override fun track(analytics: ZgIlluminateAnalyticsModel) {
        // Forwards the model as is, adding nothing.
        analyticsTracker.track(analytics)
    }
}
