package com.galvedex.android.agentdirectory.search.domain.model.search

/**
 * One location autocomplete suggestion: the text shown and searched, and its region, if known.
 */
data class AgentDirectorySearchAutoCompleteResult(
    val locationText: String,
    val regionId: Int?,
)
