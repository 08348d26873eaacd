/*
 * Moshi model of the get-latest reply: the nested latest data, a success flag, an optional
 * NestedError and a required HTTP status code.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLatestResponse(
    @Json(name = "response") val response: NestedGetLatestResponse,
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: NestedError?,
    @Json(name = "httpStatus") val httpStatus: Int
)
