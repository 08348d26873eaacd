/*
 * Routes group-by-room UI events to analytics, IMX viewer launches, tab-state updates and
 * telemetry. `handle` takes only `GroupByRoomEvent` instances and passes each subtype to its own
 * private method; any other event returns false, so other `ShowcaseEventHandler` bindings can take
 * it. Most click paths first log an analytics event tagged with a media attribute, then ask
 * `ShowcaseActionHandler` to launch IMX. The view is built from the event's id, or falls back to
 * that view type's default. Load failures only emit telemetry.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.imx.ImxViewType.FloorPlan
import com.galvedex.android.imx.ImxViewType.Pano
import com.galvedex.android.imx.ImxViewType.Photos
import com.galvedex.android.imx.StartAngle
import com.galvedex.android.imx.specificStartAngle
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.groupbyroom.impl.analytics.ShowcaseGroupByRoomAnalyticsEvent
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomTab
import com.galvedex.android.showcase.module.groupbyroom.impl.state.TabStateDomainPart
import javax.inject.Inject

/**
 * Contributed as a multibinding in the Anvil view-model scope, so this handler is one entry among
 * the `ShowcaseEventHandler` bindings collected for that scope.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class GroupByRoomEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseEventHandler {

    /**
     * The Boolean reports whether this handler took the event: true for every `GroupByRoomEvent`,
     * false for anything else.
     */
    override suspend fun handle(event: ShowcaseEvent): Boolean = when (event) {
        is GroupByRoomEvent -> {
            // The inner `when` is used only for its side effects; its value is discarded, and the
            // branch result comes from the `true` below.
            when (event) {
                is GroupByRoomEvent.On3dTourInteraction -> on3dTourInteraction(event)
                is GroupByRoomEvent.OnPanoFullscreenClicked -> onPanoFullscreenClicked(event)
                is GroupByRoomEvent.OnRoomFloorplanClicked -> onRoomFloorPlanClicked(event)
                is GroupByRoomEvent.OnRoomMediaTabClicked -> onRoomMediaTabClicked(event)
                is GroupByRoomEvent.OnShowcaseMediaImageClick -> onShowcaseMediaImageClick(event)
                is GroupByRoomEvent.OnPanoFailedToLoad -> onPanoFailedToLoad(event)
                is GroupByRoomEvent.OnGroupByRoomImageFailedToLoad -> onGroupByRoomImageFailedToLoad(event)
                is GroupByRoomEvent.OnVirtualStagingButtonClicked -> onVirtualStagingEntryPointClicked(event)
                is GroupByRoomEvent.On3dHomeButtonClicked -> on3dHomeButtonClicked(event)
            }
            // True is returned after the dispatched method finishes, even when that method only
            // logs analytics or telemetry.
            true
        }
        else -> false
    }

    private fun on3dTourInteraction(event: GroupByRoomEvent.On3dTourInteraction) {
        showcaseAnalyticsEventHandler.handle(ShowcaseGroupByRoomAnalyticsEvent.On3dTourInteraction, RmxMediaDetailsDynamicAttribute.Pano(event.panoId))
    }

    /**
     * The elvis covers two cases: a null `panoId`, and a `Pano.fromId` call that returns no pano.
     * Either case opens `Pano.default`.
     */
    private fun on3dHomeButtonClicked(event: GroupByRoomEvent.On3dHomeButtonClicked) {
        showcaseAnalyticsEventHandler.handle(ShowcaseGroupByRoomAnalyticsEvent.OnImxLightboxOpenedFromRoom, RmxMediaDetailsDynamicAttribute.Pano(event.panoId))
        showcaseActionHandler.handle(
            ShowcaseAction.LaunchImx(
                event.panoId?.let { Pano.fromId(it) } ?: Pano.default,
            ),
        )
    }

    /**
     * A given start angle is wrapped in `PanoRelativeAngle` and converted via
     * `specificStartAngle`; without one, `StartAngle.Default` is used. If `Pano.fromId` cannot
     * resolve the id, the computed angle is dropped along with it, because `Pano.default` replaces
     * the whole view.
     */
    private fun onPanoFullscreenClicked(event: GroupByRoomEvent.OnPanoFullscreenClicked) {
        showcaseAnalyticsEventHandler.handle(ShowcaseGroupByRoomAnalyticsEvent.OnImxLightboxOpenedFromRoom, RmxMediaDetailsDynamicAttribute.Pano(event.panoId))
        showcaseActionHandler.handle(
            ShowcaseAction.LaunchImx(
                event.panoId?.let { panoId ->
                    val startAngle = event.startAngle?.let {
                        PanoRelativeAngle(it).specificStartAngle
                    } ?: StartAngle.Default

                    Pano.fromId(
                        id = panoId,
                        startAngle = startAngle,
                    ) ?: Pano.default
                } ?: Pano.default,
            ),
        )
    }

    /**
     * When `floorPlanInfo` is null, analytics still fires with all three floor fields null, and
     * IMX opens `FloorPlan.default`.
     */
    private fun onRoomFloorPlanClicked(event: GroupByRoomEvent.OnRoomFloorplanClicked) {
        val floorPlanInfo = event.floorPlanInfo
        showcaseAnalyticsEventHandler.handle(
            ShowcaseGroupByRoomAnalyticsEvent.OnImxLightboxOpenedFromRoom,
            RmxMediaDetailsDynamicAttribute.Floor(
                floorId = floorPlanInfo?.floorPlanId,
                floorIndex = floorPlanInfo?.floorIndex,
                floorName = floorPlanInfo?.floorName,
            ),
        )
        showcaseActionHandler.handle(
            ShowcaseAction.LaunchImx(
                event.floorPlanInfo?.floorPlanId?.let {
                    // This inner elvis covers an id that `FloorPlan.fromId` cannot resolve; the
                    // outer one covers a missing `floorPlanInfo` or `floorPlanId`.
                    FloorPlan.fromId(id = it) ?: FloorPlan.default
                } ?: FloorPlan.default,
            ),
        )
    }

    /**
     * The analytics event is chosen by tab: PHOTOS logs the photos-tab click, TOUR logs the
     * 3D-tour-tab click. Both carry the room name.
     */
    private fun onRoomMediaTabClicked(event: GroupByRoomEvent.OnRoomMediaTabClicked) {
        val room = RmxMediaDetailsDynamicAttribute.Room(event.roomName)
        when (event.roomTab) {
            RoomTab.PHOTOS -> showcaseAnalyticsEventHandler.handle(ShowcaseGroupByRoomAnalyticsEvent.OnPhotosTabClicked, room)
            RoomTab.TOUR -> showcaseAnalyticsEventHandler.handle(ShowcaseGroupByRoomAnalyticsEvent.On3dTourTabClicked, room)
        }
        // Stores the selected tab as a `TabStateDomainPart` keyed by `roomId`, so the state layer
        // can show this tab for that room.
        showcaseActionHandler.handle(
            ShowcaseAction.UpdateDomainParts(
                listOf(
                    TabStateDomainPart(event.roomId, event.roomTab),
                ),
            ),
        )
    }

    /**
     * A null `photoId` logs a Photo attribute with no id and opens `Photos.default`.
     */
    private fun onShowcaseMediaImageClick(event: GroupByRoomEvent.OnShowcaseMediaImageClick) {
        showcaseAnalyticsEventHandler.handle(
            ShowcaseGroupByRoomAnalyticsEvent.OnImxLightboxOpenedFromRoom,
            RmxMediaDetailsDynamicAttribute.Photo(event.photoId),
        )
        showcaseActionHandler.handle(
            ShowcaseAction.LaunchImx(
                event.photoId?.let { Photos.fromId(id = it) } ?: Photos.default,
            ),
        )
    }

    /**
     * Sends the pano id and the failed image URL as key/value pairs under a fixed telemetry name.
     * There is no analytics event and no action.
     */
    private fun onPanoFailedToLoad(event: GroupByRoomEvent.OnPanoFailedToLoad) {
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.panoFailedToLoad",
            "panoId" to event.panoId,
            "imageUrl" to event.imageUrl,
        )
    }

    /**
     * Same pattern as the pano failure, but keyed by room id.
     */
    private fun onGroupByRoomImageFailedToLoad(event: GroupByRoomEvent.OnGroupByRoomImageFailedToLoad) {
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.groupByRoomImageFailedToLoad",
            "roomId" to event.roomId,
            "imageUrl" to event.imageUrl,
        )
    }

    /**
     * Logs the photo id through analytics and records a bare telemetry name. No IMX launch or
     * state update happens here.
     */
    private fun onVirtualStagingEntryPointClicked(event: GroupByRoomEvent.OnVirtualStagingButtonClicked) {
        showcaseAnalyticsEventHandler.handle(
            event = ShowcaseGroupByRoomAnalyticsEvent.OnVirtualStagingEntryPointClicked(event.photoId),
        )
        showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.gbrVirtualStagingClicked")
    }
}
