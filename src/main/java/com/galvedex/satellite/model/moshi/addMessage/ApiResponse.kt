/*
 * Moshi reply that carries only the outcome: a nullable success flag, an optional Error from this
 * package and a required HTTP status.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponse(
    @Json(name = "success") val success: Boolean?,
    @Json(name = "error") val error: Error?,
    @Json(name = "httpStatus") val httpStatus: Int
)
