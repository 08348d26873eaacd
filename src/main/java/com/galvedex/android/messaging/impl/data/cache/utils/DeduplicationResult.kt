package com.galvedex.android.messaging.impl.data.cache.utils

/**
 * Whether an incoming message is added to a conversation, with the reason.
 */
sealed class DeduplicationResult {
    abstract val reason: String

    data class Accept(override val reason: String) : DeduplicationResult()

    data class Reject(override val reason: String) : DeduplicationResult()
}
