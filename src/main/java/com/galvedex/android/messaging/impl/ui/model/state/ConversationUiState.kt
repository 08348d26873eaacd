/*
 * Models the conversation screen as one of four states, each carrying its own top bar content.
 * Every state computes its input field flags from its own data, so callers only choose a variant
 * and never set those flags directly. Only Content can show an enabled input field, and only when
 * its conversation is not archived.
 */
package com.galvedex.android.messaging.impl.ui.model.state

import com.galvedex.android.messaging.impl.ui.model.ConversationTopBarContent
import com.galvedex.android.messaging.impl.ui.model.FormattedDates
import com.galvedex.android.messaging.impl.ui.model.SortedConversationItemList
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintModel
import com.galvedex.android.messaging.impl.ui.screens.conversation.FastScrollChipState
import com.galvedex.android.messaging.impl.ui.screens.conversation.ScrollState
import com.galvedex.android.messaging.pub.model.ConversationModel

sealed interface ConversationUiState {
    val inputFieldState: InputFieldState
    val topBarContent: ConversationTopBarContent

    /**
     * While loading, only the top bar is known, and the input field flags are fixed values.
     */
    data class Loading(override val topBarContent: ConversationTopBarContent) : ConversationUiState {
        override val inputFieldState = InputFieldState(true, false)
    }

    data class Content(
        val conversation: ConversationModel,
        val conversationItemList: SortedConversationItemList,
        val formattedDates: FormattedDates,
        val fastScrollChipState: FastScrollChipState,
        override val topBarContent: ConversationTopBarContent,
        val onScrollStateChange: (ScrollState) -> Unit,
    ) : ConversationUiState {
        /**
         * An archived conversation gets an input field that is both disabled and hidden; otherwise
         * both flags are true.
         */
        override val inputFieldState =
            InputFieldState(isEnabled = !conversation.isArchived, isVisible = !conversation.isArchived)
    }

    /**
     * The UI is handed onRefresh to invoke from the error state.
     */
    data class Error(val onRefresh: () -> Unit, override val topBarContent: ConversationTopBarContent) :
        ConversationUiState {
        override val inputFieldState = InputFieldState(isEnabled = false, isVisible = false)
    }

    /**
     * Like Error, the input field is disabled and hidden while the AuthHintModel is shown.
     */
    data class AuthHintRequired(
        val authHintModel: AuthHintModel,
        override val topBarContent: ConversationTopBarContent,
    ) : ConversationUiState {
        override val inputFieldState = InputFieldState(isEnabled = false, isVisible = false)
    }
}
