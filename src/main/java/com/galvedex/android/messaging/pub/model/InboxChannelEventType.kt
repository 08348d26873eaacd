package com.galvedex.android.messaging.pub.model

/**
 * The eventType of a raw inbox channel payload.
 */
enum class InboxChannelEventType {
    UNKNOWN,
    NEW_STANDARD_MESSAGE,
    NEW_CONVERSATION,
    NEW_SYSTEM_CONFIRMATION,
    READ_CONVERSATION,
}
