/*
 * Models what the inbox messaging screen shows: sub-tab content with an optional saved tab order
 * and deeplink, a loading state, or an empty state.
 */
package com.galvedex.android.inbox.messaging

import android.content.Context
import com.galvedex.android.inbox.model.SubTabsState

sealed interface InboxMessagingUiState {
    data class Content(
        val subTabsState: SubTabsState,
        val persistedTabOrder: List<String>?,
        val deeplink: String?,
        // No event sets it: an accepted invitation reaches the inbox as a deeplink only.
        val showSuccessfulInviteAcceptanceModal: Boolean = false,
    ) : InboxMessagingUiState

    data object Loading : InboxMessagingUiState

    /**
     * Invoked with a Context when the empty state's call to action is clicked.
     */
    data class Empty(val onCtaClicked: (Context) -> Unit) : InboxMessagingUiState
}

/** This state when it shows sub-tabs, else null. */
fun InboxMessagingUiState.asContent(): InboxMessagingUiState.Content? = this as? InboxMessagingUiState.Content
