package com.galvedex.android.home.search.filter.price.analytics

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope block of the price filter change event. The event ids are unknown, so the
 * envelope is sent with them left out, as the other filter envelopes are.
 */
enum class PriceFilterEnvelopeInfo(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
    private val eventTypeVersionId: String? = null,
) {
    PRICE_FILTER_CHANGE;

    val block: Envelope
        get() = Envelope.Builder()
            .eventTemplateId(eventTemplateId)
            .eventTemplateVersionId(eventTemplateVersionId)
            .eventTypeId(eventTypeId)
            .eventTypeVersionId(eventTypeVersionId)
            .build()
}
