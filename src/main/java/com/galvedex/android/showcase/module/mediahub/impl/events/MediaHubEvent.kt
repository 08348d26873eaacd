/*
 * Reports a media hub tile click as a ShowcaseEvent, carrying which MediaHubTileType was tapped.
 * Events built from equal types compare equal.
 */
package com.galvedex.android.showcase.module.mediahub.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType

/**
 * What the media hub's tiles report.
 */
sealed interface MediaHubEvent : ShowcaseEvent {
    data class OnMediaHubClick(val type: MediaHubTileType) : MediaHubEvent
}
