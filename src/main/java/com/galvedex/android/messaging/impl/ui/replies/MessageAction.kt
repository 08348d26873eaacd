package com.galvedex.android.messaging.impl.ui.replies

/**
 * What the user did to a message's add-ons: long-pressed it, dismissed its menu, chose to reply to
 * it, or dismissed the reply.
 */
sealed interface MessageAction {
    data class MessageLongPressed(
        val target: MessagingAddOnsUiState.ActionMenuTarget,
        val anchor: MessagingAddOnsUiState.ActionMenuAnchor,
    ) : MessageAction

    data object FloatingMenuDismissed : MessageAction

    data object ReplyToMessageClicked : MessageAction

    data object ReplyDismissed : MessageAction
}
