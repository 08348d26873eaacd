package com.galvedex.android.hdp.homeinsights.ui

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/**
 * The insight phrases drawn as tags of [tagType], [phrasesToShow] lines of them while collapsed.
 */
data class CappedHomeInsightsState(
    val phrases: Set<String>,
    val phrasesToShow: Int,
    val tagType: TagType,
)
