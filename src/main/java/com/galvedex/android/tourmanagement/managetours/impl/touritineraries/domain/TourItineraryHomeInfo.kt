/*
 * Display data for one home on a tour itinerary; status and navigation action may be absent.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

data class TourItineraryHomeInfo(
    val time: String,
    val address: String,
    val imageUrl: String,
    val status: TourItineraryHomeStatus?,
    val action: ZgIlluminateHubNavAction?
)
