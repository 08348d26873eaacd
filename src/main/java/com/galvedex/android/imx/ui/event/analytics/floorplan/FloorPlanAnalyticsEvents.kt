package com.galvedex.android.imx.ui.event.analytics.floorplan

import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxAnalyticsEvent
import com.galvedex.android.imx.analytics.ImxAnalyticsRecorder
import com.galvedex.android.imx.analytics.ImxInteractionAnalyticsEvent
import com.galvedex.android.imx.analytics.viewerRid
import com.galvedex.android.imx.ui.components.MapDotType
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.event.telemetry.OnFloorPlanStateException
import com.galvedex.android.telemetry.ImxTelemetryEventHandler

/** The floor picker's pill opened its menu. */
object OnFloorMenuClickedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "open_floor_menu"
}

/** The floor picker's menu closed without a choice. */
object OnFloorMenuDismissedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "close_floor_menu"
}

/** The floor plan tab's disclaimer ("more info"). */
object OnFloorPlanMoreInfoClickedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "click_floorplan_more_info"
}

/** A floor was chosen. */
object OnFloorSelectedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "select_floor"
}

/** The floor plans were swiped, to the next floor (left) or back. */
class OnFloorPlanSwipedAnalytics(private val isSwipingLeft: Boolean) : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "swipe_floorplan"
    override fun topicTags(imxAnalyticsData: ImxAnalyticsData) = listOf(if (isSwipingLeft) "left" else "right")
}

/** A photo or pano dot on the floor plan, on [selectedTab] (the data's tab when unknown). */
class OnMapDotClickedAnalytics(
    private val mapDotType: MapDotType,
    private val selectedTab: TabType?,
) : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "click_map_dot"
    override fun rid(imxAnalyticsData: ImxAnalyticsData) = (selectedTab ?: imxAnalyticsData.selectedTab).viewerRid()
    override fun topicTags(imxAnalyticsData: ImxAnalyticsData) = listOf(mapDotType.name.lowercase())
}

/** The photo or pano dots were shown ([isToggled]) or hidden. */
class OnMapDotsToggledAnalytics(
    private val mapDotType: MapDotType,
    private val isToggled: Boolean,
) : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "toggle_map_dots"
    override fun topicTags(imxAnalyticsData: ImxAnalyticsData) =
        listOf(mapDotType.name.lowercase(), if (isToggled) "on" else "off")
}

/**
 * The floor plan sheet was expanded or collapsed. The UFO tab shows no floor plan sheet: an
 * expansion reported there goes to telemetry as a state error instead.
 */
class OnFloorPlanBottomSheetExpansionChangedAnalytics(
    private val isExpanding: Boolean,
    private val imxTelemetryEventHandler: ImxTelemetryEventHandler,
) : ImxAnalyticsEvent {
    private val event = object : ImxInteractionAnalyticsEvent() {
        override fun code(imxAnalyticsData: ImxAnalyticsData) = "expand_floorplan_sheet"
        override fun topicTags(imxAnalyticsData: ImxAnalyticsData) = listOf(if (isExpanding) "expand" else "collapse")
    }

    override fun fire(imxAnalyticsRecorder: ImxAnalyticsRecorder, imxAnalyticsData: ImxAnalyticsData) {
        if (imxAnalyticsData.selectedTab == TabType.UFO) {
            imxTelemetryEventHandler.handle(OnFloorPlanStateException("floor plan sheet expansion on the UFO tab"))
            return
        }
        event.fire(imxAnalyticsRecorder, imxAnalyticsData)
    }
}
