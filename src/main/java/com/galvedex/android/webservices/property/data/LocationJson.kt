/*
 * Nullable coordinate pair; either value stays null when the JSON omits it.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationJson(
    val latitude: Double?,
    val longitude: Double?
)
