package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/**
 * A small tag on the unit details page: its text and its colour type.
 */
data class UdpTagState(
    val text: String,
    val tagType: TagType,
)
