package com.galvedex.android.hdp.refiestimate.ui.events

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The refinance tooltip was dismissed, carrying a referral URL, which may be null.
 */
data class OnRefiTooltipDismissed(val referralUrl: String?) : HdpUserEvent, OneTimeEvent
