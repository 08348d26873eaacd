package com.galvedex.android.bdp.unitpicker.ui

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/**
 * A small tag on a unit picker card: its text and its colour type.
 */
data class BdpTagState(
    val text: String,
    val tagType: TagType,
)
