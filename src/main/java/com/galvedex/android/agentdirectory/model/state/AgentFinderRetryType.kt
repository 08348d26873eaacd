package com.galvedex.android.agentdirectory.model.state

/**
 * What a retry on the agent finder reloads: the landing page, a search, the next page of results,
 * or a search that came back empty.
 */
enum class AgentFinderRetryType {
    AGENT_FINDER_LANDING_PAGE_RETRY,
    AGENT_FINDER_SEARCH_RETRY,
    AGENT_FINDER_LOAD_MORE_RETRY,
    AGENT_FINDER_SEARCH_RESULTS_EMPTY_RETRY,
}
