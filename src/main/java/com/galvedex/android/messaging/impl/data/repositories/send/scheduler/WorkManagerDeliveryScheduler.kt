/*
 * Enqueues one WorkManager SendMessageWorker job for each message to send, and cancels such jobs
 * by message. Each job is tagged with its message and its conversation, and it needs a connected
 * network only when the requirements ask for one. It joins a unique work chain named after its
 * conversation, so one conversation's messages run in the order they were enqueued. Under
 * APPEND_OR_REPLACE, a chain that holds failed or cancelled work is replaced instead of extended.
 * schedule suspends until WorkManager confirms the enqueue.
 */
package com.galvedex.android.messaging.impl.data.repositories.send.scheduler

import androidx.concurrent.futures.await
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.workers.SendMessageWorker
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class WorkManagerDeliveryScheduler @Inject constructor(private val workManager: WorkManager) :
    DeliveryScheduler {

    /**
     * Any exception thrown while building or enqueuing the request, including a failed enqueue
     * result, is returned as a failure Result instead of being thrown.
     */
    override suspend fun schedule(
        conversationId: String,
        messageId: String,
        requirements: DeliveryScheduler.TaskRequirements
    ): Result<Unit> = runCatching {
        val messageTag = WorkerTag.forMessage(messageId)
        val conversationTag = WorkerTag.forConversation(conversationId)

        // The worker's input data holds only the message id, under the key "message_id".
        val workRequest =
            OneTimeWorkRequestBuilder<SendMessageWorker>()
                .setInputData(workDataOf("message_id" to messageId))
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(
                            if (requirements.requiresNetwork) NetworkType.CONNECTED
                            else NetworkType.NOT_REQUIRED
                        )
                        .build()
                )
                .apply {
                    requirements.backoffCriteria
                }
                .addTag("message_send")
                .addTag(messageTag.value)
                .addTag(conversationTag.value)
                .build()

        // Enqueue sequentially per conversation. All SendMessageWorker tasks
        // enqueued for the same conversationId go into a single unique chain,
        // so work N must finish before work N+1 starts.
        workManager
            .beginUniqueWork(
                getConversationWorkName(conversationId),
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                workRequest
            )
            .enqueue()
            .result
            .await()

        Unit
    }

    override suspend fun cancel(messageId: String) {
        val messageTag = WorkerTag.forMessage(messageId)
        workManager.cancelAllWorkByTag(messageTag.value)
        // Only this message's work is cancelled; the per-conversation unique
        // work chain is left untouched.
    }

    companion object {
        /**
         * For example, conversation "c1" maps to the work name "sequential_message_sending_c1".
         */
        private fun getConversationWorkName(conversationId: String) =
            "sequential_message_sending_${conversationId}"
    }
}
