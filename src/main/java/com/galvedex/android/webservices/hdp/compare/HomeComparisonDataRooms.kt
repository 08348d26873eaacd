package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * A room of a compared home.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataRooms(
    val roomType: String?,
    val level: String?,
)
