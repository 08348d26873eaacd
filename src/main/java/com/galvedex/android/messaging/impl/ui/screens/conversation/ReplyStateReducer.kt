package com.galvedex.android.messaging.impl.ui.screens.conversation

import com.galvedex.android.messaging.impl.ui.replies.MessageAction
import com.galvedex.android.messaging.impl.ui.replies.MessagingAddOnsUiState
import javax.inject.Inject

/**
 * Moves the add-ons over a conversation (the long-press menu and the reply tab) on a message
 * action: a long press opens the menu, replying turns the menu into the reply tab, dismissing
 * either closes it. An action that doesn't apply to the current add-on leaves it as it is.
 */
class ReplyStateReducer @Inject constructor() {

    data class Input(
        val current: MessagingAddOnsUiState,
        val action: MessageAction,
    )

    suspend fun reduce(input: Input): MessagingAddOnsUiState {
        val current = input.current
        return when (val action = input.action) {
            is MessageAction.MessageLongPressed ->
                MessagingAddOnsUiState.ActionMenu(target = action.target, anchor = action.anchor)
            MessageAction.FloatingMenuDismissed ->
                if (current is MessagingAddOnsUiState.ActionMenu) MessagingAddOnsUiState.None else current
            MessageAction.ReplyToMessageClicked ->
                if (current is MessagingAddOnsUiState.ActionMenu) {
                    MessagingAddOnsUiState.ReplyTabActive(current.target)
                } else {
                    current
                }
            MessageAction.ReplyDismissed ->
                if (current is MessagingAddOnsUiState.ReplyTabActive) MessagingAddOnsUiState.None else current
        }
    }
}
