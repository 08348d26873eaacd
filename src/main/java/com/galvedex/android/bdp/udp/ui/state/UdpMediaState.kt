package com.galvedex.android.bdp.udp.ui.state

/**
 * The unit's media in display order, and the texts of the show more / show less toggle; a null
 * text falls back to the library's default.
 */
data class UdpMediaState(
    val mediaImageStateList: List<UdpMediaImageState>,
    val expansionText: String? = null,
    val contractionText: String? = null,
)
