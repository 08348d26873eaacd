package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Starts an instant tour; a tourId names an existing tour (reschedule).
 */
data class OnRequestRentalInstantTour(
    val tourId: String? = null,
    val referral: String? = null,
    val isReschedule: Boolean = false,
) : HdpUserEvent
