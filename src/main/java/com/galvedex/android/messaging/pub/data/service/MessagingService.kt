/*
 * Declares the suspending operations for reading messages and conversations, checking eligibility
 * and marking reads, on top of sending inherited from SendMessageService; every call must run
 * inside a coroutine.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.impl.data.network.send.SendMessageService
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility

interface MessagingService : SendMessageService {
    suspend fun fetchMessage(messageId: MessageId): MessageModel?

    suspend fun fetchConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: String?
    ): Result<ConversationModel>

    /**
     * Unlike fetchConversation, which wraps failure in a Result, this returns the model directly,
     * or null when the request failed.
     */
    suspend fun fetchConversations(): ConversationMapModel?

    suspend fun isMessagingEligible(context: MessagingContext): MessagingEligibility

    /**
     * Reports the outcome only as a Boolean, so no failure cause reaches the caller.
     */
    suspend fun markConversationRead(conversationId: ConversationId, lastReadMessageId: MessageId): Boolean
}
