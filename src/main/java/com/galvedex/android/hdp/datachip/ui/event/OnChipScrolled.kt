/*
 * A user event for chip scrolling that carries only an optional referral URL.
 */
package com.galvedex.android.hdp.datachip.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnChipScrolled(
    val referralUrl: String?
) : HdpUserEvent
