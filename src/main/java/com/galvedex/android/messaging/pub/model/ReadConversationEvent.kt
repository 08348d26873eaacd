/*
 * Inbox event recording that a conversation was read up to a given message. Both ids decide
 * equality and hashing, but only the conversation id is public.
 */
package com.galvedex.android.messaging.pub.model


class ReadConversationEvent(
    val conversationId: ConversationId,
    private val lastMessageReadId: MessageId,
) : InboxChannelEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadConversationEvent) return false

        if (conversationId != other.conversationId) return false
        // Two reads of one conversation that end at different last messages count as distinct
        // events.
        if (lastMessageReadId != other.lastMessageReadId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + lastMessageReadId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReadConversationEvent(conversationId=$conversationId, lastMessageReadId=$lastMessageReadId)"
    }
}
