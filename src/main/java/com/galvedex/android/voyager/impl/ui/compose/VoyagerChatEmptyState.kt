package com.galvedex.android.voyager.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.copilot.chatclient.model.PromptOption
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.libraries.copilot.voyager.impl.R as VoyagerR

/**
 * The chat before its first message: a heading and the common prompts, one button each; a tap sends
 * the prompt's value as the user's message. With [allowQuote] each prompt shows in quotation marks.
 */
@Composable
fun VoyagerChatEmptyState(
    modifier: Modifier,
    allowQuote: Boolean,
    promptOptions: List<PromptOption>,
    onUiEvent: (ChatScreenUiEvent) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
    ) {
        Text(
            text = stringResource(VoyagerR.string.voyager_chat_empty_state_title),
            style = Constellation.textStyle.headingXS,
        )
        promptOptions.forEach { prompt ->
            OutlinedButton(onClick = { onUiEvent(ChatScreenUiEvent.OnMessageSend(prompt.value)) }) {
                Text(if (allowQuote) "\u201C${prompt.label}\u201D" else prompt.label)
            }
        }
    }
}
