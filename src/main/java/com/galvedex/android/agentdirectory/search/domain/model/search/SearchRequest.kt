package com.galvedex.android.agentdirectory.search.domain.model.search

import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchSuggestionSource

/**
 * A search sent from the search screen: the text searched (a location or an agent name), the
 * region it resolved to if any, where the text came from, and which field it searches.
 */
data class SearchRequest(
    val query: String?,
    val regionId: Int? = null,
    val source: SearchSuggestionSource,
    val searchType: SearchType,
)
