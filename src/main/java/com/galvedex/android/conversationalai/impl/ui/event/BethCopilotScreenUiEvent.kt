/*
 * What the native copilot screen reports to its host: a message typed and sent, or the back
 * button pressed.
 */
package com.galvedex.android.conversationalai.impl.ui.event

sealed interface BethCopilotScreenUiEvent {
    data class OnMessageSend(val message: String) : BethCopilotScreenUiEvent

    data object OnBackClicked : BethCopilotScreenUiEvent
}
