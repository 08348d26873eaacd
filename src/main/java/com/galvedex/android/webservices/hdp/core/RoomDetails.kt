package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * Details of a room for rent.
 */
@JsonClass(generateAdapter = true)
data class RoomDetails(
    val roomDescription: String?,
    val roomIsFurnished: Boolean?,
    val hasPrivateBath: Boolean?,
    val roomArea: Int?,
    val roomAreaUnits: String?,
)
