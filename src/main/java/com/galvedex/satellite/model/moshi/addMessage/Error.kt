/*
 * Error body with an optional message and code; inside this package it shadows kotlin.Error.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "message") val message: String?,
    @Json(name = "code") val code: String?
)
