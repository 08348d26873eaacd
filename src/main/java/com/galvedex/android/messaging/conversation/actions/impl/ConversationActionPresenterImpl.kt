package com.galvedex.android.messaging.conversation.actions.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.conversation.actions.ConversationActionPresenter
import com.galvedex.android.messaging.conversation.actions.ConversationActionResult
import javax.inject.Inject

/** Hands the conversation screen the overflow actions button of the ui package. */
@ContributesBinding(AppScope::class)
class ConversationActionPresenterImpl @Inject constructor() : ConversationActionPresenter {
    @Composable
    override fun ConversationActionsButton(
        modifier: Modifier,
        conversationId: String,
        onOverflowActionResult: (ConversationActionResult) -> Unit,
    ) {
        // Named in full: the bare name would call this member again.
        com.galvedex.android.messaging.conversation.actions.impl.ui.ConversationActionsButton(
            modifier = modifier,
            conversationId = conversationId,
            onOverflowActionResult = onOverflowActionResult,
        )
    }
}
