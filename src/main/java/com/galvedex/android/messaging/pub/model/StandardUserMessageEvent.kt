package com.galvedex.android.messaging.pub.model


/**
 * Event for standard user text messages.
 */
data class StandardUserMessageEvent(
    override val conversationId: ConversationId,
    override val messageId: MessageId,
    val clientMessageId: MessageId?,
    val senderId: ParticipantId,
    val text: String,
    val createDate: String?,
    val status: MessageStatus,
    val isSilent: Boolean,
) : InboxChannelEvent, Vibratable, MessageEvent
