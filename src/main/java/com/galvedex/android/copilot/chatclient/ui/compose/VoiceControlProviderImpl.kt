/*
 * Draws the chat screen's voice-control buttons from a CopilotVoiceControlViewState and turns each
 * tap into a ChatScreenUiEvent passed to the caller's onUiEvent callback. It keeps no state of its
 * own: the caller supplies fresh view state, and recomposition swaps the buttons. The
 * isRealtimeApiOn flag picks the layout. When it is off, the microphone row shows a dictation
 * button and a connect-realtime button. When it is on, the row shows a single stop button, and a
 * separate mute toggle appears.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.ConfigurableFilledIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledFilledIconButton
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.CopilotVoiceControlViewState
import com.galvedex.android.copilot.chatclient.ui.impl.R
import javax.inject.Inject

/**
 * Anvil makes Dagger supply this class wherever VoiceControlProvider is requested in AppScope; the
 * empty constructor means it needs no dependencies.
 */
@ContributesBinding(AppScope::class)
class VoiceControlProviderImpl @Inject constructor() : VoiceControlProvider {

    @Composable
    override fun VoiceControlMicrophone(
        modifier: Modifier,
        voiceControlViewState: CopilotVoiceControlViewState,
        onUiEvent: (ChatScreenUiEvent) -> Unit
    ) {
        // The caller's modifier goes on the Row, not on the buttons, which sit left to right from
        // the start edge and are aligned to the top.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // While a realtime session is live, only the stop button is offered, and tapping it
            // asks the caller to disconnect.
            if (voiceControlViewState.isRealtimeApiOn) {
                // Each button carries a fixed testTag so Compose UI tests can find it whichever
                // branch is active.
                StyledFilledIconButton(
                    state = IconButtonState(
                        iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_stop_2_filled,
                        enabled = true
                    ),
                    onClick = { onUiEvent(ChatScreenUiEvent.OnDisconnectRealtimeVoice) },
                    modifier = Modifier
                        .padding(start = Constellation.size.spacing.layout.tight)
                        .testTag("voice_control_stop"),
                    type = FilledButtonColorType.Brand
                )
            } else {
                // Only this first button gets the tight start padding, so the gap sits before the
                // pair rather than between the two buttons.
                StyledFilledIconButton(
                    state = IconButtonState(
                        iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_microphone_filled,
                        enabled = true
                    ),
                    onClick = { onUiEvent(ChatScreenUiEvent.OnMicrophoneClicked) },
                    modifier = Modifier
                        .padding(start = Constellation.size.spacing.layout.tight)
                        .testTag("voice_control_microphone"),
                    type = FilledButtonColorType.Brand
                )

                // This button uses an icon from the module's own resources, not the Constellation
                // library, and has no padding.
                StyledFilledIconButton(
                    state = IconButtonState(
                        iconResId = R.drawable.ic_realtime_voice,
                        enabled = true
                    ),
                    onClick = { onUiEvent(ChatScreenUiEvent.OnConnectRealtimeVoice) },
                    modifier = Modifier.testTag("voice_control_realtime_voice"),
                    type = FilledButtonColorType.Brand
                )
            }
        }
    }

    @Composable
    override fun VoiceControlMute(
        modifier: Modifier,
        voiceControlViewState: CopilotVoiceControlViewState,
        onUiEvent: (ChatScreenUiEvent) -> Unit
    ) {
        // When realtime is off this emits nothing, so callers can place the mute control
        // unconditionally.
        if (voiceControlViewState.isRealtimeApiOn) {
            ConfigurableFilledIconButton(
                state = IconButtonState(
                    iconResId = if (voiceControlViewState.isMuted) {
                        // The icon shows the current mute state, while the click sends the
                        // opposite request; for example, isMuted true shows the muted icon and
                        // sends OnUnmuteClicked.
                        R.drawable.ic_mic_muted_filled
                    } else {
                        com.galvedex.android.constellation.lib.R.drawable.ic_cn_microphone_filled
                    },
                    enabled = true
                ),
                onClick = {
                    if (voiceControlViewState.isMuted) {
                        onUiEvent(ChatScreenUiEvent.OnUnmuteClicked)
                    } else {
                        onUiEvent(ChatScreenUiEvent.OnMuteClicked)
                    }
                },
                containerColor = if (voiceControlViewState.isMuted) {
                    // A soft red container marks the muted state; the content colour stays the
                    // same in both states.
                    Constellation.color.bg.accent.red.soft
                } else {
                    Constellation.color.bg.soft
                },
                contentColor = Constellation.color.icon.muted,
                type = FilledButtonColorType.Brand,
                modifier = modifier
                    .padding(start = Constellation.size.spacing.layout.tight)
                    .testTag("voice_control_mute_unmute")
            )
        }
    }
}
