/*
 * Holds one commute's place, travel mode and timing details; every field is nullable and defaults
 * to null, so callers set only what they know.
 */
package com.galvedex.android.hdp.commuter.domain

/**
 * Departure time and both durations stay as strings and are never parsed here.
 */
data class CommuterModel(
    val address: String? = null,
    val modesOfCommute: CommuterDomainModeType? = null,
    val locationId: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val utcOffset: Int? = null,
    val googlePlaceId: String? = null,
    val timeOfCommuteDeparture: String? = null,
    val rushHourDuration: String? = null,
    val lessTrafficDuration: String? = null
) {
}
