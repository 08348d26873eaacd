/*
 * Holds the agent finder screen's state: the model load state, loading flags for search and
 * paging, the page number with results accumulated so far, the searched location and agent name,
 * and the mode. Defaults describe a loading landing page.
 */
package com.galvedex.android.agentdirectory.finder.presentation.state

import androidx.compose.runtime.Stable
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard

@Stable
data class AgentFinderUiState(
    val agentFinderModelState: AgentFinderModelState = AgentFinderModelState.Loading,
    val isLoadingMore: Boolean = false,
    val isLoadingSearch: Boolean = false,
    val currentPage: Int = 1,
    val accumulatedResults: List<AgentDirectoryFinderSearchResultsCard> = emptyList(),
    val locationSearched: String = "",
    val agentNameSearched: String = "",
    val serverFailedOnSearch: Boolean = false,
    val scrollSessionId: Int = 0,
    val mode: AgentFinderMode = AgentFinderMode.LANDING_PAGE,

    // Track if the initial request has loaded successfully
    val initialRequestLoadedSuccessfully: Boolean = false,

    // Whether the search component's search screen is open
    val isSearching: Boolean = false
)
