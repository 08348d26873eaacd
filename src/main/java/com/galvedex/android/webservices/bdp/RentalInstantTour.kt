package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

/**
 * The next instant tour a building offers. Every field but the tour type is required, so a tour
 * missing one fails to parse.
 */
@JsonClass(generateAdapter = true)
data class RentalInstantTour(
    val durationMinutes: Int,
    val endTime: String,
    val schedulingStatus: String,
    val startTime: String,
    val tourId: String,
    val tourType: TourType?,
)
