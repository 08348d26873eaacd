package com.galvedex.android.home.search.filter.common.event

/**
 * Text typed into the commute address field: the current query, or a query to search for.
 */
sealed interface HomeFilterSearchQueryUpdate {
    val inputText: String

    data class UpdateCommuteLocation(override val inputText: String) : HomeFilterSearchQueryUpdate
    data class SearchCommuteLocation(override val inputText: String) : HomeFilterSearchQueryUpdate
}
