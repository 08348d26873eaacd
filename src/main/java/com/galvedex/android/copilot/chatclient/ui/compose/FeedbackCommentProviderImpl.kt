/*
 * Renders a feedback comment form: a title picked by the feedback type, a text input that asks for
 * focus when the form first appears, and a submit and a cancel button. Typed text lives in Compose
 * state seeded from initialText; each edit updates that state and is passed to onTextChanged, and
 * submit sends a trimmed copy to onSubmit. Anvil binds this class as the FeedbackCommentProvider
 * in AppScope.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.ui.impl.R
import javax.inject.Inject

/** Default [FeedbackCommentProvider] implementation. */
@ContributesBinding(scope = AppScope::class)
public class FeedbackCommentProviderImpl @Inject constructor() : FeedbackCommentProvider {
  init {
    ReaperInternal.logMethodEntry(7242371964623541808L)
  }

  @Composable
  override fun FeedbackComment(
    feedbackType: Feedback,
    initialText: String,
    onTextChanged: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
  ) {
    // Keyed on initialText, so a new initialText from the caller replaces local edits, while
    // recompositions with the same value keep them.
    var text by remember(initialText) { mutableStateOf(initialText) }
    // Remembered so the input keeps one requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    // The Unit key makes the focus request run once each time the form enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // This when has no else branch, so it compiles only while it covers every Feedback value.
    val title =
      when (feedbackType) {
        Feedback.LIKE -> stringResource(R.string.feedback_comment_title_like)
        Feedback.DISLIKE -> stringResource(R.string.feedback_comment_title_dislike)
      }

    val spacing = Constellation.size.spacing.tighter
    Column(
      modifier = modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
      Text(
        text = title,
        style = Constellation.textStyle.bodySmallBold,
        color = Constellation.color.text.neutral,
        modifier = Modifier.testTag("feedback_comment_title"),
      )

      // maxLength stays null until the text passes 4096 characters; for example, 4096 characters
      // give null and 4097 give 4096.
      OutlinedInputField(
        value = text,
        onValueChange = { updated ->
          text = updated
          onTextChanged(updated)
        },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("feedback_comment_input"),
        placeholder = { Text(stringResource(R.string.feedback_comment_placeholder)) },
        maxLines = 3,
        shape = RoundedCornerShape(Constellation.size.radius.obj.soft),
        maxLength = if (text.length > 4096) 4096 else null,
      )

      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
      ) {
        // Enabled only for text with a non-space character and at most 4096 characters, so blank
        // input or 4097 characters disable it; on click, "  hi  " is sent as "hi", and take(4096)
        // caps the trimmed text again.
        StyledFilledButton(
          state =
            ButtonState(
              text = stringResource(R.string.feedback_comment_submit),
              enabled =
                text.isNotBlank() && text.length <= 4096,
            ),
          onClick = { onSubmit(text.trim().take(4096)) },
          modifier = Modifier.testTag("feedback_comment_submit"),
        )
        // Always enabled; it calls onCancel without clearing the text or calling onTextChanged.
        StyledOutlinedButton(
          state =
            ButtonState(
              text = stringResource(R.string.feedback_comment_cancel),
              enabled = true,
            ),
          onClick = onCancel,
          modifier = Modifier.testTag("feedback_comment_cancel"),
        )
      }
    }
  }
}
