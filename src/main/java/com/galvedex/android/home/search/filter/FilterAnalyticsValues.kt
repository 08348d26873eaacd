package com.galvedex.android.home.search.filter

/**
 * The value under which a search filter's setting is reported in analytics (the "value" of
 * "name : value", beside [FilterAnalyticsName]).
 */
enum class FilterAnalyticsValues(val analyticsValue: String) {
    HAS_BASEMENT("Has Basement"),
    HAS_FINISHED_BASEMENT("Finished"),
    HAS_UNFINISHED_BASEMENT("Unfinished"),
    HAS_ANY_BASEMENT("Any"),
}
