package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * A room for rent within a property.
 */
@JsonClass(generateAdapter = true)
data class RoomForRentJson(
    val roommateDetails: RoommateDetailsJson?,
    val roomArea: Double?,
    val roomAreaUnits: String?,
)
