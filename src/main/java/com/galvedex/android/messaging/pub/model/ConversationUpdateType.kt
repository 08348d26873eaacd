package com.galvedex.android.messaging.pub.model

/**
 * What changed in an updated conversation.
 */
enum class ConversationUpdateType {
    ARCHIVED_CONVERSATION,
    UNARCHIVED_CONVERSATION,
    UPDATED_PARTICIPANTS,
    UNKNOWN,
}
