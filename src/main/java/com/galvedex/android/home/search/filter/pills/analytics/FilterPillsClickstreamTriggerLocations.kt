package com.galvedex.android.home.search.filter.pills.analytics

/**
 * The screens filter pills are shown on, as the trigger location of their clickstream events.
 * The callers in this tree name no location yet.
 */
enum class FilterPillsClickstreamTriggerLocations(val triggerLocationNm: String);
