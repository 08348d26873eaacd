/*
 * Queues an outgoing message from the current user into a conversation and reports the outcome as
 * a Result. invoke first allocates a local message id. That id, together with the conversation,
 * keys the media upload, and the media state is seeded through MediaStateManager. A MessageInput
 * is then built from the text, id, sender and media update, and is enqueued in MessageRepository.
 * The id has to be generated first because both the upload key and the queued message refer to it.
 */
package com.galvedex.android.messaging.impl.domain.usecase.message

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
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.ParticipantId
import javax.inject.Inject

public class SendMessageUseCaseV2 @Inject constructor(
  private val messageRepository: MessageRepository,
  private val currentUserProvider: CurrentUserProvider,
  private val mediaStateManager: MediaStateManager,
  private val messageIdProvider: MessageIdProvider,
) : ResultUseCase<SendMessageUseCaseV2.SendMessageInput, Unit> {
  /**
   * Exceptions from any step below are turned into the returned Result by suspendRunCatching. A
   * media update made before a failed enqueue is left in place.
   */
  public override suspend fun invoke(input: SendMessageInput): Result<Unit> = suspendRunCatching {
    val messageId = messageIdProvider.generateLocalMessageId()
    val uploadKey = MessageUploadKey(input.conversationId, messageId)
    // The selection key uses only the conversation, while the upload key also includes the message
    // id. Media selection is therefore tracked per conversation, and the upload is tracked per
    // message.
    val selectionKey = MessagingMediaSelectionKey(input.conversationId)
    val mediaUpdate = mediaStateManager.updateMedia(MediaUpdateAction.Initial(uploadKey,
        selectionKey))
    // The sender is read from currentUserProvider at send time and wrapped as a ParticipantId.
    val messageInput = MessageInput(input.conversationId,
        input.messageText, messageId,
        ParticipantId(currentUserProvider.userId), mediaUpdate, null)
    messageRepository.enqueueMessage(messageInput)
  }

  /**
   * Requires MessageText.Sendable rather than plain MessageText, so only text of that type can
   * reach this use case.
   */
  public data class SendMessageInput(
    public val conversationId: ConversationId,
    public val messageText: MessageText.Sendable,
  )
}
