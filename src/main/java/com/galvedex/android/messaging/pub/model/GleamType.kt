package com.galvedex.android.messaging.pub.model

/**
 * Kind of unread count (gleam) announced on the global channel.
 */
enum class GleamType {
    IN_APP_MESSAGING,
    UNKNOWN,
}
