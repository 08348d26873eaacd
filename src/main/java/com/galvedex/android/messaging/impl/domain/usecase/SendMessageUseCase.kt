/*
 * Sends a chat message by one of two paths, chosen by the media messaging feature flag. The text
 * path hands the prepared text straight to the repository. The media path gives the message a new
 * local id, gets attachment states from the media state manager and queues the message with them.
 * After the send, both paths log a sent event to telemetry and then record the send analytics
 * event.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.MessageUploadKey
import com.galvedex.android.messaging.impl.data.MessagingMediaSelectionKey
import com.galvedex.android.messaging.impl.data.repositories.send.MessageEnqueuer
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.media.model.MediaUpdateAction
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents.Interaction.SendMessage
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.prepareToSend
import javax.inject.Inject

class SendMessageUseCase
  @Inject constructor(
    private val messageEnqueuer: MessageEnqueuer,
    private val messagingRepository: MessagingRepository,
    private val mediaStateManager: MediaStateManager,
    private val messagingFeatures: MessagingFeatures,
    private val telemetryContract: ZgIlluminateTelemetryContract,
  ) {
    suspend operator fun invoke(
      conversationId: String?,
      text: String?,
    ) {
      val mediaFeature = messagingFeatures.mediaMessaging

      if (!mediaFeature.isEnabled()) {
        // Media feature disabled; send text only.
        messagingRepository.sendMessage(
          conversationId = conversationId,
          message = text.prepareToSend(),
        )

        // The text path logs telemetry with no attachment count.
        telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationScreenMessageSent())
        messagingRepository.trackAnalyticsEvent(SendMessage.analytics, conversationId)
      } else {
        // Marshal messages to go through a media upload workflow.
        val messageId = LocalMessageId()
        val messageUploadKey = MessageUploadKey(conversationId = conversationId, messageId = messageId)
        val mediaSelectionKey =
          MessagingMediaSelectionKey(
            conversationId = conversationId,
          )
        // The Initial action keys the media by message for upload and by thread for selection. The
        // returned states become the attachments, and their count feeds telemetry; for example,
        // two states log two attachments.
        var mediaStates = mediaStateManager.updateMedia(MediaUpdateAction.Initial(messageUploadKey, mediaSelectionKey))
        val messageInput =
          MessageInput(
            conversationId = conversationId,
            text = text.prepareToSend(),
            localMessageId = messageId,
            senderParticipantId = messagingRepository.getUserParticipantId(),
            attachments = mediaStates,
          )

        // Enqueue the message together with its media attachments.
        messageEnqueuer.enqueueMessage(messageInput)

        // Telemetry and analytics run only after enqueueing returns, so an enqueue that throws
        // skips both.
        telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationScreenMessageSent(messageAttachments = mediaStates.size))
        // The spread passes each media state to the analytics call as a separate vararg.
        messagingRepository.trackAnalyticsEvent(SendMessage.analytics, conversationId, *mediaStates.toTypedArray())
      }
    }
  }
