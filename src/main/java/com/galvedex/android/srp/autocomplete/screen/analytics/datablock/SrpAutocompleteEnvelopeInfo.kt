package com.galvedex.android.srp.autocomplete.screen.analytics.datablock

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the search autocomplete clickstream events. An entry whose ids are not known
 * sends the envelope with them left out.
 */
enum class SrpAutocompleteEnvelopeInfo(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
    private val eventTypeVersionId: String? = null,
) {
    CLICK_JBI_RECENT_SEARCH,
    COLLECTION_FEEDBACK_DISLIKE_REASON,
    COLLECTION_FEEDBACK_THUMBS_DOWN,
    JBI_IMPRESSION_ON_SRP;

    val block: Envelope
        get() = Envelope.Builder()
            .eventTemplateId(eventTemplateId)
            .eventTemplateVersionId(eventTemplateVersionId)
            .eventTypeId(eventTypeId)
            .eventTypeVersionId(eventTypeVersionId)
            .build()
}
