package com.galvedex.android.hdp.media.gallery.state

/**
 * The 3D tour page shown in the gallery's virtual tour tab.
 */
data class HdpMediaVirtualTourState(
    val url: String,
)
