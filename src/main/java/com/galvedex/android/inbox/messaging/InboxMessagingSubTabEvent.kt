package com.galvedex.android.inbox.messaging

import android.content.Context
import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabsState
import com.galvedex.android.inbox.model.VisibleSubTabs

/**
 * Events for the Inbox Messaging Sub Tab.
 */
sealed interface InboxMessagingSubTabEvent {
    /**
     * Emitted when we receive the SubTabs.
     */
    data class TabsReceived(
        val subTabs: VisibleSubTabs.Basic,
        val countdownState: CountdownState,
    ) : InboxMessagingSubTabEvent

    /**
     * Emitted when a Tab is selected.
     *
     * @property subTabs the subSubTabConfigs representing this tab.
     * @property index index of subTab that is selected
     */
    data class TabSelected(
        val index: Int,
        val subTabs: VisibleSubTabs.Basic,
    ) : InboxMessagingSubTabEvent {
        // Null when the index is outside the sub tab list
        val selectedSubTab: SubTabConfiguration? = subTabs.list.getOrNull(index)
    }

    /**
     * Emitted when the CTA button on the empty inbox view is clicked.
     *
     * @property context `Context` of the click
     */
    data class EmptyCtaClicked(
        val context: Context,
    ) : InboxMessagingSubTabEvent

    /**
     * Emitted when user clicks to sign in
     */
    data object SignInClicked : InboxMessagingSubTabEvent

    /**
     * Emitted when the logged out state is rendered
     */
    data object LoggedOutRendered : InboxMessagingSubTabEvent

    /**
     * Emitted when the deeplink changes.
     */
    data class DeeplinkChanged(
        val deeplink: String?,
    ) : InboxMessagingSubTabEvent

    /**
     * Emitted when the sub tabs are shown.
     */
    data class Impression(
        val subTabState: SubTabsState,
    ) : InboxMessagingSubTabEvent
}
