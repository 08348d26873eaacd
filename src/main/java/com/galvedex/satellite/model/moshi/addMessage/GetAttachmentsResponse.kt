/*
 * Moshi model of the attachments reply; unlike the other replies it has no error field, and
 * success and httpStatus must be present.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAttachmentsResponse(
    @Json(name = "response") val response: NestedGetAttachmentsResponse,
    @Json(name = "success") val success: Boolean,
    @Json(name = "httpStatus") val httpStatus: Int
)
