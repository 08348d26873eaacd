package com.galvedex.android.inbox.analytics

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.zganalytics.schema.v2.ZimMessaging
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Tracks inbox tab events through the illuminate tracker; an event that carries the visible
 * sub-tabs sends their titles as the message inbox type.
 */
@ContributesBinding(AppScope::class)
class DefaultInboxTabAnalyticsTracker @Inject constructor(
    private val analyticsTracker: SimpleAnalyticsTracker,
) : InboxTabAnalyticsTracker {

    override fun track(event: InboxTabAnalyticsEvent) {
        val contextualData = event.analytics.contextualData as? InboxTabContextualData

        analyticsTracker.track(event.analytics) {
            contextualData?.let { data ->
                zimMessaging(
                    ZimMessaging.Builder().messageInboxType(data.messageInboxType).build(),
                )
            }
        }
    }
}
