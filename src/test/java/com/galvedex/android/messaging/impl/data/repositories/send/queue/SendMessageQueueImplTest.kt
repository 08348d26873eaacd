/*
 * Exercises the outgoing message queue with real in-memory storage and a fake delivery scheduler,
 * both wired to one recording monitor and an adjustable clock. SendMessageRepository wraps the
 * same queue, so each test checks both the stored QueuedMessage and what the repository streams
 * show. Enqueue stores a Pending message, schedules it and records MessageEnqueued. A scheduling
 * failure leaves the message Failed with no MessageEnqueued event. Retry cancels the old task,
 * schedules again, raises the attempt count and stamps the current time. A Delivered update makes
 * the repository emit the server copy and removes the message.
 */
package com.galvedex.android.messaging.impl.data.repositories.send.queue

import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.messaging.impl.data.cache.send.InMemoryMessageStorage
import com.galvedex.android.messaging.impl.data.monitoring.MessageMonitor
import com.galvedex.android.messaging.impl.data.repositories.send.SendMessageRepository
import com.galvedex.android.messaging.impl.data.repositories.send.scheduler.DeliveryScheduler
import com.galvedex.android.messaging.impl.domain.models.MessageDeliveryError
import com.galvedex.android.messaging.impl.domain.models.MessageRemovalReason
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageStatus
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.StandardMessageModel
import com.galvedex.android.messaging.pub.model.noTransformation
import com.galvedex.android.messaging.pub.model.prepareToSend
import com.galvedex.android.messaging.pub.model.validate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SendMessageQueueImplTest {
    /**
     * Records every schedule and cancel call. When failWith is set, schedule returns that failure,
     * but only after recording the pair, so failed attempts still appear in scheduled.
     */
    private class FakeScheduler : DeliveryScheduler {
        var failWith: Throwable? = null
        val scheduled = mutableListOf<Pair<String, String>>()
        val cancelled = mutableListOf<String>()

        override suspend fun schedule(
            conversationId: String,
            messageId: String,
            requirements: DeliveryScheduler.TaskRequirements,
        ): Result<Unit> {
            scheduled += conversationId to messageId
            return failWith?.let { Result.failure(it) } ?: Result.success(Unit)
        }

        override suspend fun cancel(messageId: String) {
            cancelled += messageId
        }
    }

    /**
     * Storage and queue share this monitor, so events interleaves both sources, and events.last()
     * is whichever of them reported last.
     */
    private val events = mutableListOf<MessageMonitor.QueueEvent>()
    private val monitor = object : MessageMonitor {
        override fun onEvent(event: MessageMonitor.QueueEvent) {
            events += event
        }
    }
    /**
     * The time provider reads now on every call, so assigning it mid-test moves the clock for the
     * next queue operation.
     */
    private var now = 1_000L
    private val storage = InMemoryMessageStorage(monitor)
    private val scheduler = FakeScheduler()
    private val queue = SendMessageQueueImpl(storage, scheduler, monitor, object : TimeProvider {
        override fun currentTimeMillis() = now
    })
    private val repository = SendMessageRepository(queue)

    private val id = LocalMessageId("local-1")
    /**
     * Builds the body with the messaging text pipeline: prepare with no transformation, validate,
     * then prepareToSend. The !! asserts that "hello" passes validation.
     */
    private val input = MessageInput(
        conversationId = ConversationId("conv-1"),
        messageBody = MessageText.Processed.prepare(noTransformation())("hello").validate()!!.prepareToSend(),
        clientMessageId = id,
        userId = ParticipantId("user-1"),
        attachments = emptyList(),
        parentMessageId = null,
    )

    @Test
    fun enqueueStoresPendingAndSchedulesThenShowsAsPending() = runBlocking {
        queue.enqueue(input).getOrThrow()

        // Reads the stored entry directly from storage, not through the queue, to check the state
        // the queue left behind.
        val stored = storage.get(id).getOrThrow()
        assertTrue(stored is QueuedMessage.Pending)
        // A new message starts with zero attempts and takes its enqueuedAt from the clock, which
        // is 1_000 here.
        assertEquals(0, stored.metadata.attemptCount)
        assertEquals(1_000L, stored.metadata.enqueuedAt)
        assertEquals(listOf("conv-1" to "local-1"), scheduler.scheduled)
        assertTrue(events.last() is MessageMonitor.QueueEvent.MessageEnqueued)

        // The repository maps each queued entry to a StandardMessageModel, so the pending message
        // shows its text, the PENDING status and its local id.
        val shown = repository.queuedMessagesStream.first().single() as StandardMessageModel
        assertEquals("hello", shown.text)
        assertEquals(MessageStatus.PENDING, shown.status)
        assertEquals(id, shown.localId)
    }

    @Test
    fun schedulingFailureMarksFailedAndRetryMovesBackToPending() = runBlocking {
        val error = IllegalStateException("no work manager")
        scheduler.failWith = error

        assertTrue(queue.enqueue(input).isFailure)
        val failed = storage.get(id).getOrThrow()
        // The scheduler's exception is wrapped in MessageDeliveryError.UnexpectedError and kept on
        // the Failed entry.
        assertEquals(MessageDeliveryError.UnexpectedError(error), (failed as QueuedMessage.Failed).error)
        assertEquals(MessageStatus.FAILED, repository.queuedMessagesStream.first().single().status)
        // MessageEnqueued is reported only after scheduling succeeds, so a failed schedule leaves
        // no such event.
        assertTrue(events.none { it is MessageMonitor.QueueEvent.MessageEnqueued })

        scheduler.failWith = null
        now = 5_000L
        // Retrying at 5_000 gives attemptCount 1 and lastAttemptAt 5_000, cancels the old task
        // once for "local-1" and reports RetryScheduled with count 1.
        queue.retry(id).getOrThrow()

        val retried = storage.get(id).getOrThrow()
        assertTrue(retried is QueuedMessage.Pending)
        assertEquals(1, retried.metadata.attemptCount)
        assertEquals(5_000L, retried.metadata.lastAttemptAt)
        assertEquals(listOf("local-1"), scheduler.cancelled)
        assertEquals(MessageMonitor.QueueEvent.RetryScheduled(id, 1), events.last())

        // Only a failed message can be retried.
        assertTrue(queue.retry(id).isFailure)
    }

    @Test
    fun deliveredMessageIsEmittedOnceWithServerCopyAndRemoved() = runBlocking {
        queue.enqueue(input).getOrThrow()
        val server = StandardMessageModel(
            id = com.galvedex.android.messaging.pub.model.MessageId("server-9"),
            conversationId = input.conversationId,
            senderId = input.userId,
            createDate = null,
            text = "hello",
            status = MessageStatus.DELIVERED,
            features = com.galvedex.android.messaging.pub.model.MessageFeatures.EMPTY,
        )
        // Simulates delivery by rewriting the stored entry as Delivered with the server copy,
        // without going through the scheduler.
        storage.update(id) { queued -> QueuedMessage.Delivered(queued.input, queued.metadata, server, null) }

        assertEquals(server, repository.messageSentStream.first())
        // After the server copy is emitted, the queue is empty, storage no longer has the id, and
        // the last event is a removal with reason DELIVERED.
        assertTrue(queue.queue.first().isEmpty())
        assertTrue(storage.get(id).isFailure)
        assertEquals(
            MessageMonitor.QueueEvent.MessageRemoved(id, MessageRemovalReason.DELIVERED),
            events.last(),
        )
    }
}
