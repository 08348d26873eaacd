package com.galvedex.android.tourmanagement.tmp.models

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/**
 * A small tag shown on an action button: its text and its colour.
 */
data class ZgTourTmpTagState(
    val text: String,
    val tagType: TagType,
)
