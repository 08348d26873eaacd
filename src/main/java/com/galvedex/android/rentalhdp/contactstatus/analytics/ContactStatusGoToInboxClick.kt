package com.galvedex.android.rentalhdp.contactstatus.analytics

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

/**
 * Analytics event for a click on the contact status "go to inbox" link.
 */
object ContactStatusGoToInboxClick : HdpAnalyticsEvent {
    override val name: String
        get() = "ContactStatusGoToInboxClick"
}
