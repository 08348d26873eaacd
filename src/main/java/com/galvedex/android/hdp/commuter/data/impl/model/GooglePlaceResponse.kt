/*
 * A Places details response: the place, and the error message the service sends instead of a
 * result when the request fails.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePlaceResponse(
    val result: GooglePlace,
    @Json(name = "error_message") val errorMessage: String?,
)
