package com.galvedex.android.hdp.marketvalue.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The update-home-facts link of the Zestimate was tapped; [claimHomeUrl] opens the claim flow. */
data class OnUpdateHomeFactsClicked(val claimHomeUrl: String) : HdpUserEvent
