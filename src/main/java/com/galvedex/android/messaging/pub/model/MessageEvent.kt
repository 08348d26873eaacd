package com.galvedex.android.messaging.pub.model

/**
 * An inbox event that carries a message.
 */
interface MessageEvent {
    val conversationId: ConversationId
    val messageId: MessageId
}
