package com.galvedex.android.messaging.impl.ui.replies

import com.galvedex.android.messaging.pub.model.ParticipantModel
import com.galvedex.android.messaging.pub.model.StandardMessageModel

/**
 * The add-ons over a conversation: nothing, the long-press menu of a message at its anchor, or the
 * reply tab for the message being replied to.
 */
sealed interface MessagingAddOnsUiState {
    data object None : MessagingAddOnsUiState

    data class ActionMenu(
        val target: ActionMenuTarget,
        val anchor: ActionMenuAnchor,
    ) : MessagingAddOnsUiState

    data class ReplyTabActive(val target: ActionMenuTarget) : MessagingAddOnsUiState

    /** The message a menu or reply is about, and who sent it. */
    data class ActionMenuTarget(
        val message: StandardMessageModel,
        val sender: ParticipantModel,
    )

    /** Where the long press happened, in pixels. */
    data class ActionMenuAnchor(
        val horizontalPosition: Int,
        val verticalPosition: Int,
    )
}
