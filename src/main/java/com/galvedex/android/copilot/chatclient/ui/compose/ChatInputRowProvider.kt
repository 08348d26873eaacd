/*
 * Declares a composable input row whose state is held by the caller: it receives text, voice state
 * and an enabled flag, and reports edits, submissions and other UI events through callbacks.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.CopilotVoiceControlViewState

interface ChatInputRowProvider {
    @Composable
    fun ChatInputRow(
        modifier: Modifier,
        text: String,
        voiceState: CopilotVoiceControlViewState,
        isEnabled: Boolean,
        onValueChange: (newText: String) -> Unit,
        onSubmit: (text: String) -> Unit,
        onEvent: (event: ChatScreenUiEvent) -> Unit,
    )
}
