/*
 * Handles media hub tile clicks in two steps. It first passes an OnMediaHubTileClick analytics
 * event to the analytics handler, then asks the action handler to launch the viewer for the
 * clicked tile type. Any event that is not a MediaHubEvent returns false and calls neither
 * handler.
 */
package com.galvedex.android.showcase.module.mediahub.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType
import com.galvedex.android.showcase.module.mediahub.impl.analytics.MediaHubAnalyticsEvent

import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class MediaHubEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler
) : ShowcaseEventHandler {
    override suspend fun handle(event: ShowcaseEvent) = when (event) {
        is MediaHubEvent -> {
            when (event) {
                is MediaHubEvent.OnMediaHubClick -> {
                    // The analytics call comes first, so the viewer launch below starts only after
                    // it returns.
                    showcaseAnalyticsEventHandler.handle(
                        event = MediaHubAnalyticsEvent.OnMediaHubTileClick(
                            type = event.type
                        )
                    )
                    showcaseActionHandler.handle(
                        showcaseAction = ShowcaseAction.LaunchImx(
                            viewType = when (event.type) {
                                MediaHubTileType.PHOTOS -> ImxViewType.Photos.default
                                MediaHubTileType.FLOOR_PLAN -> ImxViewType.FloorPlan.default
                                MediaHubTileType.VIRTUAL_TOUR -> ImxViewType.Pano.default
                                MediaHubTileType.EXTERIOR_UFO -> ImxViewType.Ufo
                            }
                        )
                    )
                }
            }
            // Every MediaHubEvent counts as handled once the inner when has run.
            true
        }
        else -> false
    }
}
