package com.galvedex.android.inbox.messaging

import android.content.Context

/**
 * Folds the messaging sub-tab's events: the state after an event, then the actions that the change
 * from the old state to the new one causes.
 */
interface InboxMessagingSubTabEventProcessor {
    fun reduceUiState(
        currentUiState: InboxMessagingUiState,
        event: InboxMessagingSubTabEvent,
        inboxFollowOnFeatureEnabled: Boolean,
        onCtaClicked: (Context) -> Unit,
    ): InboxMessagingUiState

    fun reduceActions(
        currentUiState: InboxMessagingUiState,
        newUiState: InboxMessagingUiState,
        event: InboxMessagingSubTabEvent,
    ): List<InboxMessagingSubTabAction>
}
