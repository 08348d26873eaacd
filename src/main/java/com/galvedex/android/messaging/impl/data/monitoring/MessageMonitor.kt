/*
 * Defines the event types that the send queue reports through one callback. Each event is a data
 * class, so its text form lists its fields, and RealMessageMonitor logs that text alongside the
 * throwable.
 */
package com.galvedex.android.messaging.impl.data.monitoring

import com.galvedex.android.messaging.impl.domain.models.MessageDeliveryError
import com.galvedex.android.messaging.impl.domain.models.MessageRemovalReason
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.LocalMessageId

/**
 * Receives the send queue's events (enqueue, retry, removal, delivery attempts).
 */
public interface MessageMonitor {
    public fun onEvent(event: QueueEvent)

    public sealed class QueueEvent {
        public data class MessageEnqueued(public val message: QueuedMessage) : QueueEvent()

        public data class RetryScheduled(
            public val messageId: LocalMessageId,
            public val nextCycle: Int,
        ) : QueueEvent()

        // The throwable defaults to null. RealMessageMonitor reports only the removals that carry
        // a throwable, as non-fatal exceptions.
        public data class MessageRemoved(
            public val localMessageId: LocalMessageId,
            public val reason: MessageRemovalReason,
            public val throwable: Throwable? = null,
        ) : QueueEvent()

        // The error defaults to null. RealMessageMonitor reports only network errors and
        // unexpected errors, and it ignores the attempt count and the success flag.
        public data class DeliveryAttempted(
            public val clientMessageId: LocalMessageId,
            public val success: Boolean,
            public val attemptCount: Int,
            public val conversationId: ConversationId,
            public val error: MessageDeliveryError? = null,
        ) : QueueEvent()
    }
}
