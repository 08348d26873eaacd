package com.galvedex.android.hdp.refiestimate.ui.events

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A click on the refinance tooltip, carrying a referral URL, which may be null.
 */
data class OnRefiTooltipClickEvent(val referralUrl: String?) : HdpUserEvent, OneTimeEvent
