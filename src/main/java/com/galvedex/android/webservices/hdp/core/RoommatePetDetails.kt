package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * How many pets of one type the roommates keep.
 */
@JsonClass(generateAdapter = true)
data class RoommatePetDetails(
    val type: String?,
    val petCount: String?,
)
