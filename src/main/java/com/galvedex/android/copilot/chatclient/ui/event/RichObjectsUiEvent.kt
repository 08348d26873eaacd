package com.galvedex.android.copilot.chatclient.ui.event

import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem

sealed class RichObjectsUiEvent : ChatScreenUiEvent {
  data class OnPropertyCardClicked(
    val zpid: String,
  ) : RichObjectsUiEvent()

  /**
   * isSelected is false for a first thumb click and true for its confirm click.
   */
  data class OnFeedbackClicked(
    val chatItem: ResponseChatItem,
    val feedback: Feedback,
    val isSelected: Boolean,
  ) : RichObjectsUiEvent()

  /** A link in a reply was opened in the web view. */
  data object OnSourceClicked : RichObjectsUiEvent()
}
