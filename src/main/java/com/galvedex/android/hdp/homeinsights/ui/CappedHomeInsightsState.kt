package com.galvedex.android.hdp.homeinsights.ui

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/**
 * The insight phrases to show as tags, the number of lines they take before they are capped, and
 * the tag colours.
 */
data class CappedHomeInsightsState(
    val insights: Set<String>,
    val maxLines: Int,
    val tagType: TagType,
)
