/*
 * Maps each raw inbox payload to its service event, wrapping plain string ids in the
 * ConversationId, MessageId and ParticipantId types. Standard messages are always marked
 * DELIVERED, since they arrive over the channel. System confirmations turn their icon string into
 * an icon enum value, or leave it unset when the lookup fails.
 */
package com.galvedex.android.messaging.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/**
 * Maps [InboxChannelMessage] to [InboxChannelEvent]s.
 */
internal fun InboxChannelMessage.toInboxEvent(): InboxChannelEvent {
    // The when is exhaustive over the sealed payload types, so adding a new payload class stops
    // this from compiling until a branch is added.
    return when (this) {
        is InboxChannelMessage.NewStandardMessage -> StandardUserMessageEvent(
            conversationId = ConversationId(conversationId),
            messageId = MessageId(messageId),
            clientMessageId = clientMessageId?.let { MessageId(it) },
            senderId = ParticipantId(senderId),
            text = text,
            createDate = createDate,
            status = MessageStatus.DELIVERED,
            isSilent = isSilent,
        )

        is InboxChannelMessage.NewSystemConfirmation -> SystemConfirmationMessageEvent(
            conversationId = ConversationId(conversationId),
            messageId = MessageId(messageId),
            senderId = ParticipantId(senderId),
            messageText = text,
            icon = icon?.let { iconString ->
                try {
                    // Any exception from the lookup, such as an icon name with no matching
                    // constant, gives null instead of failing the whole mapping.
                    ZgIlluminateIcon.valueOf(iconString)
                } catch (e: Exception) {
                    null
                }
            },
            createDate = createDate,
            isSilent = isSilent,
        )

        is InboxChannelMessage.NewConversation -> NewConversationEvent(
            conversationId = ConversationId(conversationId),
        )

        is InboxChannelMessage.ReadConversation -> ReadConversationEvent(
            conversationId = ConversationId(conversationId),
            lastMessageReadId = MessageId(lastReadMessageId),
        )
    }
}
