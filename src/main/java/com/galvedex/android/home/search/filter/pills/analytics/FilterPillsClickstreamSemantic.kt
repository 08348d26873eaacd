package com.galvedex.android.home.search.filter.pills.analytics

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic blocks of the filter pill clickstream events. An entry without a known event name
 * sends the block with the name left out.
 */
enum class FilterPillsClickstreamSemantic(private val semanticEventNm: String? = null) {
    VIEW_FILTER_PILLS,
    FILTER_PILL_REMOVED,
    FILTER_PILL_SCROLLED;

    fun getSemantic(): Semantic =
        Semantic.Builder()
            .semanticEventNm(semanticEventNm)
            .build()
}
