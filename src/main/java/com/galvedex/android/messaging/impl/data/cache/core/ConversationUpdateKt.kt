/*
 * Applies ConversationUpdate requests to a ConversationModel and returns a changed copy made with
 * copy or map operators, leaving the input unmodified. updateConversation sends each of the six
 * variants to one handler. Each handler edits the messages map keyed by MessageId and then, where
 * needed, refreshes conversation metadata through the util helpers. userParticipantId and
 * currentTime are passed only to the handlers that use them.
 */
@file:JvmName("ConversationUpdateKt")

package com.galvedex.android.messaging.impl.data.cache.core

import com.galvedex.android.messaging.impl.util.smartMerge
import com.galvedex.android.messaging.impl.util.toStandardMessage
import com.galvedex.android.messaging.impl.util.updateFromDuplicateMessage
import com.galvedex.android.messaging.impl.util.updateFromNewMessage
import com.galvedex.android.messaging.impl.util.updateMessageStatus
import com.galvedex.android.messaging.impl.util.updateWithNewMessage
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageStatus
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.StandardMessageModel
import com.galvedex.android.messaging.pub.model.paired
import java.time.Instant

/**
 * The when has no else branch, so a new ConversationUpdate subclass stops compilation until it is
 * routed here.
 */
internal fun updateConversation(
    conversation: ConversationModel,
    update: ConversationUpdate,
    userParticipantId: ParticipantId,
    currentTime: Instant,
): ConversationModel =
    when (update) {
        is ConversationUpdate.QueuedMessageUpdate ->
            updateQueuedMessage(
                conversation,
                update.originalMessageId,
                update.updatedMessage,
            )
        is ConversationUpdate.NewMessage ->
            upsertMessage(
                conversation,
                update.message,
                update.clientMessageId,
                update.isSilent,
                userParticipantId,
            )
        is ConversationUpdate.UpdateExistingMessage ->
            updateMessage(conversation, update.message)
        is ConversationUpdate.QueueNewMessage ->
            queueMessage(conversation, update.message, userParticipantId, currentTime)
        is ConversationUpdate.UpdatePreviewOnly ->
            updatePreviewOnly(
                conversation,
                update.message,
                update.isSilent,
                userParticipantId,
            )
        is ConversationUpdate.AddPage ->
            addPageToConversation(conversation, update.page)
    }

internal fun updatePreviewOnly(
    conversation: ConversationModel,
    message: MessageModel,
    isSilent: Boolean,
    userParticipantId: ParticipantId,
): ConversationModel {
    // Leave the message list as is but update the metadata.
    return conversation.updateFromNewMessage(message, userParticipantId, isSilent)
}

/**
 * Map.plus keeps the right-hand value when keys clash, so a message held in both the cache and the
 * page ends up as the page's version. Every field other than messages and cursor is kept from
 * conversation.
 */
internal fun addPageToConversation(conversation: ConversationModel, page: ConversationModel): ConversationModel =
    // Adds the page's messages to the cache and takes over its cursor information.
    conversation.copy(
        messages = conversation.messages + page.messages,
        cursor = page.cursor,
    )

internal fun markConversationRead(conversation: ConversationModel): ConversationModel =
    // Reset the unread count.
    conversation.copy(unreadCount = 0)

internal fun updateQueuedMessage(
    conversation: ConversationModel,
    originalMessageId: MessageId,
    updatedMessage: StandardMessageModel?,
): ConversationModel =
    if (updatedMessage != null) {
        // If we have an updated message, we can directly update the message
        // in the conversation, replacing the original message with the updated one.
        conversation.updateWithNewMessage(originalMessageId, updatedMessage)
    } else {
        // If we don't have an updated messages, we can update the message status
        // of the original message to failed, indicating that the message could
        // not be sent.
        conversation.updateMessageStatus(originalMessageId, MessageStatus.FAILED)
    }

/**
 * Returns the map unchanged when messageId is absent. Otherwise it merges the stored message with
 * model and stores the result under model.id. For example, a queued message stored as c1 and
 * echoed back with id s9 leaves only s9 in the map. When both ids are equal, the remove-then-add
 * just replaces the value.
 */
private fun Map<MessageId, MessageModel>.replaceAndMerge(
    messageId: MessageId,
    model: MessageModel,
): Map<MessageId, MessageModel> {
    val existingMessage = this[messageId] ?: return this

    val newMessage = existingMessage.smartMerge(model)
    val updatedMessages = this - messageId
    return updatedMessages + (model.id to newMessage)
}

internal fun upsertMessage(
    conversation: ConversationModel,
    message: MessageModel,
    clientMessageId: MessageId?,
    isSilent: Boolean,
    userParticipantId: ParticipantId,
): ConversationModel {
    // Lookup order matters. clientMessageId comes first, so a server echo of a queued message
    // replaces the queued entry instead of sitting beside it. message.id comes next and catches
    // repeats of a stored message. Only when neither key exists is the message added with isNew
    // true.
    val (newMessages, isNew) =
        if (clientMessageId != null && conversation.messages.containsKey(clientMessageId)) {
            conversation.messages.replaceAndMerge(clientMessageId, message) to false
        } else if (conversation.messages.containsKey(message.id)) {
            conversation.messages.replaceAndMerge(message.id, message) to false
        } else {
            (conversation.messages + (message.id to message)) to true
        }
    // New messages go through updateFromNewMessage with the user id. Merged ones use
    // updateFromDuplicateMessage, which takes no user id.
    return if (isNew) {
        val conversationWithNewMessage = conversation.copy(messages = newMessages)
        conversationWithNewMessage.updateFromNewMessage(message, userParticipantId, isSilent)
    } else {
        // Always update metadata, even if it's a duplicate message
        conversation.copy(messages = newMessages).updateFromDuplicateMessage(message, isSilent)
    }
}

/**
 * Replaces the stored value whole, without smartMerge, and only for an id already in the map. An
 * unknown id or an empty map returns the same conversation instance, so this never adds a message.
 */
internal fun updateMessage(conversation: ConversationModel, message: MessageModel): ConversationModel {
    if (conversation.messages.isNotEmpty() && conversation.messages.containsKey(message.id)) {
        return conversation.copy(messages = conversation.messages + (message.id to message))
    }
    return conversation
}

internal fun queueMessage(
    conversation: ConversationModel,
    message: MessageInput,
    userParticipantId: ParticipantId,
    currentTime: Instant,
): ConversationModel {
    // The queued copy is built from the input with the user's id and currentTime.
    val queuedMessage =
        message.toStandardMessage(userParticipantId, currentTime)
    // Only the messages map changes; every other field is copied as is.
    return conversation.copy(
        messages = conversation.messages + queuedMessage.paired(),
    )
}
