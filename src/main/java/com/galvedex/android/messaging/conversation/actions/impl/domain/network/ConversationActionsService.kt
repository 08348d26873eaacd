/*
 * Domain contract for archiving a conversation, where failure is carried inside the returned
 * Result.
 */
package com.galvedex.android.messaging.conversation.actions.impl.domain.network

interface ConversationActionsService {
    suspend fun archiveConversation(conversationId: String): Result<Unit>
}
