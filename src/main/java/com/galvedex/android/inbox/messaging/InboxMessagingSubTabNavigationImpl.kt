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
     * Arguments are renamed on the way through: subSubTabConfigs becomes subTabs and the nullable
     * subTabTitle becomes title.
     */
    @Composable
    override fun InboxMessagingSubTabComponent(
        subSubTabConfigs: List<SubTabConfiguration>,
        countdownState: CountdownState,
        subTabTitle: String?,
    ) = InboxMessagingSubTab(
        subTabs = subSubTabConfigs,
        countdownState = countdownState,
        title = subTabTitle
    )
}
