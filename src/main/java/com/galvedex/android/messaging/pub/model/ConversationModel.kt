package com.galvedex.android.messaging.pub.model

/**
 * Represents the basic data of an initiated conversation
 *
 * @param participantConfig The configuration of all participants involved in this conversation
 * @param header Data used to populate the conversation's UI header
 * @param messages The collection of messages keyed by message id
 * @param id The conversations id
 * @param cursor The pagination cursor object used for paging the conversation
 */
data class ConversationModel internal constructor(
    val participantConfig: ParticipantConfiguration,
    val header: ConversationHeaderData,
    val messages: Map<MessageId, MessageModel>,
    val id: ConversationId,
    val createDate: MessagingDate?,
    val updateDate: MessagingDate?,
    val unreadCount: Int,
    val preview: MessagePreview?,
    private val maxMessages: Int,
    val cursor: MessageCursor?,
    val isArchived: Boolean
)
