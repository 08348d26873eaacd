/*
 * Moshi model of the add-message reply: a nested conversation, a success flag, an optional
 * NestedError and a required HTTP status.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddMessageResponse(
    @Json(name = "response") val response: NestedConversation,
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: NestedError?,
    @Json(name = "httpStatus") val httpStatus: Int
)
