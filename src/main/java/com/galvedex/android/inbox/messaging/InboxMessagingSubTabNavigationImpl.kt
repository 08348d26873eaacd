/*
 * Supplies the app-scoped sub tab navigation by passing its arguments straight to
 * InboxMessagingSubTab.
 */
package com.galvedex.android.inbox.messaging

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.InboxMessagingSubTabNavigation
import com.galvedex.android.inbox.model.SubTabConfiguration
import javax.inject.Inject

/**
 * Anvil binds this class to InboxMessagingSubTabNavigation in AppScope, so callers get it by
 * injection.
 */
@ContributesBinding(scope = AppScope::class)
class InboxMessagingSubTabNavigationImpl @Inject constructor() : InboxMessagingSubTabNavigation {
    /**
     * The sub-tabs become the screen's sub-sub-tab configurations; the tab's name is not shown by
     * the screen, and no deeplink comes through this slot.
     */
    @Composable
    override fun InboxMessagingSubTabComponent(
        subTabs: List<SubTabConfiguration>,
        countdownState: CountdownState,
        tabName: String,
    ) = InboxMessagingSubTab(
        subSubTabConfigs = subTabs,
        countdownState = countdownState,
        deeplink = null
    )
}
