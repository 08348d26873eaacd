package com.galvedex.android.agentdirectory.model.resourcecard

/**
 * Which of a resource card's two buttons was clicked.
 */
enum class AgentDirectoryResourceCardButtonType {
    PRIMARY,
    SECONDARY,
}
