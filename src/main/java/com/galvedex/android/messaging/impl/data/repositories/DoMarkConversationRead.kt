package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.impl.util.and
import com.galvedex.android.messaging.impl.util.byStatusThenDate
import com.galvedex.android.messaging.impl.util.isNotFrom
import com.galvedex.android.messaging.impl.util.isSynced
import com.galvedex.android.messaging.impl.util.processed
import com.galvedex.android.messaging.pub.model.ConversationId
import kotlinx.coroutines.flow.first

/**
 * Marks a selected conversation as read.
 *
 * @param conversationId ID of the conversation to mark as read.
 * @return Whether or not the API call was successful.
 */
internal suspend fun MessagingRepositoryImpl.doMarkConversationRead(
    conversationId: ConversationId,
): Boolean {
    // The message marked read is the last synced message not sent by the current user,
    // ordered by status, then date.
    val existing = messagingCache.getConversationMapModel().first()?.conversations?.get(conversationId)
        ?: throw IllegalStateException("Conversation $conversationId not found.")
    // The last item in status-then-date order among synced messages from others is marked. An
    // empty result throws before any request is sent, because there is no message id to send.
    val lastMessage = with(existing) {
        messages.values.processed(
            byStatusThenDate,
            isSynced() and isNotFrom(getUserParticipantId()),
        ).lastOrNull() ?: throw IllegalStateException(
            "No messages can be marked read in conversation $conversationId",
        )
    }

    val messageId = lastMessage.id

    val success = messagingService.markConversationRead(conversationId, messageId)
    // The cache changes only after the backend confirms. A false result leaves local read state as
    // it was and is returned unchanged.
    if (success) {
        messagingCache.markConversationRead(conversationId)
    }

    return success
}
