package com.galvedex.android.hdp.affordability.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Events of the home-loan call scheduler on the listing page.
 */
sealed interface CallSchedulerHdpEvent : HdpUserEvent {
    /** A call with a loan officer was scheduled. */
    data object OnCallScheduled : CallSchedulerHdpEvent
}
