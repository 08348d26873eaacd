/*
 * Records a floor plan zoom-in or zoom-out as a clickstream analytics event. Its event type id,
 * trigger code and trigger rid depend on the tab the zoom happened in. fire returns early on the
 * UFO tab before any block is built, so calls made through fire never reach the error branches in
 * getEnvelope and getTrigger.
 */
package com.galvedex.android.imx.ui.event.analytics

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxAnalyticsEvent
import com.galvedex.android.imx.analytics.ImxAnalyticsRecorder
import com.galvedex.android.imx.analytics.datablocks.ImxClickstreamTrigger
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic

class OnFloorPlanZoomed(private val isZoomingIn: Boolean) : ImxAnalyticsEvent {
    override fun fire(imxAnalyticsRecorder: ImxAnalyticsRecorder, imxAnalyticsData: ImxAnalyticsData) {
        val selectedTab = imxAnalyticsData.selectedTab
        if (selectedTab == TabType.UFO) return

        val trigger = getTrigger(selectedTab)
        val envelope = getEnvelope(selectedTab)
        val semantic = getSemantic(isZoomingIn)
        imxAnalyticsRecorder.recordEvent(envelope, trigger, semantic, imxAnalyticsData)
    }

    /**
     * The topic list holds a single tag: "in" when zooming in and "out" otherwise.
     */
    private fun getSemantic(isZoomingIn: Boolean): Semantic {
        return getSemantic(
            semanticEventNm = "see_media",
            topicTagTxt = listOf(if (isZoomingIn) "in" else "out"),
            null
        )
    }

    /**
     * The template ids are fixed. Photos and 3D home share one event type id, and the floor plan
     * tab has its own. Passing UFO throws IllegalStateException through error().
     */
    private fun getEnvelope(tabType: TabType): Envelope = getEnvelope(
        eventTemplateId = "176",
        eventTemplateVersionId = "1",
        eventTypeId = when (tabType) {
            TabType.PHOTOS, TabType.THREE_DIMENSIONAL_HOME -> "4898"
            TabType.FLOOR_PLAN -> "4906"
            TabType.UFO -> error("Programming error, UFO Tab doesn't show the FloorPlan")
        },
        eventTypeVersionId = "1"
    )

    /**
     * Only the floor plan tab gets the zoom_floorplan code, and every other tab gets the fpsidebar
     * variant. The rid names each tab's viewer, and UFO throws here as well.
     */
    private fun getTrigger(tabType: TabType): ClickstreamTrigger {
        return ImxClickstreamTrigger.getTrigger(
            code = when (tabType) {
                TabType.FLOOR_PLAN -> "zoom_floorplan"
                else -> "zoom_floorplan_fpsidebar"
            },
            page = "home_details|media",
            category = "interaction",
            rid = when (tabType) {
                TabType.PHOTOS -> "media_lightbox_component|photos_viewer"
                TabType.FLOOR_PLAN -> "media_lightbox_component|floorplan_viewer"
                TabType.THREE_DIMENSIONAL_HOME -> "media_lightbox_component|3dhome_viewer"
                TabType.UFO -> error("Programming error, UFO Tab doesn't show the FloorPlan")
            }
        )
    }
}
