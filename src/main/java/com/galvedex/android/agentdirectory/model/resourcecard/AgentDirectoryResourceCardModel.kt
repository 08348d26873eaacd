package com.galvedex.android.agentdirectory.model.resourcecard

/**
 * A resource card: its image for each theme, title, description, which card it is, and a primary
 * and an optional secondary button.
 */
data class AgentDirectoryResourceCardModel(
    val imageUrlDark: String,
    val imageUrlLight: String,
    val title: String,
    val description: String,
    val type: AgentDirectoryResourceCardComponentType,
    val primaryButton: AgentDirectoryResourceCardButtonModel,
    val secondaryButton: AgentDirectoryResourceCardButtonModel? = null,
)
