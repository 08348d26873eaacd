package com.galvedex.android.messaging.pub.model

/**
 * A message of a conversation.
 */
interface MessageModel {
    val id: MessageId
    val conversationId: ConversationId
    val senderId: ParticipantId
    val createDate: MessagingDate?
    val text: String
    val localId: LocalMessageId
    val features: MessageFeatures
}
