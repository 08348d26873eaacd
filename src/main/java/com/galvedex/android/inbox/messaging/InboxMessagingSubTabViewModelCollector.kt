package com.galvedex.android.inbox.messaging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the current UI state of each emitted [InboxMessagingSubTabScannerData] to [collector].
 */
class InboxMessagingSubTabViewModelCollector<T>(
    private val collector: FlowCollector<InboxMessagingUiState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any emitted value that is not InboxMessagingSubTabScannerData throws
        // ClassCastException here.
        val uiState = (value as InboxMessagingSubTabScannerData).currentUiState
        collector.emit(uiState)
    }
}
