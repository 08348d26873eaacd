/*
 * Takes showcase events and acts only on media entry tile events, returning false for any other
 * event. Tile clicks are sent to analytics first. IMX clicks then map the tile type and optional
 * media id to a view type and dispatch a launch action. Virtual staging clicks record telemetry
 * and open the staging screen on the foreground activity. Background load failures only send
 * telemetry naming the tile type, background kind and image URL.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.ShowcaseMediaEntryAnalyticsEvent
import com.galvedex.android.virtualstaging.VirtualStagingLauncher
import javax.inject.Inject

/**
 * Anvil adds this handler to the set of ShowcaseEventHandler bindings in
 * AnvilHdpComposeViewModelScope.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class MediaEntryPointEventHandler @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    private val virtualStagingLauncher: VirtualStagingLauncher
) : ShowcaseEventHandler {

    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // Other event types are declined with false, and the smart cast lets the when below match
        // only MediaEntryPointEvent subtypes.
        if (event !is MediaEntryPointEvent) return false
        when (event) {
            is MediaEntryPointEvent.OnImxMediaEntryClick -> onImxMediaEntryClick(event)
            is MediaEntryPointEvent.OnVirtualStagingMediaEntryClick -> onVirtualStagingMediaEntryClick(event)
            is MediaEntryPointEvent.OnBackgroundFailedToLoad -> onBackgroundFailedToLoad(event)
        }
        // Returns true for every media entry event, even when no view type results and nothing is
        // launched.
        return true
    }

    private fun onImxMediaEntryClick(event: MediaEntryPointEvent.OnImxMediaEntryClick) {
        showcaseAnalyticsEventHandler.handle(
            ShowcaseMediaEntryAnalyticsEvent.OnMediaEntryClick(type = event.type)
        )

        val imxViewType = getImxViewTypeFromEvent(event)

        // VIRTUAL_STAGING maps to null, so such a click is tracked here but launches nothing.
        if (imxViewType != null) {
            showcaseActionHandler.handle(
                ShowcaseAction.LaunchImx(viewType = imxViewType)
            )
        }
    }

    private fun onVirtualStagingMediaEntryClick(event: MediaEntryPointEvent.OnVirtualStagingMediaEntryClick) {
        showcaseAnalyticsEventHandler.handle(
            ShowcaseMediaEntryAnalyticsEvent.OnMediaEntryClick(type = event.type)
        )
        showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.mediaEntryVirtualStagingClicked")
        // If the callback receives a null activity, the launch is skipped without notice, after
        // analytics and telemetry have already been recorded.
        activityProvider.useForegroundActivity { activity ->
            if (activity != null) {
                virtualStagingLauncher.launchVirtualStagingActivity(activity, event.stageablePhotosInfo)
            }
        }
    }

    private fun onBackgroundFailedToLoad(event: MediaEntryPointEvent.OnBackgroundFailedToLoad) {
        // The tile type is sent as its enum name and the background kind as the runtime class's
        // simple name.
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.mediaEntryBackgroundFailedToLoad",
            "mediaEntryTileType" to event.type.name,
            "backgroundType" to event.background::class.simpleName,
            "photoUrl" to event.background.backgroundImageUrl
        )
    }

    /**
     * Example: FLOOR_PLAN with mediaId "12" gives FloorPlan.fromId("12"), and with a null mediaId
     * it gives FloorPlan.default. The elvis also falls back when fromId yields null.
     */
    private fun getImxViewTypeFromEvent(event: MediaEntryPointEvent.OnImxMediaEntryClick) =
        when (event.type) {
            MediaEntryPointType.PHOTOS -> ImxViewType.Photos.default
            MediaEntryPointType.FLOOR_PLAN -> {
                event.mediaId
                    ?.let { ImxViewType.FloorPlan.fromId(it) }
                    ?: ImxViewType.FloorPlan.default
            }
            MediaEntryPointType.VIRTUAL_TOUR -> {
                event.mediaId
                    ?.let { ImxViewType.Pano.fromId(id = it) }
                    ?: ImxViewType.Pano.default
            }
            MediaEntryPointType.EXTERIOR_UFO -> {
                ImxViewType.Ufo
            }
            MediaEntryPointType.VIRTUAL_STAGING -> {
                // No IMX view for virtual staging
                null
            }
        }

    private companion object
}
