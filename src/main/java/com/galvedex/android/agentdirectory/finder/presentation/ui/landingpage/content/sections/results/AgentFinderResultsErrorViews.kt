package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results

import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsView

/**
 * The views the results section shows instead of results: the empty view of a search that found
 * no agents, if the server sent one.
 */
data class AgentFinderResultsErrorViews(
    val emptyView: AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError?,
)
