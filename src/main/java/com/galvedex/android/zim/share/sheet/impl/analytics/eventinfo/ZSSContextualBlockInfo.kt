package com.galvedex.android.zim.share.sheet.impl.analytics.eventinfo

import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * The contextual block sent with each share sheet analytics event: the three sheet-wide values and,
 * for conversation events, the conversation and its own unread count.
 */
data class ZSSContextualBlockInfo(
    val hasMessages: Boolean,
    val conversationsCount: Int,
    val unreadMessagesCount: Int,
    val conversationId: ConversationId? = null,
    val unreadMessagesSingleConversationCount: Int? = null,
) {
    fun toMap(): Map<String, Any?> = mapOf(
        "HasMessages" to hasMessages,
        "ConversationsCount" to conversationsCount,
        "UnreadMessagesCount" to unreadMessagesCount,
        "ConversationId" to conversationId?.value,
        "UnreadMessagesSingleConversationCount" to unreadMessagesSingleConversationCount,
    )
}

fun createZSSContextualBlockInfo(
    hasMessages: Boolean,
    conversationsCount: Int,
    unreadMessagesCount: Int,
    conversationId: ConversationId? = null,
    unreadMessagesSingleConversationCount: Int? = null,
): ZSSContextualBlockInfo = ZSSContextualBlockInfo(
    hasMessages,
    conversationsCount,
    unreadMessagesCount,
    conversationId,
    unreadMessagesSingleConversationCount,
)
