package com.galvedex.android.cta.provider.usecase

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The user asked to see a booked tour's details: the page opens [tourDetailsUrl] in tour
 * management for the appointment [appointmentHash]; either may be missing from the CTA's data.
 */
data class OnViewDetails(
    val tourDetailsUrl: String?,
    val appointmentHash: String?,
) : HdpUserEvent
