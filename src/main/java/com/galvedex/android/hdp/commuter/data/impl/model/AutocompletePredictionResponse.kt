/*
 * A Places autocomplete response: the predictions, and the error message the service sends when
 * the request fails.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompletePredictionResponse(
    val predictions: List<AutocompletePrediction>,
    @Json(name = "error_message") val errorMessage: String?,
)
