/*
 * Holds an error button's display state and the callback that receives chat screen events.
 */
package com.galvedex.android.copilot.chatclient.ui.model

import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent

data class ErrorButtonState(
  val text: String,
  val isVisible: Boolean,
  val icon: Int?,
  val action: (ChatScreenUiEvent) -> Unit
)
