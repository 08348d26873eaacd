package com.galvedex.android.showcase.module.persistentmediatabs.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.Destination
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.MediaTabLocation

/**
 * The analytics events of the persistent media tabs: taps on the media tiles row and on the pills
 * (over the hero gallery or floating), by where they lead.
 */
sealed interface MediaTabsAnalyticsEvent : ShowcaseAnalyticsEvent {
    data class OnMediaTilesImxClick(val destination: Destination) : MediaTabsAnalyticsEvent

    data object OnMediaTilesVsxClick : MediaTabsAnalyticsEvent

    data object OnMediaTilesMapClick : MediaTabsAnalyticsEvent

    data class OnMediaPillsImxClick(
        val destination: Destination,
        val mediaTabLocation: MediaTabLocation,
    ) : MediaTabsAnalyticsEvent

    data class OnMediaPillsVsxClick(val mediaTabLocation: MediaTabLocation) : MediaTabsAnalyticsEvent

    data class OnMediaPillsMapClick(val mediaTabLocation: MediaTabLocation) : MediaTabsAnalyticsEvent
}
