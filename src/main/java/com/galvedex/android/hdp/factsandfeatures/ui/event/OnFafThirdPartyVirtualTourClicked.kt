package com.galvedex.android.hdp.factsandfeatures.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** A third-party virtual tour link at [tourUrl] in the facts and features was tapped. */
data class OnFafThirdPartyVirtualTourClicked(val tourUrl: String) : HdpUserEvent
