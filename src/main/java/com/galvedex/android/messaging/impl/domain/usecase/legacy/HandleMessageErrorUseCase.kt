package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import javax.inject.Inject

class HandleMessageErrorUseCase @Inject constructor(
    private val retryMessageUseCase: ResultUseCase<RealRetryMessageUseCase.RetryMessageInput, Unit>,
    private val messageRepository: MessageRepository,
    private val messagingFeatures: MessagingFeatures,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ResultUseCase<HandleMessageErrorUseCaseData, Unit> {

    override suspend fun invoke(input: HandleMessageErrorUseCaseData): Result<Unit> = suspendRunCatching {
        // getOrThrow turns a failed retry back into an exception, so suspendRunCatching reports it
        // as this call's failure instead of returning success with the error dropped.
        retryMessageUseCase(RealRetryMessageUseCase.RetryMessageInput(input.messageId)).getOrThrow()
    }
}
