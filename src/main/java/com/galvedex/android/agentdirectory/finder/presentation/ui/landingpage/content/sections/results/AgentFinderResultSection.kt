package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results

import androidx.compose.foundation.lazy.LazyListScope
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.states.AgentFinderErrorState
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType
import com.galvedex.android.agentdirectory.ui.card.AgentDirectoryFinderCardLoadingState
import com.galvedex.android.agentdirectory.ui.state.AgentDirectoryInformativeStateView

/**
 * Adds the search results section of the Agent Finder landing page to the lazy list.
 * Handles different states including loading, error, empty results, and displaying actual agents.
 *
 * @param state Current state of the search results
 * @param errorViews Error state views configured for the current context
 * @param callbacks Callback functions for various interactions including load more, retry, and card events
 */
fun LazyListScope.agentFinderResultsSection(
    state: AgentFinderResultsState,
    errorViews: AgentFinderResultsErrorViews,
    callbacks: AgentFinderResultsCallbacks
) {
    // Branch order sets priority: loading hides a failure, and a failure hides the empty state, so
    // reordering changes what shows when flags overlap.
    when {
        state.showLoading -> {
            // The shimmer always shows three placeholder cards, whatever the expected result
            // count.
            items(3) { AgentDirectoryFinderCardLoadingState() }
        }
        state.serverFailedOnSearch -> {
            item {
                AgentFinderErrorState(
                    onRetry = {
                        callbacks.onRetry(AgentFinderRetryType.AGENT_FINDER_SEARCH_RETRY)
                    }
                )
            }
        }
        // With no empty view configured, an empty result falls through to the results list below.
        state.hasNoResults && errorViews.emptyView != null -> {
            item {
                // onRetry receives this actionId, so empty-state retries are told apart from
                // search-failure retries.
                AgentDirectoryInformativeStateView(
                    agentDirectoryFinderSearchResultsView = errorViews.emptyView,
                    onRetry = callbacks.onRetry,
                    retryType = AgentFinderRetryType.AGENT_FINDER_SEARCH_RESULTS_EMPTY_RETRY
                )
            }
        }
        else -> {
            // Impressions from this list always report false for the flag.
            addAgentsSearchResults(
                searchResults = state.searchResults,
                resultsFoundLabel = state.resultsFoundLabel,
                loadMoreText = state.loadMoreText,
                totalResults = state.totalResults,
                isLoadingMore = state.isLoadingMore,
                shouldShowAgentCount = state.shouldShowAgentCount,
                onLoadMore = callbacks.onLoadMore,
                onCardImpression = { position, card ->
                    callbacks.onCardImpression(position, false, card)
                },
                onCardClick = callbacks.onCardClick
            )
        }
    }
}
