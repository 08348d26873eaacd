/*
 * Builds namespaced string tags for send workers, prefixing a message id with "message_" and a
 * conversation id with "conversation_", so the two scopes never produce the same tag even when an
 * id is shared. The private constructor forces every tag through these two factories.
 */
package com.galvedex.android.messaging.impl.data.repositories.send.scheduler

/**
 * Type-safe wrapper for WorkManager tags used to identify send operations.
 *
 * Tags enable lookup and cancellation of workers by logical scope (message or conversation).
 * The inline class ensures tags are meaningfully constrained while adding zero runtime overhead —
 * at runtime, [WorkerTag] is a plain [String].
 *
 * ## Usage
 * ```kotlin
 * // Get a tag for a specific message
 * val tag = WorkerTag.forMessage("msg-123")  // Wraps "message_msg-123"
 *
 * // Get a tag for a conversation
 * val tag = WorkerTag.forConversation("conv-456")  // Wraps "conversation_conv-456"
 * ```
 *
 * @property value The underlying string tag value used for WorkManager APIs.
 */
@JvmInline
public value class WorkerTag private constructor(public val value: String) {
    /**
     * Both factories join a fixed prefix and the id without validation. Two calls with the same id
     * give equal tags, because a value class compares by its wrapped string.
     */
    public companion object {
        /**
         * Creates a tag for a specific message's send operation.
         *
         * @param messageId The ID of the message.
         * @return A [WorkerTag] in format `"message_{messageId}"`.
         */
        public fun forMessage(messageId: String): WorkerTag = WorkerTag("message_$messageId")

        /**
         * Creates a tag for all send operations in a conversation.
         *
         * @param conversationId The ID of the conversation.
         * @return A [WorkerTag] in format `"conversation_{conversationId}"`.
         */
        public fun forConversation(conversationId: String): WorkerTag =
            WorkerTag("conversation_$conversationId")
    }
}
