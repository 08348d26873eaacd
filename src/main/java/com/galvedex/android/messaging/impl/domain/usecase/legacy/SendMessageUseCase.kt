package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.common.usecase.SingleValueUseCase
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.MessageUploadKey
import com.galvedex.android.messaging.impl.data.MessagingMediaSelectionKey
import com.galvedex.android.messaging.impl.data.repositories.analytics.MessagingAnalyticsContext
import com.galvedex.android.messaging.impl.data.repositories.analytics.toAttachmentContext
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.domain.usecase.RealTrackAnalyticsEventUseCase
import com.galvedex.android.messaging.impl.domain.usecase.message.RealSendMessageUseCaseV2
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.media.model.MediaUpdateAction
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.analytics.MessagingEventTracker
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.prepareToSend
import javax.inject.Inject

/**
 * Sends one message by one of two paths, chosen by the media messaging flag on every call.
 */
class SendMessageUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val getUserParticipantIdUseCase: SingleValueUseCase<Unit, ParticipantId>,
    private val sendMessageUseCaseV2: ResultUseCase<RealSendMessageUseCaseV2.SendMessageInput, Unit>,
    private val trackAnalyticsEventUseCase: ResultUseCase<RealTrackAnalyticsEventUseCase.TrackAnalyticsEventInput, Unit>,
    private val eventTracker: MessagingEventTracker,
    private val mediaStateManager: MediaStateManager,
    private val messagingFeatures: MessagingFeatures,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ResultUseCase<SendMessageUseCaseData, Unit> {
    /**
     * Any exception becomes a failed Result, and the steps after the throwing one are skipped.
     */
    override suspend fun invoke(input: SendMessageUseCaseData): Result<Unit> =
        suspendRunCatching {
            if (!messagingFeatures.mediaMessaging.isEnabled()) {
                // Without media messaging the text is sent directly through the V2 use case.
                sendMessageUseCaseV2(input = RealSendMessageUseCaseV2.SendMessageInput(input.conversationId, input.text.prepareToSend(), input.parentMessageId))
                telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationScreenMessageSent())
                eventTracker.trackEvent(
                    event = MessagingAnalyticsEvents.Interaction.SendMessage.analytics,
                    conversationId = input.conversationId,
                )
            } else {
                // A fresh id per send. The upload key and the enqueued MessageInput must share it,
                // or the media would not match this message.
                val localMessageId = LocalMessageId()
                // Media is resolved before enqueueing because the message carries the responses.
                // Selection is keyed by conversation only, while the upload key also includes the
                // local id.
                val mediaResponses =
                    mediaStateManager.updateMedia(
                        MediaUpdateAction.Initial(
                            key = MessageUploadKey(conversationId = input.conversationId, localId = localMessageId),
                            selectionKey = MessagingMediaSelectionKey(conversationId = input.conversationId),
                        ),
                    )
                // The sender id is fetched while building the input. If that lookup throws,
                // nothing is enqueued or tracked.
                messageRepository.enqueueMessage(
                    messageInput =
                        MessageInput(
                            conversationId = input.conversationId,
                            messageText = input.text.prepareToSend(),
                            localId = localMessageId,
                            senderId = getUserParticipantIdUseCase(Unit),
                            mediaResponses = mediaResponses,
                            parentMessageId = input.parentMessageId,
                        ),
                )
                // Passes the attachment count; for example, two media responses log 2.
                telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationScreenMessageSent(mediaResponses.size))
                // Analytics go through the use case here but through eventTracker on the text-only
                // path. There is one attachment context per media response, in the same order.
                trackAnalyticsEventUseCase(
                    input =
                        RealTrackAnalyticsEventUseCase.TrackAnalyticsEventInput(
                            event = MessagingAnalyticsEvents.Interaction.SendMessage.analytics,
                            messagingAnalyticsContext =
                                MessagingAnalyticsContext(
                                    conversationId = input.conversationId,
                                    attachments = mediaResponses.map { mediaResponse -> mediaResponse.toAttachmentContext() },
                                ),
                        ),
                )
            }
        }
}
