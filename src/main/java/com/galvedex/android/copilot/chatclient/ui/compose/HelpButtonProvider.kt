/*
 * Declares the help button that sits beside a chat reply.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent

/** The help button beside a reply's feedback buttons. */
interface HelpButtonProvider {
    /**
     * webViewRenderer may be null, and onUiEvent passes chat screen events back to the caller.
     */
    @Composable
    fun HelpButton(
        modifier: Modifier,
        webViewRenderer: WebViewRenderer?,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
    )
}
