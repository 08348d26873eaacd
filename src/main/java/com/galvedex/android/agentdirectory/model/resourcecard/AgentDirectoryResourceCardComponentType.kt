package com.galvedex.android.agentdirectory.model.resourcecard

/**
 * Which resource card a click came from: the find-an-agent card or the are-you-an-agent card.
 */
enum class AgentDirectoryResourceCardComponentType {
    FIND_AN_AGENT,
    ARE_YOU_AN_AGENT,
}
