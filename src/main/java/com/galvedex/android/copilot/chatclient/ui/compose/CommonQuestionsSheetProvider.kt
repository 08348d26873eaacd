package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable

import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.CommonQuestionsViewState

/**
 * Defines the UI contract for rendering the common questions bottom sheet content.
 */
public interface CommonQuestionsSheetProvider {
  /**
   * Renders the bottom sheet for common questions.
   *
   * Implementations receive the latest [CommonQuestionsViewState] for display and a
   * [onUiEvent] callback for dispatching interactions back to the chat screen.
   */
  @Composable
  public fun CommonQuestionsSheet(
    state: CommonQuestionsViewState,
    onUiEvent: (ChatScreenUiEvent) -> Unit,
  )
}
