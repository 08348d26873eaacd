package com.galvedex.android.home.search.filter.pills.analytics

/**
 * The screens filter pills are shown on, as the trigger location of their clickstream events.
 */
enum class FilterPillsClickstreamTriggerLocations(val triggerLocationNm: String) {
    SEARCH_RESULTS("search_results"),
}
