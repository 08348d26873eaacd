package com.galvedex.android.imx.analytics

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.imx.analytics.datablocks.ImxClickstreamTrigger
import com.galvedex.android.imx.ui.components.TabType

/**
 * A media-viewer interaction recorded as a "see_media" clickstream event: its trigger code, the
 * viewer component it happened on (the rid) and its topic tags. The event type ids of these
 * interactions are given nowhere, so the envelope carries the viewer's template with an empty
 * event type.
 */
abstract class ImxInteractionAnalyticsEvent : ImxAnalyticsEvent {
    protected abstract fun code(imxAnalyticsData: ImxAnalyticsData): String

    protected open fun rid(imxAnalyticsData: ImxAnalyticsData): String = imxAnalyticsData.selectedTab.viewerRid()

    protected open fun topicTags(imxAnalyticsData: ImxAnalyticsData): List<String> = emptyList()

    override fun fire(imxAnalyticsRecorder: ImxAnalyticsRecorder, imxAnalyticsData: ImxAnalyticsData) {
        imxAnalyticsRecorder.recordEvent(
            getEnvelope(
                eventTemplateId = "176",
                eventTemplateVersionId = "1",
                eventTypeId = "",
                eventTypeVersionId = "1"
            ),
            ImxClickstreamTrigger.getTrigger(
                code = code(imxAnalyticsData),
                page = "home_details|media",
                category = "interaction",
                rid = rid(imxAnalyticsData)
            ),
            getSemantic(
                semanticEventNm = "see_media",
                topicTagTxt = topicTags(imxAnalyticsData),
                null
            ),
            imxAnalyticsData
        )
    }
}

/** The screen reference of the viewer a tab shows. */
fun TabType.viewerRid(): String = when (this) {
    TabType.PHOTOS -> "media_lightbox_component|photos_viewer"
    TabType.FLOOR_PLAN -> "media_lightbox_component|floorplan_viewer"
    TabType.THREE_DIMENSIONAL_HOME -> "media_lightbox_component|3dhome_viewer"
    TabType.UFO -> "media_lightbox_component|ufo_viewer"
}
