/*
 * Bundles the optional pieces of the agent finder screen: a search bar, search results and two
 * resource cards, each nullable so any piece can be missing.
 */
package com.galvedex.android.agentdirectory.finder.domain.model

import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResults
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardModel
import com.galvedex.android.agentdirectory.model.searchbar.AgentDirectorySearchModel

/**
 * As a data class, instances with equal pieces compare equal and can be rebuilt with copy.
 */
data class AgentFinderModel(
    val agentDirectorySearchBar: AgentDirectorySearchModel?,
    val searchResults: AgentDirectoryFinderSearchResults?,
    val agentDirectoryFindAnAgent: AgentDirectoryResourceCardModel?,
    val agentDirectoryAreYouAnAgent: AgentDirectoryResourceCardModel?,
)
