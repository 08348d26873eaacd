package com.galvedex.android.hdp.media.gallery.state

/**
 * The 3D tour page shown in the gallery's virtual tour tab; [tabText], when set, names the tab in
 * place of the generic 3D tour title (for example a building's numbered tours).
 */
data class HdpMediaVirtualTourState(
    val url: String,
    val tabText: String? = null,
)
