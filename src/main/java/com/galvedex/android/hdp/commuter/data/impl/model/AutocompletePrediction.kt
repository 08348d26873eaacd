/*
 * One autocomplete suggestion decoded by Moshi, holding the place ID for a details lookup and its
 * display text.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompletePrediction(
    @Json(name = "place_id") val placeId: String,
    val description: String,
)
