package com.galvedex.android.home.search.filter.pills.analytics

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the filter pill clickstream events; the location is the screen the pills
 * were shown on. Fields that are not known for an entry are left out of the block.
 */
enum class FilterPillsClickstreamTrigger(
    private val triggerTypeNm: String? = null,
    private val triggerSourceNm: String? = null,
    private val triggerObjectNm: String? = null,
) {
    SEARCH_FILTER_PILLS_VIEW,
    SEARCH_FILTER_PILL_REMOVED,
    SEARCH_FILTER_PILL_SCROLLED;

    fun getTrigger(triggerLocationNm: String?): ClickstreamTrigger =
        ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerTypeNm)
            .triggerLocationNm(triggerLocationNm)
            .triggerSourceNm(triggerSourceNm)
            .triggerObjectNm(triggerObjectNm)
            .build()
}
