package com.galvedex.android.vow.media.state

/**
 * State of a media stream item: a list of background drawables with an optional header and message,
 * and whether a tap on it opens the photos.
 */
data class VowMediaStreamItemState(
    val backgroundDrawableResList: List<Int>,
    val headerString: String?,
    val messageString: String?,
    val isClickable: Boolean = true,
)
