/*
 * Declares a composable slot that draws a named tab's messaging sub-tabs from their
 * configurations, all sharing one countdown state.
 */
package com.galvedex.android.inbox

import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.model.SubTabConfiguration

interface InboxMessagingSubTabNavigation {
    @Composable
    fun InboxMessagingSubTabComponent(
        subTabs: List<SubTabConfiguration>,
        countdownState: CountdownState,
        tabName: String
    )
}
