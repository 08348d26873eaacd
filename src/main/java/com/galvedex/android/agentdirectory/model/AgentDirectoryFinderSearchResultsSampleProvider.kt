/*
 * Builds fixed sample search results. The sample is a success state that holds no cards and
 * carries an error-shaped empty view with the no-agents text, so code that displays results can be
 * exercised on the empty case.
 */
package com.galvedex.android.agentdirectory.model

class AgentDirectoryFinderSearchResultsSampleProvider {
    fun defaultSuccessEmptyList(): AgentDirectoryFinderSearchResults {
        // resultCode and the agent counts are fixed literals that are set separately from the card
        // list, which is empty here.
        return AgentDirectoryFinderSearchResults(
            metaTitle = "Real Estate Agents in Seattle, WA",
            metaMessage = "With over a million agents from all the top brokerages, a local agent has the inside scoop on your market and can guide you through the process from start to finish",
            numAgents = 7,
            agentCountText = "(7)",
            resultCode = 1,
            agentDirectoryFinderSearchResultsView = AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess(
                emptyList(),
                defaultEmptyView()
            ),
            metaButtonText = "View more"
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
}
