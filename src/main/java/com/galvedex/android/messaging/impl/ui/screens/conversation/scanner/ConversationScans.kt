package com.galvedex.android.messaging.impl.ui.screens.conversation.scanner

import com.galvedex.android.messaging.impl.ui.model.ConversationItem
import com.galvedex.android.messaging.impl.ui.model.state.PagingState
import com.galvedex.android.messaging.impl.ui.screens.conversation.ConversationAction
import com.galvedex.android.messaging.impl.ui.screens.conversation.ScrollState
import com.galvedex.android.messaging.pub.model.MessageModel

/**
 * The current state and scroll position of the conversation, not yet scanned for actions.
 * Messages are in list order: the newest first.
 */
data class IncompleteConversationScan(
    val uiState: List<ConversationItem>,
    val messages: List<MessageModel>,
    val scrollState: ScrollState,
)

/**
 * A scanned conversation: its messages and scroll position, the actions the scan found and the
 * paging state it had. It is the previous scan for the next state.
 */
data class CompletedConversationScan(
    val messages: List<MessageModel>,
    val scannedActions: List<ConversationAction>,
    val scrollState: ScrollState,
    val paging: PagingState,
)

/** The previous scan of the first state: nothing shown yet. */
val startingConversationScan = CompletedConversationScan(
    messages = emptyList(),
    scannedActions = emptyList(),
    scrollState = ScrollState.Uninitialized,
    paging = PagingState.None,
)
