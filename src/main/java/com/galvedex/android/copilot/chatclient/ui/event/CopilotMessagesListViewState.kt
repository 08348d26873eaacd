/*
 * Bundles the message-list screen state into one immutable value. Its defaults describe an empty
 * list with no error, no further history, default voice controls and common questions hidden with
 * no categories.
 */
package com.galvedex.android.copilot.chatclient.ui.event

import com.galvedex.android.copilot.chatclient.model.ChatItem

data class CopilotMessagesListViewState(
    val voiceControlViewState: CopilotVoiceControlViewState = CopilotVoiceControlViewState(),
    val messages: List<ChatItem> = emptyList(),
    val errorState: ErrorState? = null,
    val commonQuestionsViewState: CommonQuestionsViewState = CommonQuestionsViewState(false, emptyList()),
    val hasMoreHistory: Boolean = false
) : CopilotViewState
