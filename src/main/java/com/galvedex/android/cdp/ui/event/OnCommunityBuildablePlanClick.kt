package com.galvedex.android.cdp.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The user tapped the card of a plan buildable in the community; zpid is the plan the page opens.
 */
data class OnCommunityBuildablePlanClick(val zpid: Int) : HdpUserEvent
