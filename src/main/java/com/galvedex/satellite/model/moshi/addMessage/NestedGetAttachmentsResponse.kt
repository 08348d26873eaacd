/*
 * Lists, for one conversationId, each message's attachments as NestedAttachments entries, nesting
 * conversation, message and attachment.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NestedGetAttachmentsResponse(
    @Json(name = "conversationId") val conversationId: String,
    @Json(name = "messages") val messages: List<NestedAttachments>,
)
