package com.galvedex.android.copilot.chatclient.repository

import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.model.TextChatItem
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ConversationRepository {
    fun getConversationStream(): Flow<List<ChatItem>>

    /**
     * As a StateFlow it always holds a current prompt item, and new collectors receive it
     * immediately.
     */
    fun getCurrentPrompt(): StateFlow<TextChatItem>

    /**
     * As a StateFlow it always holds a value, and new collectors immediately receive the latest
     * error.
     */
    fun getErrorStream(): StateFlow<CopilotServiceError>

    fun getConversationLocked(): Flow<Boolean>

    fun loadConversationHistory()

    fun loadMoreConversationHistory()

    fun getHasMoreHistoryState(): StateFlow<Boolean>

    suspend fun pollForResponse(interactionId: String)

    suspend fun sendMessage(prompt: String)

    suspend fun updateChatItemFeedback(id: String, feedback: Feedback?)

    fun getNewConversationItem(): Flow<ChatItem>

    fun toggleErrorButtonVisibility(buttonVisibility: Boolean)
}
