package com.galvedex.android.virtualstaging.impl.state

/**
 * One tile of the style selector: the style's display name and its reference image.
 */
data class StyleTileState(
    val displayName: String,
    val referenceImageUrl: String? = null,
)
