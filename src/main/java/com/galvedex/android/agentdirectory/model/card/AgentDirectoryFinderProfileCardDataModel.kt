package com.galvedex.android.agentdirectory.model.card

/**
 * One line of a profile card: a value (may be blank) and its label.
 */
data class AgentDirectoryFinderProfileCardDataModel(
    val data: String,
    val label: String,
)
