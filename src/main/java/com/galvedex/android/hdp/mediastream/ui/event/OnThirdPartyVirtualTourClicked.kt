package com.galvedex.android.hdp.mediastream.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** A third-party virtual tour at [tourUrl] was tapped. */
data class OnThirdPartyVirtualTourClicked(val tourUrl: String) : HdpUserEvent
