package com.galvedex.android.messaging.pub.model

/**
 * Where messaging eligibility is checked for.
 */
enum class MessagingContext {
    GLOBAL,
    INBOX,
}
