/*
 * Defines the analytics event for a click on the agent avatar. The envelope, clickstream trigger
 * and semantic are fixed values, built once when the object initializes and reused on every fire,
 * so only the analytics data passed in varies between recordings.
 */
package com.galvedex.android.imx.ui.event.analytics.agent

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxAnalyticsEvent
import com.galvedex.android.imx.analytics.ImxAnalyticsRecorder
import com.galvedex.android.imx.analytics.datablocks.ImxClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic

object OnAgentAvatarClickedAnalytics : ImxAnalyticsEvent {
    private val envelope: Envelope = getEnvelope(
        eventTemplateId = "176",
        eventTemplateVersionId = "1",
        eventTypeId = "5454",
        eventTypeVersionId = "1"
    )
    private val trigger: ClickstreamTrigger = ImxClickstreamTrigger.getTrigger(
        code = "button_to_open_agent_card",
        page = "home_details|media",
        category = "interaction",
        rid = "media_lightbox_component|agent_card"
    )
    private val semantic: Semantic = getSemantic(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("view_agentcard"),
        null
    )

    /**
     * Sends the three shared blocks with the current data to the recorder, with no tab check,
     * unlike events whose blocks depend on the selected tab.
     */
    override fun fire(imxAnalyticsRecorder: ImxAnalyticsRecorder, imxAnalyticsData: ImxAnalyticsData) {
        imxAnalyticsRecorder.recordEvent(
            envelope,
            trigger,
            semantic,
            imxAnalyticsData
        )
    }
}
