package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

/**
 * A point a search request names (the user's location, or a commute destination); both
 * coordinates are required.
 */
@JsonClass(generateAdapter = true)
data class UserLocation(
    val latitude: Double,
    val longitude: Double
)
