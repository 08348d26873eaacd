package com.galvedex.android.data

/**
 * One search filter understood from a query: how to describe it, how to apply it to a filter and
 * how to name it in analytics.
 */
interface SearchFilterParameter {
    /**
     * The filter's name and its value as shown to the user.
     */
    fun getDescription(): Pair<String, String>

    fun updateFilter(filter: HomeSearchFilter)

    fun getAnalyticsName(): String

    fun getAnalyticsValue(): String
}
