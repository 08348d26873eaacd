/*
 * Connects a reply's thumbs-up and thumbs-down buttons to chat screen events. The item's stored
 * feedback becomes the provider's selected state. Each of the four provider callbacks emits an
 * OnFeedbackClicked carrying the item, LIKE or DISLIKE, and whether it came from a confirm
 * callback. When enabled is false, every click is dropped and no event is sent.
 */
package com.galvedex.android.copilot.chatclient.ui.richobjects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.ui.event.RichObjectsUiEvent
import com.galvedex.android.feedback.buttons.compose.FeedbackButtonsRichObjectProvider
import com.galvedex.android.feedback.buttons.model.FeedbackSelection
import javax.inject.Inject

class FeedbackButtonsRichObject @Inject constructor(
  private val feedbackButtonsRichObjectProvider: FeedbackButtonsRichObjectProvider,
) {
  @Composable
  fun FeedbackButtons(
    modifier: Modifier = Modifier,
    chatItem: ResponseChatItem,
    enabled: Boolean,
    onEvent: (RichObjectsUiEvent.OnFeedbackClicked) -> Unit,
  ) {
    // Derived from chatItem on each call, so the shown selection follows the item's feedback
    // rather than any local state.
    val selectedFeedback = chatItem.feedback.toFeedbackSelection()
    feedbackButtonsRichObjectProvider.FeedbackButtonsRichObject(
      modifier = modifier,
      selectedFeedback = selectedFeedback,
      onThumbsUpClicked = {
        if (enabled) {
          // Plain click sends isSelected false; the confirm callbacks below send true for the same
          // feedback value.
          onEvent(
            RichObjectsUiEvent.OnFeedbackClicked(
              chatItem,
              Feedback.LIKE,
              false,
            ),
          )
        }
      },
      onThumbsDownClicked = {
        if (enabled) {
          onEvent(
            RichObjectsUiEvent.OnFeedbackClicked(
              chatItem,
              Feedback.DISLIKE,
              false,
            ),
          )
        }
      },
      onConfirmThumbsUpClicked = {
        if (enabled) {
          // For example, confirming thumbs-up sends (chatItem, LIKE, true).
          onEvent(
            RichObjectsUiEvent.OnFeedbackClicked(
              chatItem,
              Feedback.LIKE,
              true,
            ),
          )
        }
      },
      onConfirmThumbsDownClicked = {
        if (enabled) {
          onEvent(
            RichObjectsUiEvent.OnFeedbackClicked(
              chatItem,
              Feedback.DISLIKE,
              true,
            ),
          )
        }
      },
    )
  }

  // Any feedback other than like or dislike maps to no selection.
  private fun Feedback?.toFeedbackSelection(): FeedbackSelection? =
    when (this) {
      Feedback.LIKE -> FeedbackSelection.LIKE
      Feedback.DISLIKE -> FeedbackSelection.DISLIKE
      else -> null
    }
}
