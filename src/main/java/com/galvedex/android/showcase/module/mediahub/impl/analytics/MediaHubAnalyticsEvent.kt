/*
 * Defines the media hub's one analytics event, a tile click carrying the tapped MediaHubTileType.
 * Because the interface is sealed, a when over it can be exhaustive.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType

/**
 * The media hub's analytics events.
 */
sealed interface MediaHubAnalyticsEvent : ShowcaseAnalyticsEvent {
    data class OnMediaHubTileClick(val type: MediaHubTileType) : MediaHubAnalyticsEvent
}
