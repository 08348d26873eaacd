package com.galvedex.android.agentdirectory.search.domain.model.search

/**
 * Immutable state for the two-field agent search bar: an icon and placeholder per field, the
 * entered text for each field (which may be null), and title strings, with title kept private.
 */
data class AgentDirectorySearchModel(
    val locationIcon: AgentDirectorySearchIcon,
    val locationPlaceholder: String,
    val searchedLocationText: String?,
    val agentNameIcon: AgentDirectorySearchIcon,
    val agentNamePlaceholder: String,
    val searchedAgentNameText: String?,
    private val title: String,
    val titleLocation: String,
)
