package com.galvedex.android.messaging.impl.data.datasource

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import kotlinx.coroutines.flow.Flow

/**
 * The conversations kept on the device: the map of all of them and each one's details, with their
 * expiry.
 */
interface ConversationLocalDataSource {
    fun getConversationMapModel(): Flow<ConversationMapModel?>

    fun saveConversationMap(conversationMap: ConversationMapModel)

    fun conversationDetailsStream(conversationId: ConversationId): Flow<ConversationModel?>

    fun saveConversationDetails(conversation: ConversationModel)

    fun isExpired(): Boolean

    fun isExpired(conversationId: ConversationId): Boolean
}
