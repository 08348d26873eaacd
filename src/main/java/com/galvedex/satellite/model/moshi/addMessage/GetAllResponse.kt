/*
 * Moshi model of the get-all reply, which also flattens its nested conversation data into one list
 * of Attachment rows. processedAttachments walks the conversations, then their messages, then each
 * message's attachments. It copies every attachment with its parent conversation and message ids
 * filled in and leaves the parsed objects unchanged.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.satellite.data.local.Attachment

@JsonClass(generateAdapter = true)
data class GetAllResponse(@Json(name = "response") val response: NestedGetAllResponse,
                          @Json(name = "success") val success: Boolean,
                          @Json(name = "error") val error: NestedError?,
                          @Json(name = "httpStatus") val httpStatus: Int) {

    // Flattens all attachments, tagging each with its conversation and message ids
    fun processedAttachments(): List<Attachment> {
        val allAttachments = mutableListOf<Attachment>()
        // Order follows the JSON, so messages holding 1 and 2 attachments give 3 entries; empty
        // lists give an empty result, and each call builds a new list.
        response.conversations.forEach { conversation ->
            conversation.conversation.forEach { message ->
                message.attachments.forEach { nestedAttachment ->
                    allAttachments.add(nestedAttachment.copy(conversationId = conversation.conversationId, messageId = message.messageId))
                }
            }
        }
        return allAttachments
    }
}
