package com.galvedex.android.inbox.messaging

/**
 * Derives the side-effect actions of a messaging sub-tab event from the states before and after it.
 */
interface ActionGenerator {
    fun generate(
        currentUiState: InboxMessagingUiState,
        newUiState: InboxMessagingUiState,
        event: InboxMessagingSubTabEvent,
    ): List<InboxMessagingSubTabAction>
}
