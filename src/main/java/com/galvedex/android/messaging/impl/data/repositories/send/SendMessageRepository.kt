/*
 * Adapts a SendMessageQueue to three messaging interfaces. Writes (enqueue, retry, remove) pass
 * straight through to the queue, and the queue's streams are remapped into public Deliverable
 * values for observers. The class keeps no state of its own, so everything observers see comes
 * from the shared queue.
 */
package com.galvedex.android.messaging.impl.data.repositories.send

import com.emergetools.reaper.ReaperInternal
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

/**
 * [MessageEnqueuer], [MessageQueueObserver] and [SentMessageObserver] implementation.
 */
@ContributesBinding(AppScope::class, MessageEnqueuer::class)
@ContributesBinding(AppScope::class, MessageQueueObserver::class)
@ContributesBinding(AppScope::class, SentMessageObserver::class)
class SendMessageRepository @Inject constructor(private val messageQueue: SendMessageQueue) : MessageEnqueuer, MessageQueueObserver, SentMessageObserver {
    init {
        ReaperInternal.logMethodEntry(-7793412745274204264L)
    }

    /**
     * Each list the queue emits is converted one element at a time, so observers get the whole
     * current queue as Deliverables, in the queue's order.
     */
    override val queuedMessagesStream: Flow<List<Deliverable>> = messageQueue.queue.map { it.map(QueuedMessage::toDeliverable) }
    /**
     * Only the server's copy of each delivered message is passed on, not the queued input.
     */
    override val messageSentStream: Flow<Deliverable> = messageQueue.deliveredMessage.map { it.serverMessage }

    override suspend fun enqueueMessage(message: MessageInput) {
        messageQueue.enqueue(message)
    }

    override suspend fun retryMessage(id: LocalMessageId) {
        messageQueue.retry(id)
    }

    override suspend fun removeMessage(id: LocalMessageId) {
        // Removal through this entry point is always tagged as a user deletion.
        messageQueue.remove(id, MessageRemovalReason.USER_DELETED)
    }
}
