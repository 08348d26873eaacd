/*
 * Builds one server fragment with fixed envelope and trigger values and converts it with convert,
 * varying only the trigger type name and the semantic block. The assertions show where fields
 * land. Envelope values go to eventEnvelope, the trigger location goes to pageObject, and the
 * trigger type text maps to an enum in both title and lower case. The semantic block fills the
 * action and the feature tags.
 */
package com.galvedex.android.callscheduler.analytics.mapper

import com.galvedex.android.callscheduler.analytics.models.CallSchedulerTriggerType
import com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticClickStreamEventFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a server-sent clickstream event becomes a call scheduler analytics event. */
class CallSchedulerAnalyticsMapperTest {

    /**
     * The envelope is positional, and the tests read its third value, 7626, as screenCluster and
     * its fourth, 2, as screenNumber.
     */
    private fun fragment(triggerType: String, semantic: AnalyticClickStreamEventFragment.SemanticBlock?) =
        AnalyticClickStreamEventFragment(
            analyticsTag = "zhl_callback_scheduler_tag",
            clickstreamEnvelope = AnalyticClickStreamEventFragment.ClickstreamEnvelope("127", "1", "7626", "2"),
            clickstreamTriggerBlock = AnalyticClickStreamEventFragment.ClickstreamTriggerBlock(
                triggerTypeName = triggerType,
                triggerLocationName = "zhl_callback_scheduler_book_appointment",
                triggerSourceName = "zhl_callback_scheduler_buyability",
                triggerObjectName = "zhl_callback_scheduler_close_scheduler_button",
            ),
            semanticBlock = semantic,
            productSpecificBlockData = null,
            stringifiedProductSpecificBlockData = null,
            productSpecificBlock = null,
        )

    @Test
    fun theEnvelopeTriggerAndTopicTagsAreCarriedOver() {
        // The semantic block's first value becomes the action, and its second is a comma-separated
        // tag string.
        val event = fragment(
            "Impression",
            AnalyticClickStreamEventFragment.SemanticBlock("zhl_callback_scheduler_viewed", "zhl_callback_scheduler, hdp ,"),
        ).convert()

        assertEquals("zhl_callback_scheduler_viewed", event.action)
        assertEquals("7626", event.eventEnvelope.screenCluster)
        assertEquals("2", event.eventEnvelope.screenNumber)
        assertEquals("zhl_callback_scheduler_book_appointment", event.actionTrigger.pageObject)
        assertEquals(CallSchedulerTriggerType.IMPRESSION, event.actionTrigger.triggerType)
        // The tag string is split on commas, trimmed, and empty pieces dropped, so
        // zhl_callback_scheduler, hdp , gives two tags.
        assertEquals(listOf("zhl_callback_scheduler", "hdp"), event.eventSemantic.featureTag)
    }

    @Test
    fun withoutASemanticBlockTheTagNamesAnInteraction() {
        val event = fragment("interaction", null).convert()

        // With no semantic block, the event name comes from analyticsTag and the feature tags are
        // empty.
        assertEquals("zhl_callback_scheduler_tag", event.eventSemantic.eventName)
        assertEquals(CallSchedulerTriggerType.INTERACTION, event.actionTrigger.triggerType)
        assertEquals(emptyList<String>(), event.eventSemantic.featureTag)
    }
}
