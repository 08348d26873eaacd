package com.galvedex.android.hdp.mediastream.ui

/**
 * An approved third-party virtual tour: the tour's address and, when set, the tile's height.
 */
data class ThirdPartyVirtualTourState(
    val tourUrl: String,
    val imageHeightPx: Int? = null,
)
