package com.galvedex.android.messaging.impl.data.repositories

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.messaging.impl.domain.usecase.message.RealSendMessageUseCaseV2
import com.galvedex.android.messaging.pub.data.MessageSender
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RealMessageSender @Inject constructor(
    private val sendMessageUseCase: ResultUseCase<RealSendMessageUseCaseV2.SendMessageInput, Unit>,
) : MessageSender {
    /**
     * Delegates to the send-message use case; its outcome, including any failure, comes back to
     * the caller in the returned Result.
     */
    override suspend fun send(
        conversationId: String,
        text: String,
    ): Result<Unit> {
        val input = RealSendMessageUseCaseV2.SendMessageInput(conversationId, text)
        return sendMessageUseCase(input)
    }
}
