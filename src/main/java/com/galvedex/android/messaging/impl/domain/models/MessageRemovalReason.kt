package com.galvedex.android.messaging.impl.domain.models

/**
 * Why a message left the send queue: it was delivered, or the user deleted it.
 */
enum class MessageRemovalReason {
    DELIVERED,
    USER_DELETED,
}
