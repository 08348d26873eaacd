package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * The current roommates of a room for rent.
 */
@JsonClass(generateAdapter = true)
data class RoommateDetails(
    val description: String?,
    val totalCount: String?,
    val roommateGenderDetails: List<RoommateGenderDetails>?,
    val roommatePetDetails: List<RoommatePetDetails>?,
)
