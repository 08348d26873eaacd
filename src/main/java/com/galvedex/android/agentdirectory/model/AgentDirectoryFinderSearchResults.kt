/*
 * Immutable holder for one page of agent finder search output and its display labels; results may
 * be null.
 */
package com.galvedex.android.agentdirectory.model

data class AgentDirectoryFinderSearchResults(
    val title: String,
    val description: String,
    val resultsFound: Int,
    val resultsFoundLabel: String,
    val currentPage: Int,
    val results: AgentDirectoryFinderSearchResultsView?,
    val loadMoreResultsButtonText: String,
    val titleLocation: String,
)
