package com.galvedex.android.messaging.impl.data.repositories.send.queue

import com.galvedex.android.messaging.impl.domain.models.MessageRemovalReason
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import kotlinx.coroutines.flow.Flow

/**
 * The persisted queue of outgoing messages.
 */
interface SendMessageQueue {
    /** Every queued message that is not yet delivered. */
    val queue: Flow<List<QueuedMessage>>

    /** Each delivered message, once. */
    val deliveredMessage: Flow<QueuedMessage.Delivered>

    suspend fun enqueue(message: MessageInput): Result<Unit>

    suspend fun retry(messageId: LocalMessageId): Result<Unit>

    suspend fun remove(messageId: LocalMessageId, reason: MessageRemovalReason): Result<Unit>
}
