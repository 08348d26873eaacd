/*
 * Parses a JSON object with messageId and zDocId, either of which may be null or absent.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NestedAttachment(
    @Json(name = "messageId") val messageId: String?,
    @Json(name = "zDocId") val zDocId: String?,
)
