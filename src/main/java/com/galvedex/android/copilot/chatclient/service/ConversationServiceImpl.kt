/*
 * Keeps the latest chat item in a state flow that callers collect through chatItem. sendPrompt
 * suspends briefly, then publishes a new item there.
 */
package com.galvedex.android.copilot.chatclient.service

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.TextChatItem
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(scope = AppScope::class, boundType = ConversationService::class)
class ConversationServiceImpl @Inject constructor() : ConversationService {
    /**
     * Starts as null, so collectors see null until the first prompt is answered.
     */
    private val _chatItem = MutableStateFlow<ChatItem?>(null)
    override val chatItem: StateFlow<ChatItem?> = _chatItem.asStateFlow()

    override suspend fun sendPrompt(prompt: String) {
        // Echoes the prompt back as a non-user item after a short delay
        delay(500)
        // StateFlow drops values equal to the current one. TextChatItem is a data class with a
        // default id, so sending the same prompt twice in a row does not notify collectors again.
        _chatItem.emit(TextChatItem(text = prompt))
    }
}
