/*
 * Holds the summary of a conversation's latest message: its text, its sender and its attachment
 * count, with value equality written out by hand.
 */
package com.galvedex.android.messaging.pub.model

/**
 * Preview of the last message of a conversation.
 */
class MessagePreview(
    val lastMessageText: String,
    val lastMessageSender: ParticipantId,
    val attachmentCount: Int,
    val messageModel: MessageModel? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagePreview) return false

        if (lastMessageText != other.lastMessageText) return false
        if (lastMessageSender != other.lastMessageSender) return false
        if (attachmentCount != other.attachmentCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lastMessageText.hashCode()
        result = 31 * result + lastMessageSender.hashCode()
        // The Int count is added as its own hash. For example, text hash t, sender hash s and a
        // count of 2 give 31 * (31 * t + s) + 2.
        result = 31 * result + attachmentCount
        return result
    }

    override fun toString(): String {
        return "MessagePreview(lastMessageText=$lastMessageText, lastMessageSender=$lastMessageSender, " +
            "attachmentCount=$attachmentCount)"
    }
}
