package com.galvedex.android.home.search.filter.common.event

/**
 * First impressions of filter sections; prefKey names the stored impression day.
 */
enum class HomesFilterImpressionEvent(val prefKey: String) {
    FILTER_55_IMPRESSION("filter_55_impression"),
    FILTER_55_FAILED_TO_FETCH_HOMES("filter_55_failed_to_fetch_homes"),
}
