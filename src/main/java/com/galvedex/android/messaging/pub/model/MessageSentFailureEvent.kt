/*
 * Describes a message that failed to send, carrying its conversation, message, sender and text,
 * and compares by all four. The constructor is private, so outside code cannot build one directly.
 * Outside code can read the conversation and message ids but not the sender or text, yet those two
 * still take part in equality, hashing and the string form.
 */
package com.galvedex.android.messaging.pub.model


class MessageSentFailureEvent(
    conversationId: ConversationId,
    messageId: MessageId,
    senderId: ParticipantId,
    text: String,
) : InboxChannelEvent {
    /**
     * The setter is private, so only this class could reassign the id; nothing in the class does
     * so after construction.
     */
    var conversationId: ConversationId = conversationId
        private set
    var messageId: MessageId = messageId
        private set
    private var senderId: ParticipantId = senderId
    private var text: String = text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageSentFailureEvent) return false

        if (conversationId != other.conversationId) return false
        if (messageId != other.messageId) return false
        if (senderId != other.senderId) return false
        // Text is compared too, so two failures for the same message with different text are
        // unequal.
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + senderId.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageSentFailureEvent(conversationId=$conversationId, messageId=$messageId, senderId=$senderId, text=$text)"
    }
}
