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

/**
 * The message as an entry of a conversation's message map, keyed by its id.
 */
fun MessageModel.paired(): Pair<MessageId, MessageModel> = id to this
