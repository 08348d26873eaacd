package com.galvedex.android.vow.media.state

/**
 * State of a media stream item: a list of background drawables with an optional header and message.
 */
data class VowMediaStreamItemState(
    val backgroundDrawableResList: List<Int>,
    val headerString: String?,
    val messageString: String?,
)
