/*
 * Adapts the send queue to the message repository interface: enqueue, retry and removal go
 * straight to the queue, and two flows reshape what the queue emits. The pending flow rebuilds its
 * list from each full queue snapshot, and the sent flow yields one item per delivered message. All
 * state lives in the queue; this class holds none.
 */
package com.galvedex.android.messaging.impl.data.repositories.send

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.repositories.send.queue.SendMessageQueue
import com.galvedex.android.messaging.impl.domain.models.MessageRemovalReason
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage
import com.galvedex.android.messaging.impl.util.toDeliverable
import com.galvedex.android.messaging.pub.model.Deliverable
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ContributesBinding(AppScope::class)
class RealMessageRepository @Inject constructor(
    private val messageQueue: SendMessageQueue
) : MessageRepository {

    override suspend fun enqueueMessage(message: MessageInput) {
        messageQueue.enqueue(message)
    }

    override suspend fun retryMessage(id: LocalMessageId) {
        messageQueue.retry(id)
    }

    override suspend fun removeMessage(id: LocalMessageId) {
        // Every removal through this method is tagged USER_DELETED, whatever state the message is
        // in.
        messageQueue.remove(id, MessageRemovalReason.USER_DELETED)
    }

    /**
     * Only entries in the Pending state are emitted; other queue states are dropped, so each list
     * holds pending messages and may be empty.
     */
    override val queuedMessagesStream: Flow<List<Deliverable>> =
        messageQueue.queue.map { messages ->
            messages
                .filterIsInstance<QueuedMessage.Pending>()
                .map { queuedMessage ->
                    queuedMessage.toDeliverable()
                }
        }

    /**
     * Emits the server's version of each delivered message, not the local queued entry.
     */
    override val messageSentStream: Flow<Deliverable> =
        messageQueue.deliveredMessage.map { queuedMessage -> queuedMessage.serverMessage }
}
