/*
 * Models the finder's result area as a sealed hierarchy, so a when over it can list every state
 * without an else branch. The success state can hold an error value as its empty view, so one
 * shape serves both the failure screen and the no-results screen.
 */
package com.galvedex.android.agentdirectory.model

import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard

/**
 * Represents the search results view for the agent finder.
 * It can be loading, successful (which contains a list of search result cards and an optional empty view), or an error.
 */
sealed class AgentDirectoryFinderSearchResultsView {
        /**
         * A data object, because loading carries no state and needs no per-instance values.
         */
        data object AgentDirectoryFinderSearchLoading: AgentDirectoryFinderSearchResultsView()
        /**
         * emptyView defaults to null, and only a non-null value supplies content for an empty
         * list.
         */
        data class AgentDirectoryFinderSearchSuccess(val results: List<AgentDirectoryFinderSearchResultsCard>,
                                                 val emptyView: AgentDirectoryFinderSearchError? = null): AgentDirectoryFinderSearchResultsView()
        /**
         * Holds a dark and a light image URL beside the title, the short description and the
         * button label.
         */
        data class AgentDirectoryFinderSearchError(
            val imageUrlDark: String,
            val imageUrlLight: String,
            val title: String, val shortDescription: String,
            val buttonText: String
        ): AgentDirectoryFinderSearchResultsView()
}
