/*
 * Place details decoded by a Moshi-generated adapter. Every field is nullable, so a response that
 * lacks any key still parses, with null in that field.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePlace(
    @Suppress("PropertyName") val name: String?,
    @Json(name = "place_id") val placeId: String?,
    @Json(name = "formatted_address") val formattedAddress: String?,
    val geometry: Geometry?,
    @Json(name = "utc_offset") val utcOffset: Int?,
)
