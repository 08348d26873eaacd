package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageId
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@Suppress("TooGenericExceptionCaught")
/**
 * Use case for retrying a failed message send.
 */
public class RetryMessageUseCase @Inject constructor(private val messageRepository: MessageRepository) :
    ResultUseCase<RetryMessageUseCase.RetryMessageInput, Unit> {
    init {
        ReaperInternal.logMethodEntry(-998409574994048188L)
    }

    public data class RetryMessageInput(val messageId: MessageId) {
        init {
            ReaperInternal.logMethodEntry(-3055703236042655096L)
        }
    }

    /**
     * Catches Throwable, not only Exception, so any failure raised by retryMessage, other than
     * cancellation, is returned as Result.failure instead of being thrown.
     */
    override suspend operator fun invoke(input: RetryMessageInput): Result<Unit> = try {
        // The MessageId is wrapped as a LocalMessageId before the repository call.
        messageRepository.retryMessage(LocalMessageId(input.messageId.value))
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
