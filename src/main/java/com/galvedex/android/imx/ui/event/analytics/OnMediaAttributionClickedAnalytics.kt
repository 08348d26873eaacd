/*
 * Records one clickstream analytics event when a media attribution logo is clicked in the
 * floor-plan or 3D-home tab. fire first checks the selected tab. It then builds the envelope and
 * trigger from that tab and the semantic block from the attribution type. All three go to the
 * recorder together with the shared analytics data.
 */
package com.galvedex.android.imx.ui.event.analytics

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxAnalyticsEvent
import com.galvedex.android.imx.analytics.ImxAnalyticsRecorder
import com.galvedex.android.imx.analytics.datablocks.ImxClickstreamTrigger
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.MediaAttributionType
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic

data class OnMediaAttributionClickedAnalytics(
    private val mediaAttributionType: MediaAttributionType,
) : ImxAnalyticsEvent {
    override fun fire(
        imxAnalyticsRecorder: ImxAnalyticsRecorder,
        imxAnalyticsData: ImxAnalyticsData,
    ) {
        // Guards both tab-dependent builders below: any other tab, such as PHOTOS, throws
        // IllegalArgumentException here before the recorder is called, so their else branches are
        // not reached through fire.
        require(imxAnalyticsData.selectedTab in setOf(TabType.FLOOR_PLAN, TabType.THREE_DIMENSIONAL_HOME)) {
            "Programming error, OnMediaAttributionClickedAnalytics requires one of " +
                "${setOf(TabType.FLOOR_PLAN, TabType.THREE_DIMENSIONAL_HOME)}"
        }

        imxAnalyticsRecorder.recordEvent(
            getEnvelope(imxAnalyticsData.selectedTab),
            getTrigger(imxAnalyticsData.selectedTab),
            getSemantic(mediaAttributionType),
            imxAnalyticsData,
        )
    }

    private fun getSemantic(mediaAttributionType: MediaAttributionType): Semantic {
        // Both attribution types share the see_media action. Only the one-element list differs,
        // and the third argument is always passed as null.
        return getSemantic(
            "see_media",
            when (mediaAttributionType) {
                MediaAttributionType.SHOWING_TIME_PLUS -> listOf("st_logo")
                MediaAttributionType.Z3D_HOME -> listOf("z_logo")
            },
            null,
        )
    }

    private fun getTrigger(selectedTab: TabType): ClickstreamTrigger {
        // The screen reference is the only trigger field that depends on the tab. For example,
        // FLOOR_PLAN gives the floorplan_viewer reference, while the other three strings are the
        // same on every call.
        val screenReference = when (selectedTab) {
            TabType.FLOOR_PLAN -> "media_lightbox_component|floorplan_viewer"
            TabType.THREE_DIMENSIONAL_HOME -> "media_lightbox_component|3dhome_viewer"
            else -> error("Unexpected value: $selectedTab")
        }

        return ImxClickstreamTrigger.getTrigger(
            "button_st_logo",
            "interaction",
            "home_details|media",
            screenReference,
        )
    }

    private fun getEnvelope(selectedTab: TabType): Envelope {
        // Only the page id varies by tab; the other three envelope arguments are identical for
        // both allowed tabs.
        val pageId = when (selectedTab) {
            TabType.FLOOR_PLAN -> "4902"
            TabType.THREE_DIMENSIONAL_HOME -> "4887"
            else -> error("Unexpected value: $selectedTab")
        }

        return getEnvelope("176", "1", pageId, "2")
    }
}
