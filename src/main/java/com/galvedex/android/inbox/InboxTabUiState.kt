/*
 * Models the three states an inbox tab renders: loading, empty, or sub-tabs with an optional
 * deeplink.
 */
package com.galvedex.android.inbox

import com.galvedex.android.inbox.model.SubTabsState

sealed interface InboxTabUiState {
    data object Loading : InboxTabUiState
    data object Empty : InboxTabUiState
    data class Content(
        val subTabsState: SubTabsState,
        val deeplink: String?
    ) : InboxTabUiState
}

/** This state when it shows sub-tabs, else null. */
fun InboxTabUiState.asContent(): InboxTabUiState.Content? = this as? InboxTabUiState.Content
