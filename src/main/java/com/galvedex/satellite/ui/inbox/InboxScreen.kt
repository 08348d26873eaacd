package com.galvedex.satellite.ui.inbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.ui.SatelliteViewModel
import com.galvedex.satellite.ui.clearSnackBarMessage
import com.galvedex.satellite.ui.conversation.MessageTopAppBarState
import com.galvedex.satellite.ui.conversation.activitySatelliteViewModel
import com.galvedex.satellite.ui.conversation.back

/**
 * Internal composable that serves as the main entry point for the Inbox screen.
 *
 * This composable connects to the [SatelliteViewModel] to retrieve the UI state, handle user
 * actions, and manage lifecycle events. It forwards relevant events to the provided [InboxScreenCallback]
 * to allow the host application to respond to navigation, refresh, and UI-specific interactions.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
internal fun InboxScreen(modifier: Modifier = Modifier, isOpenedFromTab: Boolean?, state: MessageTopAppBarState = MessageTopAppBarState(), onClick: () -> Unit = {}, callback: InboxScreenCallback) {
    val context = LocalContext.current
    val viewModel = activitySatelliteViewModel(context)

    // Keyed on the flag, so the effect reruns when web socket support is toggled, and subscribes
    // only while it is enabled.
    LaunchedEffect(viewModel.webSocketEnabled) {
        // Subscribe to inbox updates over the web socket when it is enabled
        if (viewModel.webSocketEnabled) {
            viewModel.subscribeWebSocketInbox()
        }
    }
    // Runs on every recomposition, not once, so the view model always sees the latest value.
    viewModel.setIsOpenedFromTab(isOpenedFromTab)
    val inboxState by viewModel.inboxState.collectAsStateWithLifecycle()
    val conversations = viewModel.remoteLatestConversations
    // Handle user actions and route them appropriately
    val onAction: (InboxScreenAction) -> Unit = remember(isOpenedFromTab, callback, context, viewModel) { { action: InboxScreenAction ->
        when (action) {
            is InboxScreenAction.ConversationClicked -> {
                // The analytics event fires before routing, whichever destination handles the
                // click, and is skipped when no listener is set.
                SatelliteLibrary.satelliteGaListener?.onMessageTapFromInbox(conversationId = action.conversationId)
                // Only an explicit true hands the click to the library's action listener; false
                // and null both navigate through the callback.
                if(isOpenedFromTab == true) {
                    SatelliteLibrary.satelliteActionListener?.openConversationPage(action.conversationId)
                } else {
                    callback.onNavigate(action.conversationId)
                }
            }

            InboxScreenAction.NavigationIconClicked -> back(context)
            InboxScreenAction.EmptyCtaClicked -> callback.onEmptyCtaClick()
            InboxScreenAction.PullToRefresh -> callback.onPullToRefresh()
            InboxScreenAction.ClearSnackBarMessage -> viewModel.clearSnackBarMessage()
            is InboxScreenAction.UnarchiveConversationClicked -> viewModel.moveConversationToInbox(action.conversationId, null)
            is InboxScreenAction.ArchiveConversationClicked -> viewModel.moveConversationToArchive(action.conversationId, null)
            is InboxScreenAction.ReportedConversationClicked -> viewModel.moveConversationToReported(action.conversationId, null)
        }
    }
    }

    InboxScreenContent(
            modifier = modifier,
            state = inboxState,
            onAction = onAction,
            flow = conversations,
            topAppBarState = state,
            onBackClick = onClick,
    )

    // Rebuilt when the callback changes so a start event never reaches a stale callback; user info
    // is refetched on every start.
    val onStart =
            remember(viewModel, callback) { { _: Lifecycle.Event ->
                callback.onStartLifecycleEvent()
                SatelliteLibrary.satelliteGaListener?.inboxScreenView()
                viewModel.getUserInfo()
            }
            }

    val onStop =
            remember(viewModel) { { _: Lifecycle.Event ->
                if (viewModel.webSocketEnabled) {
                    // Guarded by the same flag as the subscribe effect, so an unsubscribe is only
                    // sent when a subscription could have been made.
                    viewModel.unsubscribeWebSocketInbox()
                }
            }
            }

    // Observe start and stop lifecycle events
    OnLifecycleEventHandler(onStart = onStart, onStop = onStop)
}
