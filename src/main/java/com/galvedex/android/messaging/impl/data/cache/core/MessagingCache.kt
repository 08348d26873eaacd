/*
 * Declares the cache contract for conversations, queued outgoing messages and the conversation
 * map. Conversations and the map are exposed as Flows, and the remaining members are direct calls.
 * Mutators return Unit, so callers see their effects only through the streams and getters.
 */
package com.galvedex.android.messaging.impl.data.cache.core

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.StandardMessageModel
import kotlinx.coroutines.flow.Flow

interface MessagingCache {
    fun conversationStream(conversationId: ConversationId): Flow<ConversationModel?>

    fun markConversationRead(conversationId: ConversationId)

    fun queueMessage(message: MessageInput)

    fun getQueuedMessage(conversationId: ConversationId, messageId: MessageId): StandardMessageModel?

    fun updateQueuedMessage(conversationId: ConversationId, originalMessageId: MessageId, updatedMessage: StandardMessageModel?)

    /**
     * There is no conversation id parameter, so the target conversation has to be found from the
     * message itself. clientMessageId and isSilent mirror ConversationUpdate.NewMessage.
     */
    fun addNewMessageToConversation(message: MessageModel, clientMessageId: MessageId?, isSilent: Boolean)

    fun addPageToConversation(conversationId: ConversationId, page: ConversationModel)

    fun upsertConversation(conversation: ConversationModel)

    fun upsertConversationMapModel(conversationMapModel: ConversationMapModel)

    fun getConversationMapModel(): Flow<ConversationMapModel?>

    /**
     * The per-conversation overload sits beside a no-argument isExpired and expireAll, which act
     * without a conversation id.
     */
    fun isExpired(conversationId: ConversationId): Boolean

    fun isExpired(): Boolean

    fun expireAll()
}
