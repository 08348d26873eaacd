/*
 * Groups a message's Attachment list under its messageId; both are non-null, so the generated
 * adapter rejects JSON lacking either.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.satellite.data.local.Attachment

@JsonClass(generateAdapter = true)
data class NestedAttachments(
    @Json(name = "messageId") val messageId: String,
    @Json(name = "attachments") val attachments: List<Attachment>,
)
