/*
 * Declares the contract for a composable banner that shows a Copilot service error, is placed with
 * a caller-supplied modifier, and reports user actions through the chat screen event callback.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent

/**
 * Defines an error banner for the chat experience
 */
interface ErrorChatBannerProvider {
    @Composable
    fun ErrorChatBanner(
        error: CopilotServiceError,
        modifier: Modifier,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
    )
}
