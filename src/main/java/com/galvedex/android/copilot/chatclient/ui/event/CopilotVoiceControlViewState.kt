/*
 * Groups voice-control flags into one immutable value. Every flag defaults to false, so the
 * no-argument constructor leaves them all off.
 */
package com.galvedex.android.copilot.chatclient.ui.event

data class CopilotVoiceControlViewState(
    val hideVoiceControls: Boolean = false,
    val useVoiceInput: Boolean = false,
    val isRealtimeApiOn: Boolean = false,
    val isMuted: Boolean = false,
    val showAdditionalActions: Boolean = false
)
