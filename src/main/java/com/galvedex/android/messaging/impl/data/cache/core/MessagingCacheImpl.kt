/*
 * Keeps one app-wide, in-memory copy of the user's conversations in a single MutableStateFlow and
 * exposes it as a flow of the whole map or of one conversation. Each write runs inside update. It
 * reads the current entry, treating null as an empty map, and replaces at most one conversation
 * through a helper such as updateConversation. It then writes a new CacheEntry that keeps the
 * coshopper status. Expiry has two parts: a whole-cache flag set by expireAll, and a set of
 * expired conversation ids that each per-conversation write removes its id from.
 */
package com.galvedex.android.messaging.impl.data.cache.core

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.cache.utils.updateConversationWithDeduplication
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.StandardMessageModel
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Implementation of [MessagingCache] that caches [ConversationMapModel]; one instance for the app,
 * so every reader sees the same conversations.
 */
@ContributesBinding(scope = AppScope::class)
@Singleton
class MessagingCacheImpl @Inject constructor(
    private val currentUserProvider: CurrentUserProvider
) : MessagingCache {
    
    /**
     * Null means nothing has been stored yet; in that state both isExpired checks return false and
     * expireAll leaves it null.
     */
    private val _conversationMapCache = MutableStateFlow<CacheEntry?>(null)

    // An empty cache is exposed as an empty map model
    private val conversationMapModel: Flow<ConversationMapModel> = _conversationMapCache.map { entry ->
        entry?.conversationMapModel ?: ConversationMapModel()
    }

    /**
     * Although the return type is nullable, a null entry is mapped to an empty
     * ConversationMapModel, so collectors always receive a model.
     */
    override fun getConversationMapModel(): Flow<ConversationMapModel?> = conversationMapModel
    
    /**
     * Evaluated on every access, so each write uses whatever user id the provider returns at that
     * moment.
     */
    private val userParticipantId: ParticipantId
        get() = ParticipantId(currentUserProvider.userId)
    
    /**
     * Emits null while the id is absent, including before anything is cached, and re-emits on
     * every cache change, even changes to other conversations.
     */
    override fun conversationStream(conversationId: ConversationId): Flow<ConversationModel?> =
        conversationMapModel.map { it.conversations[conversationId] }
    
    override fun getQueuedMessage(conversationId: ConversationId, messageId: MessageId): StandardMessageModel? {
        // Reads the current value directly without suspending; any missing entry, conversation or
        // message yields null.
        val conversation = _conversationMapCache.value?.conversationMapModel?.conversations
            ?.get(conversationId)
        val queuedMessage = conversation?.messages?.get(messageId)
        // A message that exists but is not a StandardMessageModel also yields null.
        return queuedMessage as? StandardMessageModel
    }
    
    override fun updateQueuedMessage(
        conversationId: ConversationId,
        originalMessageId: MessageId,
        updatedMessage: StandardMessageModel?
    ) {
        // update may rerun this lambda if another thread changed the value in between, so the
        // lambda must only compute the new entry; Instant.now() is re-read on each run.
        _conversationMapCache.update { currentCache ->
            val currentModel = currentCache?.conversationMapModel ?: ConversationMapModel()
            val conversation = currentModel.conversations[conversationId]
            
            // If the conversation is not cached, the change is dropped, but a new entry is still
            // written. For example, after expireAll, an update for an unknown conversation still
            // resets isExpired to false.
            val updatedConversations = if (conversation != null) {
                val operation = ConversationUpdate.QueuedMessageUpdate(
                    originalMessageId,
                    updatedMessage
                )
                val updatedConversation = updateConversation(conversation, operation, userParticipantId, Instant.now())
                // Map plus a pair builds a new map with this key replaced, so earlier emissions
                // are not mutated.
                currentModel.conversations + (conversationId to updatedConversation)
            } else {
                currentModel.conversations
            }
            
            // Any per-conversation write clears the whole-cache expired flag and removes this id
            // from the expired set.
            CacheEntry(
                conversationMapModel = ConversationMapModel(
                    updatedConversations,
                    currentModel.coshopperStatus
                ),
                isExpired = false,
                expiredConversationIds = (currentCache?.expiredConversationIds ?: emptySet()) - conversationId
            )
        }
    }
    
    override fun addNewMessageToConversation(message: MessageModel, clientMessageId: MessageId?, isSilent: Boolean) {
        // The target conversation comes from the message itself, not from a separate argument.
        val conversationId = message.conversationId
        _conversationMapCache.update { currentCache ->
            val currentModel = currentCache?.conversationMapModel ?: ConversationMapModel()
            val conversation = currentModel.conversations[conversationId]
            
            val updatedConversations = if (conversation != null) {
                // clientMessageId and isSilent are only passed through to the helper; this method
                // makes no decision from them.
                val updatedConvo = updateConversationWithDeduplication(
                    conversation,
                    message,
                    clientMessageId,
                    isSilent,
                    userParticipantId,
                    Instant.now()
                )
                currentModel.conversations + (conversationId to updatedConvo)
            } else {
                currentModel.conversations
            }
            
            CacheEntry(
                conversationMapModel = ConversationMapModel(updatedConversations, currentModel.coshopperStatus),
                isExpired = false,
                expiredConversationIds = (currentCache?.expiredConversationIds ?: emptySet()) - conversationId
            )
        }
    }
    
    override fun addPageToConversation(conversationId: ConversationId, page: ConversationModel) {
        _conversationMapCache.update { currentCache ->
            val currentModel = currentCache?.conversationMapModel ?: ConversationMapModel()
            val conversation = currentModel.conversations[conversationId]
            
            val updatedConversations = if (conversation != null) {
                // The first argument is a ConversationModel, so this call resolves to a two-model
                // function rather than recursing into this member.
                val mergedConversation = addPageToConversation(conversation, page)
                
                currentModel.conversations + (conversationId to mergedConversation)
            } else {
                currentModel.conversations
            }
            
            CacheEntry(
                conversationMapModel = ConversationMapModel(
                    updatedConversations,
                    currentModel.coshopperStatus
                ),
                isExpired = false,
                expiredConversationIds = (currentCache?.expiredConversationIds ?: emptySet()) - conversationId
            )
        }
    }
    
    override fun queueMessage(message: MessageInput) {
        val conversationId = message.conversationId
        
        _conversationMapCache.update { currentCache ->
            val currentModel = currentCache?.conversationMapModel ?: ConversationMapModel()
            val conversation = currentModel.conversations[conversationId]
            // Queuing into a conversation that is not cached adds no message, though the expiry
            // state is still reset.
            val updatedConversations = if (conversation != null) {
                val operation = ConversationUpdate.QueueNewMessage(message)
                val updatedConversation = updateConversation(conversation, operation, userParticipantId, Instant.now())
                currentModel.conversations + (conversationId to updatedConversation)
            } else {
                currentModel.conversations
            }
            CacheEntry(
                conversationMapModel = ConversationMapModel(updatedConversations, currentModel.coshopperStatus),
                isExpired = false,
                expiredConversationIds = (currentCache?.expiredConversationIds ?: emptySet()) - conversationId
            )
        }
    }
    
    override fun upsertConversation(conversation: ConversationModel) {
        if (conversation != null) {
            _conversationMapCache.update { currentCache ->
                val currentModel = currentCache?.conversationMapModel ?: ConversationMapModel()
                // Inserts or replaces under the conversation's own id, so unlike the other writes
                // it works when nothing was cached before.
                val updatedConversations = currentModel.conversations + (conversation.id to conversation)
                
                CacheEntry(
                    conversationMapModel = ConversationMapModel(updatedConversations, currentModel.coshopperStatus),
                    isExpired = currentCache?.isExpired ?: false,
                    expiredConversationIds = (currentCache?.expiredConversationIds ?: emptySet()) - conversation.id
                )
            }
        }
    }
    
    override fun markConversationRead(conversationId: ConversationId) {
        _conversationMapCache.update { currentCache ->
            val currentModel = currentCache?.conversationMapModel ?: ConversationMapModel()
            val conversation = currentModel.conversations[conversationId]
            
            val updatedConversations = if (conversation != null) {
                // Delegates to a one-argument function taking the ConversationModel; this member
                // takes an id, so it is not called again.
                val updatedConversation = markConversationRead(conversation)
                
                currentModel.conversations + (conversationId to updatedConversation)
            } else {
                currentModel.conversations
            }
            
            CacheEntry(
                conversationMapModel = ConversationMapModel(updatedConversations, currentModel.coshopperStatus),
                isExpired = false,
                expiredConversationIds = (currentCache?.expiredConversationIds ?: emptySet()) - conversationId
            )
        }
    }
    
    override fun upsertConversationMapModel(conversationMapModel: ConversationMapModel) {
        // Replaces the whole entry rather than merging it, clearing both the expired flag and the
        // expired ids; the coshopper status comes from the argument.
        _conversationMapCache.value = CacheEntry(
            conversationMapModel = conversationMapModel,
            isExpired = false,
            expiredConversationIds = emptySet()
        )
    }
    
    override fun expireAll() {
        // On an empty cache copy is skipped and the value stays null, so isExpired() still returns
        // false afterwards.
        _conversationMapCache.update { currentCache ->
            currentCache?.copy(isExpired = true)
        }
    }
    
    override fun isExpired(): Boolean {
        val cacheEntry = _conversationMapCache.value
        // An empty cache counts as not expired.
        return cacheEntry?.isExpired ?: false
    }
    
    override fun isExpired(conversationId: ConversationId): Boolean {
        val cacheEntry = _conversationMapCache.value
        // Checks only the per-conversation id set, not the whole-cache flag, so after expireAll
        // this can still return false for a given id.
        return cacheEntry?.expiredConversationIds?.contains(conversationId) ?: false
    }
}
