/*
 * Retries sending one message through the send-queue repository and returns success or the thrown
 * failure as a Result<Unit>. The caller's MessageId is rewrapped as a LocalMessageId with the same
 * value before the call. The input type is a small value holder whose equality and hash depend
 * only on that id.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageId

public class RealRetryMessageUseCase(
    private val messageRepository: MessageRepository,
) : ResultUseCase<RealRetryMessageUseCase.RetryMessageInput, Unit> {

    override suspend fun invoke(input: RetryMessageInput): Result<Unit> = suspendRunCatching {
        messageRepository.retryMessage(LocalMessageId(input.messageId.value))
    }

    public class RetryMessageInput(
        public val messageId: MessageId,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RetryMessageInput) {
                return false
            }
            if (messageId != other.messageId) {
                return false
            }
            return true
        }

        /**
         * Hashes the only field that equals compares, so equal inputs always hash alike.
         */
        override fun hashCode(): Int = messageId.hashCode()

        override fun toString(): String = "RetryMessageInput(messageId=$messageId)"
    }
}
