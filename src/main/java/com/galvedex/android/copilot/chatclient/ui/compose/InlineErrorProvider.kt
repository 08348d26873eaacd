package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.copilot.chatclient.model.ErrorChatItem
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent

/**
 * Draws an error message inside the chat's list of messages.
 */
interface InlineErrorProvider {
    @Composable
    fun InlineError(
        modifier: Modifier,
        errorChatItem: ErrorChatItem,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
    )
}
