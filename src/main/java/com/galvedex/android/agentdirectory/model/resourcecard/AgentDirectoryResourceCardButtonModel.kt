package com.galvedex.android.agentdirectory.model.resourcecard

/**
 * A resource card button's label and the link it opens.
 */
data class AgentDirectoryResourceCardButtonModel(
    val text: String,
    val link: String,
)
