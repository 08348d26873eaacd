/*
 * Declares a conversation contract: state exposed as StateFlows for observers, plus suspending
 * calls to load and page history, send a prompt, restart and poll for a response.
 */
package com.galvedex.android.copilot.chatclient.service

import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.NetworkResponseState
import com.galvedex.android.copilot.chatclient.model.TextChatItem
import kotlinx.coroutines.flow.StateFlow

interface ConversationService {
    val lockedState: StateFlow<Boolean>
    val chatItem: StateFlow<NetworkResponseState<ChatItem>>

    /**
     * Both loaders suspend, so callers need a coroutine; outcomes come back wrapped in Result.
     */
    suspend fun loadChatHistory(): Result<List<ChatItem>>
    suspend fun loadMoreChatHistory(): Result<List<ChatItem>>
    val hasMoreHistoryState: StateFlow<Boolean>
    val currentPrompt: StateFlow<TextChatItem>

    suspend fun sendPrompt(prompt: String)
    suspend fun startLoading()
    suspend fun restartProcess()
    suspend fun pollForResponse(interactionId: String)
}
