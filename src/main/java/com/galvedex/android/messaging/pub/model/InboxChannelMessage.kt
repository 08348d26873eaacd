/*
 * Defines the raw payload shapes that can arrive on a user's inbox channel, one class per kind,
 * each read from JSON by a Moshi-generated adapter. Because the interface is sealed, a when over
 * it can cover every kind without an else branch, and the mapping to events relies on that. Each
 * class writes out equality, hashing and its string form by hand over every constructor property.
 * Two payloads with the same fields are therefore equal and produce the same hash.
 */
package com.galvedex.android.messaging.pub.model

import com.squareup.moshi.JsonClass

/**
 * Raw payload for the user inbox channel.
 */
internal sealed interface InboxChannelMessage {
    /**
     * A new standard message was received by the user.
     */
    @JsonClass(generateAdapter = true)
    class NewStandardMessage(
        val conversationId: String,
        val messageId: String,
        val clientMessageId: String?,
        val senderId: String,
        val text: String,
        val createDate: String,
        val persona: String,
        val isSilent: Boolean,
    ) : InboxChannelMessage {
        /**
         * Equal only to another NewStandardMessage whose eight properties all match; a null
         * clientMessageId counts as equal to another null one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NewStandardMessage) return false

            if (conversationId != other.conversationId) return false
            if (messageId != other.messageId) return false
            if (clientMessageId != other.clientMessageId) return false
            if (senderId != other.senderId) return false
            if (text != other.text) return false
            if (createDate != other.createDate) return false
            if (persona != other.persona) return false
            if (isSilent != other.isSilent) return false

            return true
        }

        /**
         * Folds each property into the hash in constructor order, multiplying by 31 at each step,
         * so equal messages always share a hash as equals requires.
         */
        override fun hashCode(): Int {
            var result = conversationId.hashCode()
            result = 31 * result + messageId.hashCode()
            // clientMessageId may be null; Kotlin's hashCode on a nullable value gives 0 for null,
            // so a missing id adds nothing before the next multiply.
            result = 31 * result + clientMessageId.hashCode()
            result = 31 * result + senderId.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + createDate.hashCode()
            result = 31 * result + persona.hashCode()
            result = 31 * result + isSilent.hashCode()
            return result
        }

        /**
         * Lists every property, message text included, so printing or logging this value exposes
         * the message body.
         */
        override fun toString(): String {
            return "NewStandardMessage(conversationId=$conversationId, messageId=$messageId, " +
                "clientMessageId=$clientMessageId, senderId=$senderId, text=$text, createDate=$createDate, " +
                "persona=$persona, isSilent=$isSilent)"
        }
    }

    /**
     * A system confirmation message was received by the user.
     */
    @JsonClass(generateAdapter = true)
    class NewSystemConfirmation(
        val conversationId: String,
        val messageId: String,
        val senderId: String,
        val text: String,
        val createDate: String,
        val icon: String,
        val isSilent: Boolean,
    ) : InboxChannelMessage {
        /**
         * Same field-by-field rule as NewStandardMessage, over the seven properties this kind has;
         * icon takes part in the comparison, and there is no clientMessageId or persona.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NewSystemConfirmation) return false

            if (conversationId != other.conversationId) return false
            if (messageId != other.messageId) return false
            if (senderId != other.senderId) return false
            if (text != other.text) return false
            if (createDate != other.createDate) return false
            if (icon != other.icon) return false
            if (isSilent != other.isSilent) return false

            return true
        }

        /**
         * Same 31-multiplier fold in constructor order, with icon in place of persona, keeping the
         * hash consistent with equals.
         */
        override fun hashCode(): Int {
            var result = conversationId.hashCode()
            result = 31 * result + messageId.hashCode()
            result = 31 * result + senderId.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + createDate.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + isSilent.hashCode()
            return result
        }

        override fun toString(): String {
            return "NewSystemConfirmation(conversationId=$conversationId, messageId=$messageId, " +
                "senderId=$senderId, text=$text, createDate=$createDate, icon=$icon, isSilent=$isSilent)"
        }
    }

    /**
     * A new conversation was received by the user.
     */
    @JsonClass(generateAdapter = true)
    class NewConversation(val conversationId: String) : InboxChannelMessage {
        /**
         * Identity rests on the conversation id alone, so two payloads for the same conversation
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NewConversation) return false

            if (conversationId != other.conversationId) return false

            return true
        }

        /**
         * Returns the id's own hash, which matches equals comparing only that field.
         */
        override fun hashCode(): Int {
            return conversationId.hashCode()
        }

        override fun toString(): String {
            return "NewConversation(conversationId=$conversationId)"
        }
    }

    /**
     * The conversation was read up to [lastReadMessageId].
     */
    @JsonClass(generateAdapter = true)
    class ReadConversation(val conversationId: String, val lastReadMessageId: String) : InboxChannelMessage {
        /**
         * Both the conversation id and the last-read message id must match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReadConversation) return false

            if (conversationId != other.conversationId) return false
            if (lastReadMessageId != other.lastReadMessageId) return false

            return true
        }

        /**
         * With conversationId hash a and lastReadMessageId hash b, the result is 31 * a + b in Int
         * arithmetic, which wraps on overflow instead of failing.
         */
        override fun hashCode(): Int {
            var result = conversationId.hashCode()
            result = 31 * result + lastReadMessageId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ReadConversation(conversationId=$conversationId, lastReadMessageId=$lastReadMessageId)"
        }
    }
}
