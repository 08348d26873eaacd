package com.galvedex.android.agentdirectory.search.presentation.state

import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType

// UI state for the full-screen Search UI consumed by Compose.
data class SearchScreenUiState(
    val query: String = "",                 // Raw query text displayed in the input field
    // The selected search type (Location or Name)
    val searchType: SearchType = SearchType.LOCATION,
    // Recent searches to offer while the query is empty
    val recentSearches: List<AgentFinderSearchHistoryEntity> = emptyList(),
    // Current state of the search model
    val searchScreenModelState: SearchScreenModelState = SearchScreenModelState.Idle,
    val queryCleared: Boolean = false,
    // Whether the search field asks for focus
    val shouldFocusOnSearchField: Boolean = true,
    // Whether leaving the search screen reloads the landing page (a searched term was cleared)
    val shouldReloadLandingPage: Boolean = false,
) {
    // Show recent searches only when the user has no query text AND no active search
    val shouldShowRecentSearches: Boolean
        get() = query.isEmpty() &&
                recentSearches.isNotEmpty() &&
                searchScreenModelState is SearchScreenModelState.Idle
}
