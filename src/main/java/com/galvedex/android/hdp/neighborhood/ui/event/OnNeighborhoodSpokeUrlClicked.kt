package com.galvedex.android.hdp.neighborhood.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A tap on a link inside the neighborhood spoke.
 */
data class OnNeighborhoodSpokeUrlClicked(val url: String) : HdpUserEvent
