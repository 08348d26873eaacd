package com.galvedex.android.messaging.pub.model

/**
 * Pagination cursor of a conversation's messages.
 */
data class MessageCursor(val value: String) {
    companion object {
        /**
         * A null or blank cursor gives no cursor.
         */
        operator fun invoke(value: String?): MessageCursor? =
            value?.takeIf { it.isNotBlank() }?.let { MessageCursor(it) }
    }
}

/**
 * A cursor is valid when present and not blank.
 */
fun MessageCursor?.isValid(): Boolean = this != null && value.isNotBlank()
