package com.galvedex.android.messaging.conversation.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The overflow actions of a conversation, offered to the conversation screen through one button;
 * each finished action is reported once through onOverflowActionResult.
 */
interface ConversationActionPresenter {
    @Composable
    fun ConversationActionsButton(
        modifier: Modifier,
        conversationId: String,
        onOverflowActionResult: (ConversationActionResult) -> Unit,
    )
}
