/*
 * Immutable snapshot of the screen state; each field has a default, so VoyagerUIState() means a
 * collapsed omnibar, no prompts or messages, no more history and an IDLE conversation.
 */
package com.galvedex.android.voyager.impl.model

import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.voyager.ui.model.OmnibarState

data class VoyagerUIState(
    val omnibarState: OmnibarState = OmnibarState.Collapsed,
    val suggestedPrompts: List<String> = emptyList(),
    val messagesList: List<ChatItem> = emptyList(),
    val hasMoreHistory: Boolean = false,
    val conversationState: ConversationState = ConversationState.IDLE,
)
