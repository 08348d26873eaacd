package com.galvedex.android.showcase.module.persistentmediatabs.impl.domain

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/**
 * One media entry of the showcase: its label, where it leads, its tags and how its tile is drawn.
 */
data class MediaTab(
    val label: String,
    val destination: Destination,
    val tags: List<Tag>,
    val tileDisplayState: TileDisplayState,
)

/**
 * A tag shown on a media tile.
 */
data class Tag(
    val label: String,
    val tagType: TagType,
)
