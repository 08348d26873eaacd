package com.galvedex.android.tourmanagement.actions.impl.domain

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/**
 * The tour action of one home: its type, its button label, the page it opens, the booked tour's
 * status and appointment, and its analytics.
 */
data class TourActionFieldData(
    val type: TourActionType?,
    val label: String?,
    val url: String?,
    val formattedTourStatus: String?,
    val appointmentHash: String?,
    val metadata: TourActionMetadata?,
)

/**
 * The analytics of a tour action.
 */
data class TourActionMetadata(
    val events: TourActionEvents?,
)

/**
 * The analytics events a tour action reports.
 */
data class TourActionEvents(
    val impressionEvent: ZgIlluminateAnalyticsModel?,
)
