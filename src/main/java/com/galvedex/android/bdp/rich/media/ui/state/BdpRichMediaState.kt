package com.galvedex.android.bdp.rich.media.ui.state

/**
 * The building's rich media carousel: the image addresses in gallery order, each with the text
 * read out for it.
 */
data class BdpRichMediaState(
    val images: List<BdpRichMediaImageState>,
)

/** One image of the carousel. */
data class BdpRichMediaImageState(
    val url: String,
    val contentDescription: String? = null,
)
