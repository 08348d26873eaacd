/*
 * A user event that is also a one-time event, carrying a referral URL that may be null.
 */
package com.galvedex.android.hdp.refiestimate.ui.events

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnRefinanceLoadedEvent(val referralUrl: String?) : HdpUserEvent, OneTimeEvent
