package com.galvedex.android.hdp.newconcommunityhub.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The user asked to see the details page of the community with [plid].
 */
data class OnViewCommunityDetailsClick(val plid: Int) : HdpUserEvent
