/*
 * Models the chip over the conversation list as unread-messages, fast-scroll or hidden. Each state
 * carries a click handler that receives the current conversation items.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.model.ConversationItem

sealed interface FastScrollChipState {
    /**
     * Defaults to no label, and FastScroll keeps this default, so only UnreadMessages supplies
     * text.
     */
    val text: @Composable (() -> String?)
        get() = { null }
    val onClick: (List<ConversationItem>) -> Unit
    /**
     * Derived from the state type, so Hidden is the only state that shows no chip.
     */
    val isVisible: Boolean
        get() = this is UnreadMessages || this is FastScroll

    data class UnreadMessages(
        override val onClick: (List<ConversationItem>) -> Unit,
    ) : FastScrollChipState {
        override val text: @Composable (() -> String) = {
            stringResource(R.string.unread_messages_chip)
        }
    }

    data class FastScroll(
        override val onClick: (List<ConversationItem>) -> Unit,
    ) : FastScrollChipState
    data object Hidden : FastScrollChipState {
        override val onClick: (List<ConversationItem>) -> Unit = { }
    }
}
