package com.galvedex.android.bdp.events

/**
 * A tap on the building's own website link.
 */
data class OnBuildingLinkClicked(val url: String) : BdpUserEvent
