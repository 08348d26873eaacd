/*
 * Models the inbox screen as exactly one of four states: loading, a conversation list, no
 * conversations, or failure.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel

/** Sealed state for the Inbox screen. */
sealed interface InboxUiState {

    data object Loading : InboxUiState

    data class Content(
        val conversations: List<ConversationModel>,
        val formattedDates: Map<ConversationId, UiText?>,
        val coshopperStatus: CoshopperStatus,
        val filterState: InboxFilterState,
    ) : InboxUiState

    /**
     * Empty still carries the coshopper status, like Content.
     */
    data class Empty(val coshopperStatus: CoshopperStatus, val filterState: InboxFilterState) : InboxUiState

    data object Error : InboxUiState
}
