package com.galvedex.android.messaging.conversation.actions.impl.ui.model

import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction

/**
 * What happens around a conversation's overflow menu: the user's taps, the sheet's impression and
 * the result of the action once it ran. The reducer turns each into the next menu state.
 */
sealed interface ConversationActionEvent {
    data object MenuButtonClicked : ConversationActionEvent

    data object MenuDismissed : ConversationActionEvent

    data class MenuActionSelected(val action: ConversationOverflowAction) : ConversationActionEvent

    data class BottomSheetImpression(val action: ConversationOverflowAction) : ConversationActionEvent

    data object BottomSheetDismissed : ConversationActionEvent

    data class ActionInitiated(val action: ConversationOverflowAction) : ConversationActionEvent

    data class ActionInitiationConfirmed(val action: ConversationOverflowAction) : ConversationActionEvent

    data object DialogDismissed : ConversationActionEvent

    data object ActionCancelled : ConversationActionEvent

    sealed interface ActionPerformed : ConversationActionEvent {
        val action: ConversationOverflowAction

        data class Successfully(override val action: ConversationOverflowAction) : ActionPerformed

        data class Unsuccessfully(
            override val action: ConversationOverflowAction,
            val exception: Throwable,
        ) : ActionPerformed
    }
}
