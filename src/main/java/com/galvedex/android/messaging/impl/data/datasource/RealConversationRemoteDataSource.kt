/*
 * Turns the messaging service's two calls into results for the remote data source. The map fetch
 * wraps the service's nullable answer in a Result, while page fetches pass the service's own
 * Result straight through.
 */
package com.galvedex.android.messaging.impl.data.datasource

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.pub.data.service.MessagingService
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageCursor
import java.io.IOException
import javax.inject.Inject

/**
 * [ConversationRemoteDataSource] that uses [MessagingService].
 */
@ContributesBinding(AppScope::class)
class RealConversationRemoteDataSource @Inject constructor(
    private val messagingService: MessagingService,
) : ConversationRemoteDataSource {

    /**
     * The service answers null for a failed request; that becomes a failure here.
     */
    override suspend fun fetchConversationMap(): Result<ConversationMapModel> =
        messagingService.fetchConversations()
            ?.let { Result.success(it) }
            ?: Result.failure(IOException("Unable to fetch conversations"))

    /**
     * The cursor is unwrapped to its raw value, and a null cursor is passed on as null. The
     * service's Result is returned as it is, without the IOException wrapping that the map fetch
     * applies.
     */
    override suspend fun fetchConversationPage(
        id: ConversationId,
        pageSize: Int,
        cursor: MessageCursor?,
    ): Result<ConversationModel> = messagingService.fetchConversation(id, pageSize, cursor?.value)
}
