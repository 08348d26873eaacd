package com.galvedex.android.showcase.module.toolbar.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

/**
 * The analytics events of the showcase toolbar.
 */
sealed interface ShowcaseToolbarAnalyticsEvent : ShowcaseAnalyticsEvent {
    /** The overflow menu's contact-agent item was tapped. */
    data object OnOverflowContactAgentClicked : ShowcaseToolbarAnalyticsEvent

    /** The agent's profile icon was tapped. */
    data object OnAgentProfileIconClicked : ShowcaseToolbarAnalyticsEvent

    /** The overflow menu was opened. */
    data object OnOverflowMenuOpened : ShowcaseToolbarAnalyticsEvent
}
