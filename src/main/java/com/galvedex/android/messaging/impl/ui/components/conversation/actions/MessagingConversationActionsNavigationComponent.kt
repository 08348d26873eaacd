/*
 * Draws the conversation's overflow actions button by handing the conversation id and the result
 * callback to the conversationActionPresenter held by NavigationInjectorViewModel.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.messaging.conversation.actions.ConversationActionResult
import com.galvedex.android.messaging.impl.ui.NavigationInjectorViewModel
import com.galvedex.android.messaging.pub.model.ConversationId
import tangle.viewmodel.compose.tangleViewModel

@Composable
internal fun MessagingConversationActionsNavigationComponent(
    modifier: Modifier = Modifier,
    conversationId: ConversationId,
    onOverflowMenuActionResult: (ConversationActionResult) -> Unit,
    viewModel: NavigationInjectorViewModel = tangleViewModel(),
) {
    viewModel.conversationActionPresenter.ConversationActionsButton(
        modifier = modifier,
        conversationId = conversationId.value,
        onOverflowActionResult = onOverflowMenuActionResult,
    )
}
