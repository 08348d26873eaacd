package com.galvedex.android.messaging.conversation.actions.impl.ui

/**
 * Which confirmation dialog an overflow action asks for.
 */
enum class ConversationOverflowActionDialogType {
    ARCHIVE,
}
