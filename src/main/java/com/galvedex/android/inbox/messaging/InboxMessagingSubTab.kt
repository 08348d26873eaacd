package com.galvedex.android.inbox.messaging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateLoadingSpinner
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.illuminate.loginguard.LoginGuard
import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.components.InboxMessagesLoggedOutScreen
import com.galvedex.android.inbox.components.InboxMessagingScreenTabRow
import com.galvedex.android.inbox.components.MessagesSubTabEmptyScreen
import com.galvedex.android.inbox.messaging.ui.InviteSuccessfullyAcceptedBottomSheetModal
import com.galvedex.android.inbox.model.InboxTabDeeplink
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabsState
import com.galvedex.android.inbox.model.VisibleSubTabs
import com.galvedex.android.inbox.ui.SubTab
import tangle.viewmodel.compose.tangleViewModel

/**
 * The composable for the Inbox Messaging sub-tab of Inbox
 *
 * @param modifier a [Modifier]
 * @param subSubTabConfigs list of sub-sub-tab configurations
 * @param countdownState state holder for the countdown.
 * @param deeplink the deep link for the inbox, if applicable.
 * @param viewModel the ViewModel for the composable.
 */
@Composable
fun InboxMessagingSubTab(
    modifier: Modifier = Modifier,
    subSubTabConfigs: List<SubTabConfiguration>,
    countdownState: CountdownState,
    deeplink: InboxTabDeeplink?,
    viewModel: InboxMessagingSubTabViewModel = tangleViewModel(),
) {
    // Keyed only on the config list, so a new countdownState alone does not rerun this; the state
    // is passed along only when the list changes.
    LaunchedEffect(subSubTabConfigs) {
        viewModel.stateHolder.updateSubSubTabs(subSubTabConfigs, countdownState, deeplink?.value)
    }

    // Keyed on the deeplink's value, not the wrapper, so a new wrapper with the same value does
    // not repeat the update. A null value is still forwarded.
    LaunchedEffect(deeplink?.value) {
        viewModel.stateHolder.updateSubSubTabs(subSubTabConfigs, countdownState, deeplink?.value)
    }

    val context = LocalContext.current
    // Recomposes whenever the state holder emits a new UI state.
    val uiState by viewModel.stateHolder.uiState.collectAsState()

    ConstellationThemedSurface {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            LoginGuard(
                loggedOutContent = { launchLogin ->
                    InboxMessagesLoggedOutScreen(
                        onActionClick = {
                            viewModel.stateHolder.onSignInClicked()
                            launchLogin.invoke()
                        }
                    )
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, so it runs once each time the logged-out screen enters
                        // composition, not on every recomposition.
                        viewModel.stateHolder.onLoggedOutRendered()
                    }
                },
                loggedInContent = {
                    when (val data = uiState) {
                        is InboxMessagingUiState.Content -> {
                            val impressionState = viewModel.stateHolder.impressionState
                            val onTabSelected = viewModel.stateHolder.onTabSelected
                            val onInviteAcceptanceSuccessModalDismissed =
                                viewModel.stateHolder.onInviteAcceptanceSuccessModalDismissed
                            InboxMessagingTabContent(
                                state = data,
                                onTabSelected = onTabSelected,
                                onDeeplinkHandled = {
                                    deeplink?.consume()
                                },
                                onInviteAcceptanceSuccessModalDismissed = onInviteAcceptanceSuccessModalDismissed,
                                impressionState = impressionState,
                            )
                        }
                        is InboxMessagingUiState.Empty -> {
                            // The CTA uses the context captured from LocalContext in the outer
                            // composable.
                            MessagesSubTabEmptyScreen(
                                onEmptyCtaClick = {
                                    data.onCtaClicked(context)
                                }
                            )
                        }
                        InboxMessagingUiState.Loading -> {
                            ZgIlluminateLoadingSpinner()
                        }
                    }
                },
            )
        }
    }
}

/**
 * The content of the tab. This is shown to the user when they are logged in and the tab state is [InboxMessagingUiState.Content].
 *
 * @param modifier a modifier for this Composable
 * @param state one of the possible states of the UI. See [InboxMessagingUiState] for more info.
 * @param onTabSelected Invoked when the tab row is selected. Callback provides the selected index, and basic params
 *  linked to the subtab the user selected. See [InboxMessagingScreenTabRow] for more info.
 * @param onInviteAcceptanceSuccessModalDismissed Callback when the invite acceptance success modal is dismissed.
 * @param onDeeplinkHandled: callback to notify upper layers to clear any latched deeplink.
 * @param impressionState The state used to track various impressions. See [ImpressionState]
 * for more info.
 */
@Composable
fun InboxMessagingTabContent(
    modifier: Modifier = Modifier,
    state: InboxMessagingUiState.Content,
    onTabSelected: (index: Int, basicParams: VisibleSubTabs.Basic) -> Unit,
    onDeeplinkHandled: () -> Unit,
    onInviteAcceptanceSuccessModalDismissed: () -> Unit,
    impressionState: ImpressionState<SubTabsState, SubTabsState>,
) {
    val selectedTab = state.subTabsState.selectedSubTab

    // Remembered even while the modal is hidden, so the sheet state already exists when the flag
    // turns on. skipPartiallyExpanded makes the sheet open fully, with no half-height stop.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("messaging_sub_tab"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InboxMessagingScreenTabRow(
            subTabsState = state.subTabsState,
            onTabSelected = onTabSelected,
        )

        // The impression scope follows the selected tab's title, so each sub-tab is tracked under
        // its own name.
        val impressionScopeName = selectedTab.tabTitle
        // Checked against the current sub-tab state; onImpression records that same state.
        val shouldTrack = impressionState.shouldTrack(state.subTabsState)
        val impressionModifier = Modifier
            .impressionTracker(
                key = impressionScopeName,
                state = impressionState,
                shouldTrack = shouldTrack,
                onImpression = { impressionState.onImpression(state.subTabsState) }
            )

        SubTab(
            modifier = impressionModifier
        ) {
            selectedTab.Content(
                deeplink = state.deeplink?.let {
                    // Rewraps the value so that consuming it in the sub-tab calls back to
                    // consume() on the outer deeplink, clearing it upstream.
                    InboxTabDeeplink(it, onDeeplinkHandled)
                },
            )
        }
    }

    // Placed outside the Column so the modal is not laid out as one of the column's children.
    if (state.showSuccessfulInviteAcceptanceModal) {
        InviteSuccessfullyAcceptedBottomSheetModal(
            modalBottomSheetState,
            onInviteAcceptanceSuccessModalDismissed,
        )
    }
}
