package com.galvedex.android.messaging.impl.data.repositories.send.scheduler

import androidx.work.BackoffPolicy

/**
 * Schedules (and cancels) the background delivery of one queued message.
 */
internal interface DeliveryScheduler {
    suspend fun schedule(
        conversationId: String,
        messageId: String,
        requirements: TaskRequirements,
    ): Result<Unit>

    suspend fun cancel(messageId: String)

    data class TaskRequirements(
        val requiresNetwork: Boolean,
        val backoffCriteria: BackoffPolicy? = null,
    )
}
