/*
 * Lays out the quick-reply options as outlined buttons that wrap onto new lines. Each tap becomes
 * a send-message event for the chat screen.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.copilot.chatclient.model.PromptOption
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent

/** The copilot's quick replies, one button each: a tap sends the option's value as the user's message. */
@Composable
internal fun QuickReplyBubble(
    modifier: Modifier,
    options: List<PromptOption>,
    onUiEvent: (ChatScreenUiEvent) -> Unit,
) {
    // FlowRow moves buttons to a new line when a row fills. The same tight spacing is used between
    // buttons and between lines, inside the default horizontal padding.
    FlowRow(
        modifier = modifier.padding(horizontal = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
    ) {
        // Buttons keep the order of the options list; an empty list draws an empty row.
        options.forEach { option ->
            StyledOutlinedButton(ButtonState(text = option.label)) {
                // Sends the value rather than the label, so the text on the button can differ from
                // the prompt that is sent.
                onUiEvent(ChatScreenUiEvent.OnMessageSend(option.value))
            }
        }
    }
}
