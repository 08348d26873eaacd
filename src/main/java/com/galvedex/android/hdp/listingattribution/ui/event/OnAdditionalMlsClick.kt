package com.galvedex.android.hdp.listingattribution.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** An additional MLS source was tapped; [ssid] names the listing source the page opens with. */
data class OnAdditionalMlsClick(val ssid: String) : HdpUserEvent
