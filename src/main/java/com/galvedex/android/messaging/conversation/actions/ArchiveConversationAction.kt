package com.galvedex.android.messaging.conversation.actions

/**
 * Archives a conversation from outside the overflow menu; the outcome is a [ConversationActionResult].
 */
interface ArchiveConversationAction {
    suspend operator fun invoke(conversationId: String): Result<ConversationActionResult>
}
