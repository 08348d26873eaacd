package com.galvedex.android.hdp.refiestimate.ui.events

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A click on the refinance link, with the clicked link text, where it was clicked (the data chip
 * or the banner) and the referral URL to report, which may be null.
 */
data class OnRefiClickEvent(
    val linkText: String,
    val isFromChipLink: Boolean = false,
    val isFromBanner: Boolean = false,
    val referralUrl: String? = null,
) : HdpUserEvent, OneTimeEvent
