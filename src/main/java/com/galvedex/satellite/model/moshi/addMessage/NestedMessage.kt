/*
 * Maps one chat message from JSON: ids, sender details, owner flag, text, messageDateMs timestamp,
 * type and attachments. The message field is a var, so its text can be replaced after parsing
 * while every other field stays fixed.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.model.moshi.listingConversation.MessageLink

/**
 * The last four fields default to null, so JSON without those keys still parses; every field
 * before them must be present.
 */
@JsonClass(generateAdapter = true)
data class NestedMessage(
    @Json(name = "messageId") val messageId: String,
    @Json(name = "conversationId") val conversationId: String,
    @Json(name = "senderName") val senderName: String?,
    @Json(name = "senderEmail") val senderEmail: String?,
    @Json(name = "isMessageOwner") val isMessageOwner: Boolean,
    @Json(name = "message") var message: String?,
    @Json(name = "messageDateMs") val messageDateMs: Long,
    @Json(name = "messageType") val messageType: String,
    @Json(name = "attachments") val attachments: List<Attachment>,
    @Json(name = "uiTreatmentType") val uiTreatmentType: String? = null,
    @Json(name = "messageLink") val messageLink: MessageLink? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "aiAutoResponseType") val aiAutoResponseType: String? = null
)
