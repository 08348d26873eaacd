/*
 * Declares the two clickstream tracking calls for listing agent shopping, one for a content view
 * and one for a user interaction, each taking the same source data, home map item and optional
 * agent contact data.
 */
package com.galvedex.android.listing.agent.shopping.analytics

import com.galvedex.android.listing.agent.shopping.analytics.model.ListingAgentContextData
import com.galvedex.android.listing.agent.shopping.analytics.model.ListingAgentSourceData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * In the implementation shown, a null agentContactContextData only leaves out the listing agent
 * block; the event is still tracked.
 */
interface ListingAgentShoppingClickstreamAnalytics {
    /**
     * Track an event visualizing or loading contents
     */
    fun trackListingAgentShoppingContentView(
        sourceData: ListingAgentSourceData,
        homeMapItem: HomeMapItem,
        agentContactContextData: ListingAgentContextData.AgentContactContextData?
    )

    /**
     * Track an event with user interaction
     */
    fun trackListingAgentShoppingInteraction(
        sourceData: ListingAgentSourceData,
        homeMapItem: HomeMapItem,
        agentContactContextData: ListingAgentContextData.AgentContactContextData?
    )
}
