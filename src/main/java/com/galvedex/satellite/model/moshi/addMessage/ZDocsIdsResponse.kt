/*
 * Wraps a document-id reply, with the id list nested inside the response object.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If httpStatus or success is absent, it defaults to 0 or false, while an absent response makes
 * parsing fail.
 */
@JsonClass(generateAdapter = true)
data class ZDocsIdsResponse(
    @Json(name = "httpStatus")
    val httpStatus: Int = 0,
    @Json(name = "response")
    val response: NestedZDocsIdsResponse,
    @Json(name = "success")
    val success: Boolean = false
)
