package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

/**
 * The commute filter of a search request: the longest commute, the time of day, the travel mode
 * and the destination, and whether the response should carry the commute polygon.
 */
@JsonClass(generateAdapter = true)
data class CommuteFilter(
    val maxCommuteTimeInMinutes: Int,
    val timeOfDay: String,
    val mode: String,
    val destinationLatLong: UserLocation,
    val returnCommutePolygon: Boolean = false
)
