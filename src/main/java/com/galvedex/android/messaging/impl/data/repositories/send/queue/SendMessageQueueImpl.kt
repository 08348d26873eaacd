/*
 * Keeps a persisted outgoing-message queue in which every state change goes through storage, and
 * both public flows are derived from the storage stream. Enqueue saves a new Pending message and
 * then asks the scheduler for delivery work. Retry turns a Failed message back into Pending and
 * schedules it again. Remove cancels the scheduled work and deletes the record. Saving always
 * comes before scheduling, so that a scheduling failure can mark the stored message Failed.
 * Delivered messages are split out of the queue flow, emitted once by deliveredMessage and then
 * deleted from storage.
 */
package com.galvedex.android.messaging.impl.data.repositories.send.queue

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.messaging.impl.data.cache.send.MessageStorage
import com.galvedex.android.messaging.impl.data.monitoring.MessageMonitor
import com.galvedex.android.messaging.impl.data.repositories.send.scheduler.DeliveryScheduler
import com.galvedex.android.messaging.impl.domain.models.MessageDeliveryError
import com.galvedex.android.messaging.impl.domain.models.MessageMetadata
import com.galvedex.android.messaging.impl.domain.models.MessageRemovalReason
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage
import com.galvedex.android.messaging.impl.domain.models.pending
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Implementation of the [SendMessageQueue] interface.
 *
 * @property storage The [MessageStorage] to use for message queue persistence.
 * @property scheduler The [DeliveryScheduler] to use for scheduling message delivery.
 * @property monitor The [MessageMonitor] to use for monitoring message queue events.
 * @property timeProvider The [TimeProvider] to use for time operations.
 */
@ContributesBinding(AppScope::class)
internal class SendMessageQueueImpl @Inject constructor(
    private val storage: MessageStorage,
    private val scheduler: DeliveryScheduler,
    private val monitor: MessageMonitor,
    private val timeProvider: TimeProvider
) : SendMessageQueue {
    // All stored messages except the delivered ones
    override val queue: Flow<List<QueuedMessage>> = storage.streamAll()
        .map { messages -> messages.filterNot { it is QueuedMessage.Delivered } }
        .distinctUntilChanged()

    /**
     * The flow of delivered messages. Each message is emitted once and then removed.
     */
    override val deliveredMessage: Flow<QueuedMessage.Delivered> = storage.streamAll()
        .transformLatest { messages ->
            messages.filterIsInstance<QueuedMessage.Delivered>()
                .forEach { message ->
                    emit(message)
                    // Deleting the message makes storage emit a new list, and transformLatest then
                    // cancels the unfinished loop over the old list. For example, with [D1, D2],
                    // D1 is emitted and removed, then the new list [D2] restarts the loop and D2
                    // is emitted. A message whose removal has not taken effect can reappear in the
                    // next list, and distinctUntilChangedBy drops it only when it follows itself
                    // directly.
                    storage.remove(message.input.clientMessageId, MessageRemovalReason.DELIVERED)
                }
        }
        .distinctUntilChangedBy { it.input.clientMessageId }

    /**
     * Enqueue a message to the send message queue.
     *
     * @param message The [MessageInput] to enqueue.
     * @return A [Result] containing [Unit], or an exception if one occurred.
     */
    override suspend fun enqueue(message: MessageInput): Result<Unit> = runCatching {
        // A new message starts with zero attempts, and its creation time is read from the injected
        // clock.
        val pendingMessage = QueuedMessage.Pending(
            input = message,
            metadata = MessageMetadata(
                enqueuedAt = timeProvider.currentTimeMillis(),
                attemptCount = 0
            )
        )

        // If saving fails, getOrThrow turns the failure into the enqueue result, and no delivery
        // is scheduled.
        storage.save(pendingMessage).getOrThrow()

        // Schedule the message for delivery
        val result = scheduleDelivery(
            conversationId = message.conversationId,
            messageId = message.clientMessageId
        )
        // When scheduling fails, scheduleDelivery has already stored the message as Failed.
        // Throwing here makes enqueue return that error and skip the enqueued event, while the
        // Failed message stays available to retry.
        result.getOrThrow()

        // This event is reached only after both the save and the scheduling have succeeded.
        monitor.onEvent(MessageMonitor.QueueEvent.MessageEnqueued(pendingMessage))
    }

    /**
     * Retry a failed message in the send message queue.
     *
     * @param messageId The ID of the message to retry.
     * @return A [Result] containing [Unit], or an exception if one occurred.
     */
    override suspend fun retry(messageId: LocalMessageId): Result<Unit> = runCatching {
        // A failed lookup ends the retry before any state is touched.
        val message = storage.get(messageId).getOrThrow()

        // A message in any other state makes require throw, and runCatching turns that into a
        // failed result with storage and scheduler unchanged.
        require(message is QueuedMessage.Failed) {
            "Message $messageId is not failed, cannot be retried"
        }

        // Cancel any scheduled work for this message
        scheduler.cancel(messageId.value)

        // Move the message back to the Pending state with updated attempt metadata
        val result = storage.update(messageId) { queuedMessage ->
            queuedMessage.pending { metadata ->
                metadata.copy(
                    lastAttemptAt = timeProvider.currentTimeMillis(),
                    attemptCount = metadata.attemptCount + 1
                )
            }
        }

        // If the update fails, the old work has already been cancelled but no new work is
        // scheduled.
        result.getOrThrow()

        // Schedule the message for retry
        scheduleDelivery(
            conversationId = message.input.conversationId,
            messageId = messageId
        ).getOrThrow()

        // nextCycle comes from the metadata read before the update, so it equals the newly stored
        // count. For example, with attemptCount 2 the stored count becomes 3 and nextCycle is 3.
        monitor.onEvent(
            MessageMonitor.QueueEvent.RetryScheduled(
                messageId = messageId,
                nextCycle = message.metadata.attemptCount + 1
            )
        )
    }

    /**
     * Remove a message from the queue.
     *
     * @param messageId The ID of the message to remove.
     * @param reason The reason for removing the message.
     * @return A [Result] containing [Unit], or an exception if one occurred.
     */
    override suspend fun remove(messageId: LocalMessageId, reason: MessageRemovalReason): Result<Unit> = runCatching {
        // Scheduled work is cancelled before the record is removed.
        scheduler.cancel(messageId.value)
        storage.remove(messageId, reason)

        // The event reports the caller's removal reason.
        monitor.onEvent(
            MessageMonitor.QueueEvent.MessageRemoved(
                localMessageId = messageId,
                reason = reason
            )
        )
    }

    /**
     * Schedule a message for delivery.
     * If scheduling fails, the stored message is updated with the failure.
     *
     * @param conversationId The ID of the conversation the message belongs to.
     * @param messageId The ID of the message to schedule.
     */
    private suspend fun scheduleDelivery(
        conversationId: ConversationId,
        messageId: LocalMessageId
    ): Result<Unit> {
        // Delivery work is scheduled only with a network requirement.
        val scheduledResult = scheduler.schedule(
            conversationId = conversationId.value,
            messageId = messageId.value,
            requirements = DeliveryScheduler.TaskRequirements(
                requiresNetwork = true
            )
        )
        // On failure, the stored message is replaced by a Failed one that keeps its input and
        // metadata and adds the scheduling error.
        scheduledResult.exceptionOrNull()?.let { error ->
            storage.update(messageId) { message ->
                QueuedMessage.Failed(message.input, message.metadata, MessageDeliveryError.UnexpectedError(error))
            }
        }
        // The scheduler's own result is passed back unchanged, so callers decide whether to throw.
        return scheduledResult
    }
}
