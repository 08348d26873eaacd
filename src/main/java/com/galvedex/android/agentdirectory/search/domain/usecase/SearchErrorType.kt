package com.galvedex.android.agentdirectory.search.domain.usecase

/**
 * What failed on the agent search screen: the autocomplete fetch, the search bar's saved searches,
 * or anything else.
 */
enum class SearchErrorType {
    FETCH_AUTOCOMPLETE,
    FETCH_SEARCH_BAR,
    GENERAL,
}
