package com.galvedex.android.inbox.messaging

/**
 * One step of the messaging sub-tab's event fold: the state after an event and the actions it caused.
 */
data class InboxMessagingSubTabScannerData(
    val currentUiState: InboxMessagingUiState,
    val actions: List<InboxMessagingSubTabAction>,
)

/** The fold's seed: loading, with no action. */
internal val emptyScannerData = InboxMessagingSubTabScannerData(InboxMessagingUiState.Loading, emptyList())
