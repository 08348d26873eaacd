/*
 * Lays out a full-width row with a fixed-size help icon followed by a message input field, spaced
 * and padded with Constellation design tokens. The field is controlled: its text comes from the
 * draft state and each edit writes back into it. Sending hands the current draft to the caller
 * before emptying it.
 */
package com.galvedex.android.conversationalai.impl.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.messaging.MessageInputField
import com.galvedex.android.conversationalai.impl.R as ConversationalAiR

/**
 * Message input row for Beth copilot: FAQ help icon + [MessageInputField].
 * The draft text is kept with [rememberSaveable] and cleared after it is sent.
 */
@Composable
internal fun BethCopilotMessageInputRow(
  onMessageSent: (String) -> Unit,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        horizontal = Constellation.size.spacing.default,
        vertical = Constellation.size.spacing.tighter,
      ),
    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(id = R.drawable.ic_cn_message_question_outline),
      contentDescription =
        stringResource(id = ConversationalAiR.string.native_beth_copilot_faq_icon_content_description),
      modifier = Modifier
        .size(Constellation.size.dimension.icon.md)
        .clickable(onClick = {}),
      tint = Constellation.color.icon.link,
    )
    val draft = rememberSaveable { mutableStateOf("") }
    // Keyed on draft so the same lambda instance is reused across recompositions; draft stays the
    // same state object for the composable's life, so this is built once.
    val onDraftChange = remember(draft) {
      { next: String -> draft.value = next }
    }
    // Also keyed on onMessageSent, so when the caller passes a new callback the lambda is rebuilt
    // rather than invoking a stale one.
    val onSend = remember(draft, onMessageSent) {
      {
        // Reading the draft before resetting it matters, because swapping the two lines would
        // always send an empty string. No emptiness check happens here.
        onMessageSent(draft.value)
        draft.value = ""
      }
    }
    MessageInputField(
      value = draft.value,
      onValueChange = onDraftChange,
      onSend = onSend,
      placeholder = stringResource(id = ConversationalAiR.string.native_beth_copilot_message_hint),
    )
  }
}
