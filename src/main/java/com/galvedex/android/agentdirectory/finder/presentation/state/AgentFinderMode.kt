package com.galvedex.android.agentdirectory.finder.presentation.state

/**
 * What the agent finder shows: the landing page or the results of a search.
 */
enum class AgentFinderMode {
    LANDING_PAGE,
    SEARCH_RESULTS,
}
