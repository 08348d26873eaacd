/*
 * Maps the JSON keys is_roomForRent, is_FSBA and is_FSBO to nullable flags; only the last two
 * default to null when built in code.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingSubType(
    @Json(name = "is_roomForRent")
    val isRoomForRent: Boolean?,
    @Json(name = "is_FSBA")
    val isFSBA: Boolean? = null,
    @Json(name = "is_FSBO")
    val isFSBO: Boolean? = null
)
