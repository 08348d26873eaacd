/*
 * Wraps an upload-token reply as a nested response object plus two status fields.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If httpStatus or success is absent, it falls back to 0 or false, but response must be present.
 */
@JsonClass(generateAdapter = true)
data class UploadTokenResponse(
    @Json(name = "httpStatus")
    val httpStatus: Int = 0,
    @Json(name = "response")
    val response: NestedResponse,
    @Json(name = "success")
    val success: Boolean = false
)
