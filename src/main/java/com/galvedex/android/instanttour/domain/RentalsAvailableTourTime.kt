package com.galvedex.android.instanttour.domain

/**
 * Bookable start times of one tour type, as ISO instants, and the listing's time zone id.
 */
data class RentalsAvailableTourTime(
    val tourType: InstantTourType?,
    val zoneId: String,
    val availableTimes: List<String>,
)
