package com.galvedex.android.inbox.utils

import com.galvedex.android.inbox.InboxTabAction
import com.galvedex.android.inbox.InboxTabEvent
import com.galvedex.android.inbox.InboxTabUiState

/**
 * Folds inbox tab events into the next UI state, and derives the side effects of an event from
 * the states before and after it.
 */
interface InboxTabEventProcessor {
    fun reduceUiState(
        currentUiState: InboxTabUiState,
        event: InboxTabEvent,
        inboxFollowOnEnabled: Boolean,
    ): InboxTabUiState

    fun reduceActions(
        currentUiState: InboxTabUiState,
        newUiState: InboxTabUiState,
        event: InboxTabEvent,
    ): List<InboxTabAction>
}
