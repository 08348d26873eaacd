package com.galvedex.android.messaging.impl.data.datasource

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageCursor

/**
 * The conversations on the server: the map of all of them and one conversation's pages.
 */
interface ConversationRemoteDataSource {
    suspend fun fetchConversationMap(): Result<ConversationMapModel>

    suspend fun fetchConversationPage(id: ConversationId, pageSize: Int, cursor: MessageCursor?): Result<ConversationModel>
}
