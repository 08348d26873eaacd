/*
 * Groups the messaging tab's observable UI state and impression tracking with the callbacks the UI
 * invokes to push sub-tab updates, report selections, sign-in clicks and logged-out rendering, and
 * consume the deeplink.
 */
package com.galvedex.android.inbox.messaging

import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabsState
import com.galvedex.android.inbox.model.VisibleSubTabs

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds only read-only values and function references, so the UI reads state through the StateFlow
 * and reports events through the callbacks without mutating the flow directly.
 */
internal data class InboxMessagingStateHolder(
    val uiState: StateFlow<InboxMessagingUiState>,
    val impressionState: ImpressionState<SubTabsState, SubTabsState>,
    val updateSubSubTabs: (
        subTabs: List<SubTabConfiguration>,
        couponCountdownState: CountdownState,
        subTabTitleDeepLink: String?
    ) -> Unit,
    val onTabSelected: (index: Int, tab: VisibleSubTabs.Basic) -> Unit,
    val onSignInClicked: () -> Unit,
    val onLoggedOutRendered: () -> Unit,
    val consumeDeeplink: () -> Unit,
    // No event sets the invite acceptance modal's flag (see InboxMessagingUiState.Content), so a
    // dismissal has nothing to clear.
    val onInviteAcceptanceSuccessModalDismissed: () -> Unit,
)
