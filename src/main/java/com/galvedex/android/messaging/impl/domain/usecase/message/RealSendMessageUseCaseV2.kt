/*
 * Turns a conversation id, sendable text and an optional parent message id into an enqueued
 * message. A fresh local message id is generated first and reused for the upload key and the
 * message itself. The media state manager is then given an initial update action and returns the
 * media that rides on the message. The current user becomes the sender, and the whole body runs
 * inside suspendRunCatching, so callers receive a Result.
 */
package com.galvedex.android.messaging.impl.domain.usecase.message

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.MessageUploadKey
import com.galvedex.android.messaging.impl.data.MessagingMediaSelectionKey
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.domain.provider.MessageIdProvider
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.media.model.MediaUpdateAction
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.ParticipantId

/**
 * Sends a message by preparing its media and enqueueing it in the [MessageRepository].
 * */
@StabilityInferred(parameters = 0)
class RealSendMessageUseCaseV2(
    private val messageRepository: MessageRepository,
    private val currentUserProvider: CurrentUserProvider,
    private val mediaStateManager: MediaStateManager,
    private val messageIdProvider: MessageIdProvider
) : ResultUseCase<RealSendMessageUseCaseV2.SendMessageInput, Unit> {

    /**
     * parentMessageId defaults to null and is passed unchanged into the MessageInput.
     */
    data class SendMessageInput(
        val conversationId: ConversationId,
        val messageText: MessageText.Sendable,
        val parentMessageId: MessageId? = null,
    )

    override suspend operator fun invoke(input: SendMessageInput): Result<Unit> = suspendRunCatching {
        /**
         * Generated once per call so the upload key and the enqueued message carry the same id.
         */
        val messageId = messageIdProvider.generateLocalMessageId()

        val messageUploadKey = MessageUploadKey(input.conversationId, messageId)
        /**
         * Keyed by conversation only, unlike the upload key, which also includes the message id.
         */
        val mediaSelectionKey = MessagingMediaSelectionKey(input.conversationId)

        val media = mediaStateManager.updateMedia(MediaUpdateAction.Initial(messageUploadKey, mediaSelectionKey))

        val messageInput = MessageInput(
            input.conversationId,
            input.messageText,
            messageId,
            ParticipantId(currentUserProvider.userId),
            media,
            input.parentMessageId,
        )
        /**
         * Runs last, only after media resolution and sender lookup have completed.
         */
        messageRepository.enqueueMessage(messageInput)
    }
}
