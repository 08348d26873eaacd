package com.galvedex.android.hdp.marketvalue.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The learn-more link of the Zestimate was tapped; [learnMoreUrl] is the page it opens. */
data class OnZestimateLearnModeClicked(val learnMoreUrl: String) : HdpUserEvent
