/*
 * Lists every input an inbox tab screen sends to its handler: lifecycle, deeplink and tab changes,
 * rendered states, analytics, telemetry, login changes and onboarding banner actions.
 */
package com.galvedex.android.inbox

import android.content.Context
import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.inbox.analytics.InboxTabAnalyticsEvent
import com.galvedex.android.inbox.model.VisibleSubTabs
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry.Event

sealed interface InboxTabEvent {
    data object OnFirstRender : InboxTabEvent
    data class DeeplinkChanged(val deeplink: String?): InboxTabEvent
    data class TabsReceived(val subTabs: VisibleSubTabs.Basic): InboxTabEvent
    data class TabSelected(val index: Int, val subTabs: VisibleSubTabs.Basic) : InboxTabEvent {
        /**
         * An index outside the sub-tab list yields null instead of throwing, so handlers must cope
         * with no selection.
         */
        val selectedSubTab = subTabs.list.getOrNull(index)
    }
    data class UiStateRendered(val uiState: InboxTabUiState) : InboxTabEvent
    data class TrackAnalyticsEvent(
        val event: InboxTabAnalyticsEvent
    ): InboxTabEvent
    data class LogTelemetryEvent(
        val event: Event,
    ): InboxTabEvent
    /**
     * The private state still counts in equality and toString, but code outside cannot read it.
     */
    data class LoginStateChanged(private val loginState: LoginState) : InboxTabEvent
    /**
     * Holding this event keeps its Context reachable.
     */
    data class OnboardingBannerActioned(
        val context: Context
    ) : InboxTabEvent
    data object OnboardingBannerDismissed : InboxTabEvent
    data object OnboardingBannerRendered : InboxTabEvent

    data object ProfileClicked : InboxTabEvent
}
