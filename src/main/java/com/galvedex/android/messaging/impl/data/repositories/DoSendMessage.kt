package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.StandardMessageModel

/**
 * Sends a message to the messaging backend for remote deliver.
 *
 * This method queues the message in the cache before initiating a remote request to the
 * backend. On failure the queued message is removed; on success it is replaced with the
 * returned standard message model.
 */
internal suspend fun MessagingRepositoryImpl.doSendMessage(
    conversationId: ConversationId,
    messageText: MessageText.Sendable,
    messageId: MessageId,
): Result<MessageModel> = with(MessageInput(conversationId, messageText, LocalMessageId(messageId), userParticipantId)) {
    // The message is queued before the request. Both later cache updates find it by the same
    // messageId.
    messagingCache.queueMessage(this)
    var result = sendMessageService.sendMessage(this)
    // exceptionOrNull is non-null exactly when the result is a failure, so this branch and the
    // isSuccess branch below never both run.
    if (result.exceptionOrNull() != null) {
        // If the request failed somehow, remove the queued message :cry:
        messagingCache.updateQueuedMessage(conversationId, messageId, null)
    }
    if (result.isSuccess) {
        when (val model = result.getOrNull()) {
            // If request succeeded and we have a standard message model in the response, insert
            // it into the existing queue.
            is StandardMessageModel -> {
                // The conversation comes from the response, but the key is the caller's messageId,
                // the one the queued input carries.
                messagingCache.updateQueuedMessage(model.conversationId, messageId, model)
            }

            // TODO: Should we do something else on a success when the message model is
            //  unavailable? Log a boolean?
            else -> {}
        }
    }

    // If the request succeeds without a StandardMessageModel, the queued entry is left in place.
    result
}
