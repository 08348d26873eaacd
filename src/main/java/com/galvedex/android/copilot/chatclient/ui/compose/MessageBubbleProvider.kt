package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent

/**
 * A provider for rendering a [ChatItem] as a message bubble in the chat UI.
 */
public interface MessageBubbleProvider {
  /**
   * Renders a [ChatItem] as a message bubble.
   *
   * @param chatItem The chat item to render as a message bubble.
   * @param webViewRenderer A renderer for web content.
   * @param modifier A modifier for the message bubble layout.
   * @param onUiEvent A callback for UI events associated with the message bubble.
   */
  @Composable
  public fun MessageBubble(
    chatItem: ChatItem,
    webViewRenderer: WebViewRenderer?,
    modifier: Modifier,
    showAvatar: Boolean,
    showTimestamp: Boolean,
    isEnabled: Boolean,
    onUiEvent: (ChatScreenUiEvent) -> Unit,
  )
}
