package com.galvedex.android.home.search.filter.pills.analytics

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the filter pill clickstream events. An entry whose ids are not known sends
 * the envelope with them left out.
 */
enum class FilterPillsClickstreamEnvelope(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
    private val eventTypeVersionId: String? = null,
) {
    FILTER_PILL_SET_VIEW,
    FILTER_PILL_VIEW,
    FILTER_PILL_REMOVED,
    FILTER_PILLS_SCROLLED;

    fun getEnvelope(): Envelope =
        Envelope.Builder()
            .eventTemplateId(eventTemplateId)
            .eventTemplateVersionId(eventTemplateVersionId)
            .eventTypeId(eventTypeId)
            .eventTypeVersionId(eventTypeVersionId)
            .build()
}
