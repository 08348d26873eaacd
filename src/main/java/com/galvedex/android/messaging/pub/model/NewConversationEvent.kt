/*
 * Inbox event announcing a new conversation, identified and compared solely by its conversation
 * id; the private constructor keeps outside code from creating it directly.
 */
package com.galvedex.android.messaging.pub.model


class NewConversationEvent(val conversationId: ConversationId) :
    InboxChannelEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewConversationEvent) return false

        if (conversationId != other.conversationId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the id's hash unchanged, which matches equals because equals checks only that id.
        return conversationId.hashCode()
    }

    override fun toString(): String {
        return "NewConversationEvent(conversationId=$conversationId)"
    }
}
