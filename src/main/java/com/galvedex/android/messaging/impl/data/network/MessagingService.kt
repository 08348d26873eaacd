package com.galvedex.android.messaging.impl.data.network

import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageModel

/**
 * The messaging server's calls: the conversation map, one conversation's page of messages, one
 * message, and marking a conversation read.
 */
interface MessagingService {
    /**
     * Null when the request failed.
     */
    suspend fun fetchConversations(): ConversationMapModel?

    suspend fun fetchConversation(conversationId: String, count: Int, cursor: String?): Result<ConversationModel>

    /**
     * Null when the request failed.
     */
    suspend fun fetchMessage(messageId: String): MessageModel?

    suspend fun markConversationRead(conversationId: String, lastReadMessageId: String): Boolean
}
