/*
 * Handles the action a user picks on a failed message, either retrying it or deleting it, and
 * reports the outcome as a Result<Unit>. The input carries the conversation id and a
 * MessageErrorAction. The action's type picks the branch, and for a resend the media-messaging
 * feature flag picks which of two repositories does the work. A retry event is logged to telemetry
 * before either resend path runs.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.ui.components.conversation.MessageErrorAction
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.MessageId
import javax.inject.Inject

class HandleMessageErrorUseCase @Inject constructor(
    private val messagingRepository: MessagingRepository,
    private val messageRepository: MessageRepository,
    private val messagingFeatures: MessagingFeatures,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ResultUseCase<HandleMessageErrorUseCaseData, Unit> {

    /**
     * A resend goes through the send queue when media messaging is on, else through the
     * repository, whose failure is this call's failure. A delete removes the message from the
     * send queue.
     */
    override suspend fun invoke(input: HandleMessageErrorUseCaseData): Result<Unit> = suspendRunCatching {
        when (val action = input.action) {
            is MessageErrorAction.Resend -> {
                telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationScreenMessageRetry)
                if (messagingFeatures.mediaMessaging.isEnabled()) {
                    messageRepository.retryMessage(action.messageId)
                } else {
                    // The legacy repository returns its own Result, so getOrThrow rethrows a
                    // failure for suspendRunCatching to capture. The action's id value is
                    // rewrapped as a MessageId, and the conversation id is passed only on this
                    // path.
                    messagingRepository.retryMessage(input.conversationId, MessageId(action.messageId.value)).getOrThrow()
                }
            }
            is MessageErrorAction.Delete -> messageRepository.removeMessage(action.messageId)
        }
    }
}
