package com.galvedex.android.messaging.impl.util

import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageStatus
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.StandardMessageModel

/**
 * The conversation's metadata after a message new to it: the preview and update date follow the
 * message when it counts as an update, and the unread count grows for a non-silent message from
 * someone else.
 */
fun ConversationModel.updateFromNewMessage(
    message: MessageModel,
    userParticipantId: ParticipantId,
    isSilent: Boolean,
): ConversationModel {
    if (!message.shouldUpdateConversation) return this
    return copy(
        preview = message.toMessagePreview(),
        updateDate = message.createDate ?: updateDate,
        unreadCount = if (message.shouldIncreaseUnreadCount(userParticipantId, isSilent)) unreadCount + 1 else unreadCount,
    )
}

/**
 * The conversation's metadata after a message it already holds: preview and update date as for a
 * new message; the unread count stays, the message was counted when it first came.
 */
@Suppress("UNUSED_PARAMETER")
fun ConversationModel.updateFromDuplicateMessage(message: MessageModel, isSilent: Boolean): ConversationModel {
    if (!message.shouldUpdateConversation) return this
    return copy(
        preview = message.toMessagePreview(),
        updateDate = message.createDate ?: updateDate,
    )
}

/**
 * Replaces the message stored under [originalMessageId] with [updatedMessage], stored under its own
 * id, and refreshes the metadata from it.
 */
fun ConversationModel.updateWithNewMessage(
    originalMessageId: MessageId,
    updatedMessage: StandardMessageModel,
): ConversationModel =
    copy(messages = messages - originalMessageId + (updatedMessage.id to updatedMessage))
        .updateFromDuplicateMessage(updatedMessage, isSilent = false)

/**
 * Sets the status of the standard message under [messageId]; other messages and unknown ids leave
 * the conversation unchanged.
 */
fun ConversationModel.updateMessageStatus(messageId: MessageId, status: MessageStatus): ConversationModel {
    val message = messages[messageId] as? StandardMessageModel ?: return this
    return copy(messages = messages + (messageId to message.copy(status = status)))
}
