/*
 * Picks which messaging-invitation entry point to render from the inbox state, passing the
 * modifier and coshopper status to a presenter held by a view model that tangleViewModel supplies
 * by default.
 */
package com.galvedex.android.messaging.impl.ui.components.inbox.invitation

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.impl.ui.NavigationInjectorViewModel
import com.galvedex.android.messaging.impl.ui.screens.inbox.InboxUiState
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus
import tangle.viewmodel.compose.tangleViewModel

@SuppressLint("ComposableLambdaParameterNaming")
@Composable
fun MessagingInvitationNavigationComponent(
    modifier: Modifier = Modifier,
    coshopperStatus: CoshopperStatus,
    inboxState: InboxUiState,
    model: NavigationInjectorViewModel = tangleViewModel(),
    emptyContent: @Composable () -> Unit = {},
) {
    // Only Content and Empty render anything; every other inbox state falls to the empty else
    // branch and emits no UI.
    when (inboxState) {
        is InboxUiState.Content -> {
            model.messagingInvitationPresenter.MessagingInvitationInboxItemEntryPoint(
                modifier = modifier,
                coshopperStatus = coshopperStatus,
            )
        }

        is InboxUiState.Empty -> {
            // Only this branch receives emptyContent, which defaults to an empty lambda when the
            // caller omits it.
            model.messagingInvitationPresenter.MessagingInvitationEmptyInboxEntryPoint(
                modifier = modifier,
                coshopperStatus = coshopperStatus,
                fallbackContent = emptyContent,
            )
        }

        else -> {}
    }
}
