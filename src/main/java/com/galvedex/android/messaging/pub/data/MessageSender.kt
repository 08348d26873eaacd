package com.galvedex.android.messaging.pub.data

/**
 * Sends a text message to a conversation; the outcome, including any failure, is the returned
 * Result.
 */
interface MessageSender {
    suspend fun send(
        conversationId: String,
        text: String,
    ): Result<Unit>
}
