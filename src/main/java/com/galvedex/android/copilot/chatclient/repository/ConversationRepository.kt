/*
 * Declares what a conversation store offers the chat screen: flows of the item list, the prompt
 * being typed, the latest service error and a lock flag, and calls to load history, send a prompt,
 * poll for a reply and set feedback. Its StateFlow members always hold a current value that can be
 * read without collecting.
 */
package com.galvedex.android.copilot.chatclient.repository

import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.model.TextChatItem
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ConversationRepository {
    val conversationStream: Flow<List<ChatItem>>

    val currentPrompt: StateFlow<TextChatItem>

    val errorStream: StateFlow<CopilotServiceError?>

    val conversationLocked: Flow<Boolean>

    fun loadConversationHistory()

    fun loadMoreConversationHistory()

    val hasMoreHistoryState: StateFlow<Boolean>

    suspend fun pollForResponse(interactionId: String)

    suspend fun sendMessage(prompt: String)

    suspend fun updateChatItemFeedback(id: String, feedback: Feedback?)

    val newConversationItem: Flow<ChatItem?>

    fun toggleErrorButtonVisibility(buttonVisibility: Boolean)
}
