package com.galvedex.android.inbox.analytics

/**
 * Sends the inbox tab's analytics events.
 */
interface InboxTabAnalyticsTracker {
    fun track(event: InboxTabAnalyticsEvent)
}
