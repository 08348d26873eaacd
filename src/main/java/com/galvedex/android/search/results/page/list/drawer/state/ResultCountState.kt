package com.galvedex.android.search.results.page.list.drawer.state

/**
 * The result count the homes list drawer shows: the number of matching homes, and the number of
 * ungrouped results of a single page when the search reports one (it then takes priority).
 */
data class ResultCountState(
    val resultCount: Int,
    val unGroupedCount: Int? = null,
)
