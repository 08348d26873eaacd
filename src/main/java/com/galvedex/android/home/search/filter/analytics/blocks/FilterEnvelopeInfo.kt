package com.galvedex.android.home.search.filter.analytics.blocks

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the search filter clickstream events. The event ids are unknown, so the
 * envelope is sent with them left out.
 */
enum class FilterEnvelopeInfo(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
    private val eventTypeVersionId: String? = null,
) {
    CLICK_BUYABILITY_FILTER,
    CLICK_FILTER_TOOLTIP,
    CLICK_RESET_SEARCH_FILTERS,
    SAVE_SEARCH_ABANDON,
    SAVE_SEARCH_FROM_FILTER,
    VIEW_SEARCH_FILTER;

    val block: Envelope
        get() = Envelope.Builder()
            .eventTemplateId(eventTemplateId)
            .eventTemplateVersionId(eventTemplateVersionId)
            .eventTypeId(eventTypeId)
            .eventTypeVersionId(eventTypeVersionId)
            .build()
}
