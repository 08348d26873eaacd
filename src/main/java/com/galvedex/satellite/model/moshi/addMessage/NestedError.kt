/*
 * Carries an error's message text and code, both required non-null strings from JSON.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NestedError(
    @Json(name = "message") val message: String,
    @Json(name = "code") val code: String,
)
