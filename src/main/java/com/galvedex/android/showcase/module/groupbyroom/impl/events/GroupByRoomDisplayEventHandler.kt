/*
 * Turns module-disposed events for the three group-by-room module types into analytics or
 * telemetry, and declines every other module by returning false. handle checks the type first and
 * then branches. A pano module sends one pano analytics event, an image list sends one photo event
 * per room image state, and a header sends one telemetry record with the display time and two
 * flags. The class is contributed as one of possibly several ShowcaseDisplayEventHandler bindings
 * in the Compose view-model scope.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.groupbyroom.impl.RoomHeaderModule
import com.galvedex.android.showcase.module.groupbyroom.impl.RoomImageListModule
import com.galvedex.android.showcase.module.groupbyroom.impl.RoomPanoModule
import com.galvedex.android.showcase.module.groupbyroom.impl.analytics.ShowcaseGroupByRoomAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class GroupByRoomDisplayEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseDisplayEventHandler {

    /**
     * Returns false with no side effects for modules outside the group-by-room set, and true once
     * one of the three types has been reported.
     */
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        val moduleType = event.hdpModuleType
        if (!isGroupByRoomModuleType(moduleType)) {
            return false
        }

        if (moduleType is RoomPanoModule) {
            showcaseAnalyticsEventHandler.handle(
                ShowcaseGroupByRoomAnalyticsEvent.OnGroupByRoomDisplayed,
                RmxMediaDetailsDynamicAttribute.Pano(moduleType.roomPanoId),
            )
        } else if (moduleType is RoomImageListModule) {
            // Each entry sends its own event, so a list of three room images yields three photo
            // events and an empty list yields none.
            moduleType.roomImageStateList.forEach {
                handleRoomImageDisplayed(it.roomId)
            }
        } else if (moduleType is RoomHeaderModule) {
            val state = moduleType.state
            // A room without a floor plan image is treated as exterior
            val isExteriorGbr = state.floorPlan?.imageState == null
            val isRoomHighlightSynced = state.isRoomHighlightSynced
            // displayTime is passed unchanged, while both flags are sent as the strings "true" or
            // "false".
            showcaseTelemetryHandler.handleTelemetry(
                "ShowcaseHDP.groupByRoomDisplayed",
                "displayLength" to event.displayTime,
                "isExteriorGbr" to isExteriorGbr.toString(),
                "isRoomHighlightSynced" to isRoomHighlightSynced.toString(),
            )
        }

        return true
    }

    /**
     * Must stay in step with the branches in handle: a type accepted here but not branched on
     * there would return true without reporting anything.
     */
    private fun isGroupByRoomModuleType(moduleType: HdpModuleType): Boolean {
        return moduleType is RoomImageListModule ||
            moduleType is RoomPanoModule ||
            moduleType is RoomHeaderModule
    }

    /**
     * The room id is wrapped as a photo attribute; a null id is forwarded as is rather than
     * skipped.
     */
    private fun handleRoomImageDisplayed(roomImageId: String?) {
        showcaseAnalyticsEventHandler.handle(
            ShowcaseGroupByRoomAnalyticsEvent.OnGroupByRoomDisplayed,
            RmxMediaDetailsDynamicAttribute.Photo(roomImageId),
        )
    }
}
