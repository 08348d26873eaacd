/*
 * Maps the module's clickstream event kinds to envelope blocks: each constant holds four ids, and
 * getEnvelopeBlock copies them into an Envelope.
 */
package com.galvedex.android.listing.agent.shopping.analytics.impl

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * The module's clickstream event types.
 */
enum class ListingAgentShoppingEnvelopeInfo(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
    private val eventTypeVersionId: String? = null,
) {
    LISTING_AGENT_SHOPPING_VIEW_CONTENT,
    LISTING_AGENT_SHOPPING_INTERACTION;

    companion object {
        /**
         * Passes each id to the builder as it is, nulls included; a constant declared without
         * arguments gets null for all four.
         */
        fun getEnvelopeBlock(info: ListingAgentShoppingEnvelopeInfo): Envelope = Envelope.Builder()
            .eventTemplateId(info.eventTemplateId)
            .eventTemplateVersionId(info.eventTemplateVersionId)
            .eventTypeId(info.eventTypeId)
            .eventTypeVersionId(info.eventTypeVersionId)
            .build()
    }
}
