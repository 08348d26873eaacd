package com.galvedex.android.messaging.pub.model

/**
 * Inbox event announcing a change to a conversation.
 */
data class UpdatedConversationEvent(
    val conversationId: ConversationId,
    val updateType: ConversationUpdateType,
) : InboxChannelEvent
