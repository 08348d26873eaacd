/*
 * Builds fixed sample search results. The sample is a success state that holds no cards and
 * carries an error-shaped empty view with the no-agents text, so code that displays results can be
 * exercised on the empty case.
 */
package com.galvedex.android.agentdirectory.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.agentdirectory.finder.R

class AgentDirectoryFinderSearchResultsSampleProvider {
    fun defaultSuccessEmptyList(): AgentDirectoryFinderSearchResults {
        // The page and the agent counts are fixed literals that are set separately from the card
        // list, which is empty here.
        return AgentDirectoryFinderSearchResults(
            title = "Real Estate Agents in Seattle, WA",
            description = "With over a million agents from all the top brokerages, a local agent has the inside scoop on your market and can guide you through the process from start to finish",
            resultsFound = 7,
            resultsFoundLabel = "(7)",
            currentPage = 1,
            results = AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess(
                emptyList(),
                defaultEmptyView()
            ),
            loadMoreResultsButtonText = "View more",
            titleLocation = "Seattle, WA"
        )
    }

    /**
     * Reuses the error type as empty-state content. The two unnamed arguments fill imageUrlDark
     * and imageUrlLight in that order.
     */
    private fun defaultEmptyView() =
        AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError(
            "",
            "",
            title = "No agents found",
            shortDescription = "Reset your filters and try again.",
            buttonText = "Reset all filter"
        )

    /**
     * The error view the landing page shows when it fails to load: the texts of its string
     * resources, and empty image URLs (the view then shows its something-went-wrong drawable).
     */
    @Composable
    fun defaultErrorView() =
        AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError(
            "",
            "",
            title = stringResource(R.string.agent_finder_error_title),
            shortDescription = stringResource(R.string.agent_finder_error_description),
            buttonText = stringResource(R.string.agent_finder_try_again)
        )
}
