/*
 * Draws the chat input row: an outlined text field showing a draft that the caller passes in, with
 * an optional trailing control and a suffix control. The class keeps no state of its own, so each
 * composition reads `text` and `voiceControlViewState` again. Typing, sending and taps on the
 * voice and questions controls leave the row only through `onMessageEntered`, `onMessageSent` and
 * `onUiEvent`. Anvil binds the class as the `AppScope` implementation of `ChatInputRowProvider`,
 * and its only dependency is the `VoiceControlProvider` that draws the voice controls.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.CopilotVoiceControlViewState
import javax.inject.Inject

/**
 * Chat screen input row implementation.
 * Currently, additional actions include - Chat questions
 */
@ContributesBinding(scope = AppScope::class)
class ChatInputRowProviderImpl @Inject constructor(
    private val voiceControlProvider: VoiceControlProvider,
) : ChatInputRowProvider {
    @Composable
    override fun ChatInputRow(
        modifier: Modifier,
        text: String,
        voiceControlViewState: CopilotVoiceControlViewState,
        isEnabled: Boolean,
        onMessageEntered: (String) -> Unit,
        onMessageSent: (String) -> Unit,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
    ) {
        // This label is resolved here, in composable scope, because the `semantics` block below is
        // not a composable lambda and cannot call `stringResource` itself.
        val questionsShortcutButtonDescription =
            stringResource(id = com.galvedex.android.copilot.chatclient.ui.impl.R.string.common_questions_open)
        // `isEnabled` only gates sending; the text field itself stays editable when it is false.
        val sendButtonEnabled = isEnabled
        // The caller owns the draft: edits go back through onMessageEntered.
        val prompt = text

        val updatePrompt = { input: String ->
            onMessageEntered(input)
        }

        // Sends the `prompt` captured in this composition. The guard repeats the send button's
        // enabled flag, so a click that still arrives while sending is disabled does nothing.
        val sendPrompt = {
            if (sendButtonEnabled) {
                onMessageSent(prompt)
            }
        }

        // Picks the trailing slot in priority order: the voice mute control when `useVoiceInput`
        // is true and `hideVoiceControls` is false, otherwise the common-questions button if
        // `showAdditionalActions` is true, otherwise `null` for no trailing icon. For example,
        // `useVoiceInput=true`, `hideVoiceControls=true` and `showAdditionalActions=true` shows
        // the questions button.
        val microphoneMuteTrailingContent: (@Composable () -> Unit)? =
            if (voiceControlViewState.useVoiceInput && !voiceControlViewState.hideVoiceControls) {
                {
                    // This uses the same condition as the microphone in the suffix, but the mute
                    // control stays visible while text is typed, whereas the microphone does not.
                    voiceControlProvider.VoiceControlMute(
                        Modifier.padding(start = Constellation.size.spacing.tighter),
                        voiceControlViewState,
                        onUiEvent,
                    )
                }
            } else if (voiceControlViewState.showAdditionalActions) {
                {
                    // The questions button is hard-coded as enabled and ignores `isEnabled`.
                    StyledBareIconButton(
                        IconButtonState(
                            iconResId = R.drawable.ic_cn_plus_outline,
                            enabled = true,
                        ),
                        {
                            // The button only emits this event, and whatever handles `onUiEvent`
                            // decides what opening the questions means.
                            onUiEvent(ChatScreenUiEvent.OnCommonQuestionsClicked)
                        },
                        modifier =
                            Modifier
                                .testTag(COMMON_QUESTIONS_BUTTON_TEST_TAG)
                                .semantics {
                                    contentDescription = questionsShortcutButtonDescription
                                }
                                .padding(start = Constellation.size.spacing.tight),
                    )
                }
            } else {
                null
            }

        // The caller's modifier comes first, and full width plus the default horizontal and
        // tighter vertical padding are then added after it.
        OutlinedInputField(
            value = prompt,
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tighter,
                ),
            onValueChange = updatePrompt,
            placeholder = {
                if (!voiceControlViewState.isRealtimeApiOn) {
                    // The placeholder text is left out entirely while `isRealtimeApiOn` is true.
                    Text(
                        text = stringResource(com.galvedex.android.copilot.chatclient.ui.impl.R.string.prompt_placeholder),
                        modifier = Modifier.fillMaxWidth(),
                        style = Constellation.textStyle.body.colorUnspecified(),
                    )
                }
            },
            trailingIcon = microphoneMuteTrailingContent,
            suffix = {
                if (prompt.isNotBlank()) {
                    // Shown only when the prompt has a non-whitespace character. A draft of "   "
                    // counts as blank, so the microphone branch is used instead.
                    StyledBareIconButton(
                        IconButtonState(
                            iconResId = R.drawable.ic_cn_send_filled,
                            enabled = sendButtonEnabled,
                        ),
                        sendPrompt,
                        Modifier.testTag(SEND_BUTTON_TEST_TAG).padding(end = Constellation.size.spacing.tight),
                    )
                } else if (voiceControlViewState.useVoiceInput && !voiceControlViewState.hideVoiceControls) {
                    // The microphone appears only for a blank draft with voice input on and the
                    // voice controls not hidden; in every other blank case the suffix is empty.
                    voiceControlProvider.VoiceControlMicrophone(
                        Modifier.padding(end = Constellation.size.spacing.tight),
                        voiceControlViewState,
                        onUiEvent,
                    )
                }
            },
            shape = RoundedCornerShape(Constellation.size.radius.sheet.default),
        )
    }

    companion object {
        /**
         * Test tags let UI tests find the questions and send buttons.
         */
        private const val COMMON_QUESTIONS_BUTTON_TEST_TAG = "COMMON_QUESTIONS_BUTTON_TEST_TAG"
        private const val SEND_BUTTON_TEST_TAG = "SEND_BUTTON_TEST_TAG"
    }
}
