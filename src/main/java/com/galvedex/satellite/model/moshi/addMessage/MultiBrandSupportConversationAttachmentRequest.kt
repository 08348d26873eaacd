/*
 * Request body naming a conversation, an optional listing alias and the nested attachments to
 * delete; only listingAlias may be null, and the other fields are required.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiBrandSupportConversationAttachmentRequest(
    @Json(name = "conversationId") val conversationId: String,
    @Json(name = "listingAlias") val listingAlias: String?,
    @Json(name = "attachmentsToBeDeleted") val attachmentsToBeDeleted: List<NestedAttachment>
)
