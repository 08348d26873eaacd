package com.galvedex.android.messaging.impl.ui.screens.inbox

import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Centralized test tags for Inbox screen components.
 *
 * Provides consistent and reusable tags for UI testing and automation.
 */
internal object InboxTestTags {
    /**
     * Generates test tag for a conversation list item.
     *
     * @param conversationId The ID of the conversation.
     * @return The test tag string.
     */
    fun listItemTag(conversationId: ConversationId): String = "InboxScreen-ListItem-${conversationId.value}"

    /**
     * Generates test tag for conversation avatar.
     *
     * @param conversationId The ID of the conversation.
     * @return The test tag string.
     */
    fun avatarTag(conversationId: ConversationId): String = "InboxScreen-Avatar-${conversationId.value}"

    /**
     * Generates test tag for conversation divider.
     *
     * @param conversationId The ID of the conversation.
     * @return The test tag string.
     */
    fun dividerTag(conversationId: ConversationId): String = "InboxScreen-Divider-${conversationId.value}"
}
