/*
 * Display values for one tour itinerary home item; status may be absent.
 */
package com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model

data class TourItineraryHomeItemData(
    val time: String,
    val address: String,
    val imageUrl: String,
    val status: TourItineraryHomeStatus?
)
