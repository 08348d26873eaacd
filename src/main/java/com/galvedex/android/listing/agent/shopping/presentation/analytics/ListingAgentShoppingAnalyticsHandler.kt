/*
 * Contract for reacting to a shopping event with analytics, given the HDP state in which the event
 * happened.
 */
package com.galvedex.android.listing.agent.shopping.presentation.analytics

import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState

interface ListingAgentShoppingAnalyticsHandler {
    fun handle(
        event: ListingAgentShoppingEvent,
        hdpState: ListingAgentShoppingHdpState
    )
}
