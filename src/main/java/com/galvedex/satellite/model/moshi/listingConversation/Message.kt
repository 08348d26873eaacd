/*
 * Describes one conversation message as Moshi reads it from JSON: sender details, text, dates,
 * type, an optional link and attachments.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.satellite.data.local.Attachment

/**
 * Every property is nullable with a null default, so a missing or null JSON key leaves that field
 * null instead of failing the parse; messageDate and messageDateMs are read as separate keys and
 * never compared.
 */
@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "senderName")
    var senderName: String? = null,
    @Json(name = "senderEmail")
    var senderEmail: String? = null,
    @Json(name = "isMessageOwner")
    var isMessageOwner: Boolean? = null,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "messageDate")
    var messageDate: String? = null,
    @Json(name = "messageDateMs")
    var messageDateMs: Long? = null,
    @Json(name = "messageId")
    var messageId: String? = null,
    @Json(name = "messageType")
    var messageType: String? = null,
    @Json(name = "conversationId")
    var conversationId: String? = null,
    @Json(name = "senderRelayEmail")
    var senderRelayEmail: String? = null,
    @Json(name = "messageLink")
    var messageLink: MessageLink? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "uiTreatmentType")
    var uiTreatmentType: String? = null,
    @Json(name = "attachments")
    var attachments: List<Attachment>? = null,
    @Json(name = "hasDeletedAttachments")
    var hasDeletedAttachments: Boolean? = null
)
