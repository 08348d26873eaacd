package com.galvedex.android.agentdirectory.finder.domain.usecase

/**
 * What failed on the agent finder: the landing page, a search, the next page of results, the
 * location permission or service, or anything else.
 */
enum class AgentFinderErrorType {
    AGENT_FINDER_LANDING_PAGE_ERROR,
    AGENT_FINDER_SEARCH_ERROR,
    AGENT_FINDER_LOAD_MORE_ERROR,
    LOCATION_PERMISSION,
    LOCATION_SERVICE,
    GENERAL,
}
