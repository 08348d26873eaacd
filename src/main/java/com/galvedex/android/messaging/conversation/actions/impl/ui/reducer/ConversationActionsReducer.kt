package com.galvedex.android.messaging.conversation.actions.impl.ui.reducer

import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationActionEvent
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationOverflowActionUiState

/**
 * Derives the next overflow-menu state from the current one, an event (null when the menu starts)
 * and the actions on offer.
 */
interface ConversationActionsReducer {
    fun reduce(
        currentUiState: ConversationOverflowActionUiState,
        actionEvent: ConversationActionEvent?,
        actionsList: List<ConversationOverflowAction?>,
    ): ConversationOverflowActionUiState
}
