package com.galvedex.android.agentdirectory.model.avatar

/**
 * The agent photo and the optional company logo drawn in the avatar's badge.
 */
data class AgentDirectoryAvatarModel(
    val imageUrl: String,
    val logoUrl: String?,
)
