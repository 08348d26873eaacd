/*
 * Sends invitation analytics events through the shared simple tracker, adding a messaging block
 * that marks the event as having messages.
 */
package com.galvedex.android.invitation.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.zganalytics.schema.v2.ZimMessaging
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class InvitationAnalyticsTrackerImpl @Inject constructor(
    private val analyticsTracker: SimpleAnalyticsTracker,
) : InvitationAnalyticsTracker {
    override fun track(analytics: ZgIlluminateAnalyticsModel) {
        analyticsTracker.track(analytics) {
            // Each event gets its own messaging block, and the only field set on it is the
            // has-messages indicator, set to true.
            zimMessaging(
                ZimMessaging.Builder()
                    .apply { hasMsgsInd(true) }
                    .build()
            )
        }
    }
}
