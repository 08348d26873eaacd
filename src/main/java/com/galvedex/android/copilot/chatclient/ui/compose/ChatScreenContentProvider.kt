/*
 * Declares how the chat screen body is composed from the voice control state, the list of chat
 * items, an optional error state and a disclaimer flag. User actions are reported back through
 * `onUiEvent`. The caller passes in `lazyListState`, so the caller owns and can control the list's
 * scroll position.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.CopilotVoiceControlViewState
import com.galvedex.android.copilot.chatclient.ui.event.ErrorState

interface ChatScreenContentProvider {
    @Composable
    fun ChatScreenContent(
        voiceControlViewState: CopilotVoiceControlViewState,
        messageListState: List<ChatItem>,
        errorState: ErrorState?,
        hideDisclaimer: Boolean,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
        lazyListState: LazyListState,
        modifier: Modifier,
    )
}
