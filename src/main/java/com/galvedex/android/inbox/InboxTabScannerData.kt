package com.galvedex.android.inbox

/**
 * One step of the inbox tab's event fold: the state after an event and the actions it caused.
 */
data class InboxTabScannerData(
    val currentUiState: InboxTabUiState,
    val actions: List<InboxTabAction>,
)
