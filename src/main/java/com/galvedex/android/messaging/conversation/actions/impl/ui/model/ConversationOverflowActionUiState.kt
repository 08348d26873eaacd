package com.galvedex.android.messaging.conversation.actions.impl.ui.model

import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import com.galvedex.android.messaging.conversation.actions.impl.ui.ConversationActionBottomSheetState
import com.galvedex.android.messaging.conversation.actions.impl.ui.ConversationOverflowActionDialogType

/**
 * The state of a conversation's overflow menu: hidden when there is nothing to offer, the idle
 * button, the open menu, a confirmation sheet or dialog, a running action, or the last failure.
 */
sealed interface ConversationOverflowActionUiState {
    data object Hidden : ConversationOverflowActionUiState

    data object Idle : ConversationOverflowActionUiState

    data class MenuVisible(val availableActions: List<ConversationOverflowAction?>) : ConversationOverflowActionUiState

    data class BottomSheetVisible(
        val action: ConversationOverflowAction,
        val bottomSheetState: ConversationActionBottomSheetState,
    ) : ConversationOverflowActionUiState

    data class DialogVisible(
        val action: ConversationOverflowAction,
        val dialogType: ConversationOverflowActionDialogType,
    ) : ConversationOverflowActionUiState

    data class Processing(val action: ConversationOverflowAction) : ConversationOverflowActionUiState

    data class Error(val error: String) : ConversationOverflowActionUiState
}
