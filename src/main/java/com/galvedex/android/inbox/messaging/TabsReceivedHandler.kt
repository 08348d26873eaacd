package com.galvedex.android.inbox.messaging

import android.content.Context
import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.model.SubTabVisibilityStatus
import com.galvedex.android.inbox.model.SubTabsState
import com.galvedex.android.inbox.model.asSorted
import javax.inject.Inject

/**
 * Reduces the sub-tabs the messaging tab received into its state: the visible sub-tabs in display
 * order, keeping the sub-tab that was selected (by its title) and the state's deeplink; loading
 * while no sub-tab is visible and the eligibility countdown still runs; empty once it has ended
 * with none visible, or when every visible sub-tab is empty.
 */
class TabsReceivedHandler @Inject constructor() {
    fun process(
        currentUiState: InboxMessagingUiState,
        tabsEvent: InboxMessagingSubTabEvent.TabsReceived,
        inboxFollowOnFeatureEnabled: Boolean,
        onCtaClicked: (Context) -> Unit,
    ): InboxMessagingUiState {
        val sorted = tabsEvent.subTabs.asSorted(inboxFollowOnFeatureEnabled)
            ?: return when (tabsEvent.countdownState) {
                is CountdownState.Count -> InboxMessagingUiState.Loading
                CountdownState.End -> InboxMessagingUiState.Empty(onCtaClicked)
            }
        if (sorted.all { it.status == SubTabVisibilityStatus.Empty }) {
            return InboxMessagingUiState.Empty(onCtaClicked)
        }
        val current = currentUiState.asContent()
        val selectedTitle = current?.subTabsState?.selectedSubTab?.tabTitle
        val selectedIndex = sorted.indexOfFirst { it.tabTitle == selectedTitle }.takeIf { it >= 0 } ?: 0
        return InboxMessagingUiState.Content(
            subTabsState = SubTabsState(sorted, selectedIndex),
            persistedTabOrder = current?.persistedTabOrder,
            deeplink = current?.deeplink,
        )
    }
}
