/*
 * Sends validated text to a conversation by one of two paths, chosen by whether the media
 * messaging feature is enabled. The body runs inside suspendRunCatching, so any thrown failure
 * comes back as a failed Result. The disabled path sends at once. The enabled path collects media
 * for a fresh local message id, then queues the message with those attachments. On both paths,
 * telemetry and analytics come after the send or enqueue step, so a failure there skips them.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.MessageUploadKey
import com.galvedex.android.messaging.impl.data.MessagingMediaSelectionKey
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.media.model.MediaUpdateAction
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.prepareToSend
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val messagingRepository: MessagingRepository,
    private val mediaStateManager: MediaStateManager,
    private val messagingFeatures: MessagingFeatures,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ResultUseCase<SendMessageUseCaseData, Unit> {
    override suspend fun invoke(input: SendMessageUseCaseData): Result<Unit> =
        suspendRunCatching {
            if (!messagingFeatures.mediaMessaging.isEnabled()) {
                // Without media messaging the text is sent directly through the repository.
                messagingRepository.sendMessage(input.conversationId, input.text.prepareToSend()).getOrThrow()
                telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationScreenMessageSent())
                messagingRepository.trackAnalyticsEvent(
                    MessagingAnalyticsEvents.Interaction.SendMessage.analytics,
                    input.conversationId,
                )
            } else {
                // The same new id becomes the upload key's messageId and the queued message's
                // clientMessageId, which ties the uploaded media to this message.
                val localMessageId = LocalMessageId()
                // The selection key holds only the conversation, while the upload key also holds
                // the new message id.
                val mediaResponses =
                    mediaStateManager.updateMedia(
                        MediaUpdateAction.Initial(
                            uploadKey = MessageUploadKey(conversationId = input.conversationId, messageId = localMessageId),
                            selectionKey = MessagingMediaSelectionKey(conversationId = input.conversationId),
                        ),
                    )
                // The message is queued rather than sent directly, and it carries the parent
                // message id, which the other path never passes on.
                messageRepository.enqueueMessage(
                    MessageInput(
                        conversationId = input.conversationId,
                        messageBody = input.text.prepareToSend(),
                        clientMessageId = localMessageId,
                        userId = ParticipantId(messagingRepository.userParticipantId),
                        attachments = mediaResponses,
                        parentMessageId = input.parentMessageId,
                    ),
                )
                // The count is the number of media responses: two attached items log 2, and a
                // text-only message logs 0.
                telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationScreenMessageSent(mediaResponses.size))
                // The event carries one attachment per media response, in the same order.
                messagingRepository.trackAnalyticsEvent(
                    MessagingAnalyticsEvents.Interaction.SendMessage.analytics,
                    input.conversationId,
                    *mediaResponses.toTypedArray(),
                )
            }
        }
}
