package com.galvedex.android.messaging.conversation.actions.impl.domain.repository

/**
 * The conversation actions that reach the server; failures come back as a failed [Result].
 */
interface ConversationActionsRepository {
    suspend fun archiveConversation(conversationId: String): Result<Unit>
}
