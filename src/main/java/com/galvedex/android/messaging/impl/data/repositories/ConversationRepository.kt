package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import kotlinx.coroutines.flow.Flow

/**
 * The user's conversations: the stream of all of them, the stream of one, and the calls that
 * fetch, page and mark them read.
 */
interface ConversationRepository {
    val conversationMapStream: Flow<StreamState<ConversationMapModel>>

    fun getConversationDetailsStream(conversationId: ConversationId): Flow<StreamState<ConversationModel>>

    suspend fun fetchAllConversations(): Result<Unit>

    suspend fun fetchInitialConversationPage(conversationId: ConversationId): Result<Unit>

    suspend fun paginateConversation(conversationId: ConversationId, pageSize: Int, cursor: String?): Result<Unit>

    suspend fun markConversationAsRead(conversationId: ConversationId): Result<Unit>
}
