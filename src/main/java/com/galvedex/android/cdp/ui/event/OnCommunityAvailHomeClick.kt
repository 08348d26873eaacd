package com.galvedex.android.cdp.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The user tapped the card of a home available in the community; zpid is the home the page opens.
 */
data class OnCommunityAvailHomeClick(val zpid: Int) : HdpUserEvent
