package com.galvedex.android.listing.agent.shopping.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.analytics.ListingAgentShoppingClickstreamAnalytics
import com.galvedex.android.listing.agent.shopping.analytics.model.ListingAgentContextData.AgentContactContextData
import com.galvedex.android.listing.agent.shopping.analytics.model.ListingAgentSourceData
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ListingAgentShopping
import javax.inject.Inject

/**
 * Implementation of ListingAgentShoppingClickstreamAnalytics that tracks Clickstream analytics for the Shopping Listing Agent feature.
 *
 * @property analyticsInterface The interface used to track analytics events.
 */
@ContributesBinding(AppScope::class)
class ListingAgentShoppingClickstreamAnalyticsImpl @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface
) : ListingAgentShoppingClickstreamAnalytics {
    /**
     * Tracks the content view event for the Listing Agent Shopping.
     *
     * @param sourceData The source data for the listing agent.
     * @param homeMapItem The map item associated with the listing agent.
     * @param agentContactContextData The context data for the listing agent (if available).
     */
    override fun trackListingAgentShoppingContentView(
        sourceData: ListingAgentSourceData,
        homeMapItem: HomeMapItem,
        agentContactContextData: AgentContactContextData?
    ) {
        // A content view sends no trigger object, so sourceData.triggerObject is ignored here.
        val builder = Clickstream.Builder()
            .envelope(
                ListingAgentShoppingEnvelopeInfo.getEnvelopeBlock(
                    ListingAgentShoppingEnvelopeInfo.LISTING_AGENT_SHOPPING_VIEW_CONTENT
                )
            )
            .clickstreamTrigger(
                ListingAgentShoppingTriggerInfo.getContentViewBlock(
                    sourceData.triggerLocation,
                    sourceData.triggerSource
                )
            )
            .semantic(SemanticInfo.VIEW_CONTENT.getBlock())
            .propertyInformation(PropertyInfo.getBlock(homeMapItem))

        // With null agentContactContextData the event is sent without a listing agent block at
        // all, not with an empty one.
        buildListingAgentContextualBlock(agentContactContextData)?.let {
            builder.listingAgentShopping(it)
        }

        // Each call builds and sends exactly one event, and the builder is not reused.
        analyticsInterface.trackEvent(builder.build())
    }

    /**
     * Tracks the interaction event for the Listing Agent Shopping.
     *
     * @param sourceData The source data for the listing agent.
     * @param homeMapItem The map item associated with the listing agent.
     * @param agentContactContextData The context data for the listing agent (if available).
     */
    override fun trackListingAgentShoppingInteraction(
        sourceData: ListingAgentSourceData,
        homeMapItem: HomeMapItem,
        agentContactContextData: AgentContactContextData?
    ) {
        // This differs from the content view in its envelope, its semantic block and the trigger
        // object it sends. A null triggerObject is sent as an empty string rather than left out.
        val builder =
            Clickstream.Builder()
                .envelope(
                    ListingAgentShoppingEnvelopeInfo.getEnvelopeBlock(
                        ListingAgentShoppingEnvelopeInfo.LISTING_AGENT_SHOPPING_INTERACTION
                    )
                )
                .clickstreamTrigger(
                    ListingAgentShoppingTriggerInfo.getInteractionBlock(
                        sourceData.triggerLocation,
                        sourceData.triggerSource,
                        sourceData.triggerObject ?: ""
                    )
                )
                .semantic(ListingAgentShoppingSemanticInfo.getBlock())
                .propertyInformation(PropertyInfo.getBlock(homeMapItem))

        // The listing agent block is attached only when agent contact data is given, as for
        // content views.
        buildListingAgentContextualBlock(agentContactContextData)?.let {
            builder.listingAgentShopping(it)
        }

        analyticsInterface.trackEvent(builder.build())
    }

    /**
     * Constructs and returns a listing agent shopping block based on the provided listing agent context data.
     *
     * @param listingAgentContextData The context data containing information about the agent contact and seller.
     * @return A ListingAgentShopping object if the agent contact context data is not null, otherwise null.
     */
    private fun buildListingAgentContextualBlock(
        listingAgentContextData: AgentContactContextData?
    ): ListingAgentShopping? {
        // Name, UUID and photo flag are always set. The seller fields are set only when non-null,
        // so absent values stay unset on the builder.
        return listingAgentContextData?.let { agentContactData ->
            val listingAgentShoppingBlock =
                ListingAgentShopping.Builder()
                    .agentName(agentContactData.agentName)
                    .agentUuid(agentContactData.agentUUID)
                    .agentPhoto(agentContactData.agentPhoto)
            // Only null is skipped here. A blank zip code is still sent, unlike in the Datadog
            // map.
            agentContactData.sellerZipCode?.let {
                listingAgentShoppingBlock.sellerZipCd(it)
            }
            agentContactData.sellerZpid?.let {
                listingAgentShoppingBlock.sellerZpid(it)
            }
            // Because let is inline, this returns from buildListingAgentContextualBlock itself. A
            // null input never reaches this line and yields null.
            return listingAgentShoppingBlock.build()
        }
    }
}
