package com.galvedex.android.hdp.media.gallery.state

/**
 * The floor plan viewer page shown in the gallery's floor plan tab.
 */
data class HdpMediaFloorPlanState(
    val url: String,
)
