package com.galvedex.android.messaging.pub.model

/**
 * Delivery status of a message sent by the user.
 */
enum class MessageStatus {
    PENDING,
    DELIVERED,
    FAILED,
}
