package com.galvedex.android.messaging.pub.model

/**
 * A realtime channel the user may subscribe to.
 */
data class MessagingChannel(
    val name: String,
    val type: MessagingChannelType,
)
