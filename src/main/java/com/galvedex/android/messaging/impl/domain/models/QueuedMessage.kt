package com.galvedex.android.messaging.impl.domain.models

import com.galvedex.android.messaging.pub.model.Deliverable
import com.galvedex.android.messaging.pub.model.MessageFeatures
import com.galvedex.android.messaging.pub.model.MessageInput

/**
 * An outgoing message held by the send queue: the user's input and its delivery bookkeeping, in
 * one of three states. Pending waits for (or is in) delivery, Failed holds the delivery error until
 * a retry, Delivered carries the server's copy until it leaves the queue.
 */
public sealed class QueuedMessage {
    public abstract val input: MessageInput
    public abstract val metadata: MessageMetadata

    public data class Pending(
        override val input: MessageInput,
        override val metadata: MessageMetadata,
    ) : QueuedMessage()

    public data class Failed(
        override val input: MessageInput,
        override val metadata: MessageMetadata,
        public val error: MessageDeliveryError,
    ) : QueuedMessage()

    public data class Delivered(
        override val input: MessageInput,
        override val metadata: MessageMetadata,
        public val serverMessage: Deliverable,
        public val features: MessageFeatures?,
    ) : QueuedMessage()
}

/**
 * Moves the message (in any state) back to Pending, with its metadata passed through [transform].
 */
public inline fun QueuedMessage.pending(transform: (MessageMetadata) -> MessageMetadata): QueuedMessage =
    QueuedMessage.Pending(input, transform(metadata))
