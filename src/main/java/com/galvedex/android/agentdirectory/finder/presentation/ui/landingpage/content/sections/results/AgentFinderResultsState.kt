package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results

import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard

/**
 * Contains the state information needed to render the search results section of the Agent Finder screen.
 * This includes the list of search results, loading state, result counts, and display text.
 *
 * @param searchResults List of agent cards to be displayed in the results
 * @param showLoading Indicates if initial search is loading
 * @param hasNoResults True if the search completed but returned no results
 * @param isLoadingMore Indicates if more results are being loaded (pagination)
 * @param totalResults Total number of results available
 * @param loadMoreText Display text for the load more button
 * @param serverFailedOnSearch True if the search request failed
 * @param resultsFoundLabel Text showing how many results were found
 * @param shouldShowAgentCount Flag indicating whether to display the agent count
 */
data class AgentFinderResultsState(
    val searchResults: List<AgentDirectoryFinderSearchResultsCard>,
    val showLoading: Boolean,
    val hasNoResults: Boolean,
    val isLoadingMore: Boolean,
    val totalResults: Int,
    val loadMoreText: String,
    val serverFailedOnSearch: Boolean,
    val resultsFoundLabel: String,
    val shouldShowAgentCount: Boolean
)
