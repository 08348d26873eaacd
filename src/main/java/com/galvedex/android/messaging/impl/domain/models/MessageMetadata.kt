package com.galvedex.android.messaging.impl.domain.models

/**
 * Delivery bookkeeping of a queued message: when it was enqueued, when delivery was last tried
 * (null before any retry) and how many attempts were made.
 */
public data class MessageMetadata(
    public val enqueuedAt: Long,
    public val attemptCount: Int,
    public val lastAttemptAt: Long? = null,
)
