/*
 * Adapts the messaging cache to the local data source contract. Every method forwards to one cache
 * call with the same arguments, so reads, writes and expiry checks all go through the same cache.
 */
package com.galvedex.android.messaging.impl.data.datasource

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.cache.core.MessagingCache
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * [ConversationLocalDataSource] kept in the [MessagingCache].
 */
@ContributesBinding(AppScope::class)
class RealConversationLocalDataSource @Inject constructor(
    private val messagingCache: MessagingCache,
) : ConversationLocalDataSource {

    override fun getConversationMapModel(): Flow<ConversationMapModel?> = messagingCache.getConversationMapModel()

    /**
     * Saving maps to the cache's upsert call, so a new map and a changed map take the same path.
     */
    override fun saveConversationMap(conversationMap: ConversationMapModel) =
        messagingCache.upsertConversationMapModel(conversationMap)

    override fun conversationDetailsStream(conversationId: ConversationId): Flow<ConversationModel?> =
        messagingCache.conversationStream(conversationId)

    override fun saveConversationDetails(conversation: ConversationModel) = messagingCache.upsertConversation(conversation)

    /**
     * The no-argument overload asks about the whole cache and the other one about a single
     * conversation; a caller that needs both answers must make both calls.
     */
    override fun isExpired(): Boolean = messagingCache.isExpired()

    override fun isExpired(conversationId: ConversationId): Boolean = messagingCache.isExpired(conversationId)
}
