package com.galvedex.android.agentdirectory.model.card

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/**
 * A tag shown above a profile card's title.
 */
data class AgentDirectoryFinderTag(
    val tagType: TagType,
    val text: String,
)
