/*
 * Holds the icons, placeholders and nullable searched texts for a location field and an agent-name
 * field of a search bar, plus a title and its location text.
 */
package com.galvedex.android.agentdirectory.model.searchbar

import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchIcon

data class AgentDirectorySearchModel(
    // Location
    val locationIcon: AgentDirectorySearchIcon,
    val locationPlaceholder: String,
    val searchedLocationText: String?,
    // Agent name
    val agentNameIcon: AgentDirectorySearchIcon,
    val agentNamePlaceholder: String,
    val searchedAgentNameText: String?,
    // Title
    val title: String,
    val titleLocation: String,
)
