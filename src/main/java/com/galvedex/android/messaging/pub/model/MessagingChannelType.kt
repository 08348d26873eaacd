package com.galvedex.android.messaging.pub.model

/**
 * Kind of realtime channel.
 */
enum class MessagingChannelType {
    GLOBAL,
    INBOX,
    UNKNOWN,
}
