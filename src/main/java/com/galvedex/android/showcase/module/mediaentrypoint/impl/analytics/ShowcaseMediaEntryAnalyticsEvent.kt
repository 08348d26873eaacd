/*
 * A sealed set of media-entry analytics events. The display event carries no data, and a click
 * carries the MediaEntryPointType of the tapped tile, which picks its semantic block.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType

sealed interface ShowcaseMediaEntryAnalyticsEvent : ShowcaseAnalyticsEvent {
    data object OnMediaEntryTilesDisplayed : ShowcaseMediaEntryAnalyticsEvent
    data class OnMediaEntryClick(val type: MediaEntryPointType) : ShowcaseMediaEntryAnalyticsEvent
}
