package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.CopilotVoiceControlViewState

/**
 * Provides customizable voice control UI for chat interfaces.
 *
 * Implement this interface to customize the appearance and behavior of microphone
 * recording and mute controls.
 */
interface VoiceControlProvider {
    /**
     * Gets the caller's modifier and the current viewState, and reports user actions by calling
     * event with a ChatScreenUiEvent.
     */
    @Composable
    fun VoiceControlMicrophone(
        modifier: Modifier,
        viewState: CopilotVoiceControlViewState,
        event: (ChatScreenUiEvent) -> Unit,
    )

    /**
     * Takes the same viewState type and event callback as the microphone control.
     */
    @Composable
    fun VoiceControlMute(
        modifier: Modifier,
        viewState: CopilotVoiceControlViewState,
        event: (ChatScreenUiEvent) -> Unit,
    )
}
