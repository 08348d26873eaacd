/*
 * Checks that models built by the ZgIlluminateAnalyticsModel factories fill the clickstream
 * trigger, semantic and envelope blocks. The test passes the model's fields to each block builder
 * one at a time and compares the string fields the blocks hold.
 */
package com.galvedex.android.illuminate.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class ClickstreamBlocksTest {

    /**
     * One anonymous object serves as trigger location, trigger source and event type, because the
     * test only reads the string value of each.
     */
    private fun value(text: String) = object : TriggerLocation, TriggerSource, EventType {
        override val value: String = text
    }

    @Test
    fun impressionModelFillsTheTriggerAndEnvelopeBlocks() {
        val model = ZgIlluminateAnalyticsModel.asImpression(
            triggerLocation = value("agent_finder"),
            triggerSource = value("search_bar"),
            eventType = value("8596"),
            eventTypeVersion = CommonEventTypeVersion.VERSION_2,
            templateId = CommonTemplateId.ID_337,
            contextualData = emptyContextualData,
        )

        val trigger = buildClickstreamTriggerBlock(
            model.triggerLocation, model.triggerType, model.triggerObject, model.triggerSource,
        )
        assertEquals("agent_finder", trigger.triggerLocationNm)
        // The impression factory was given no trigger type, trigger object or semantic event, so
        // "impression", "no_trigger_object" and "view_content" come from the factory itself.
        assertEquals("impression", trigger.triggerTypeNm)
        assertEquals("no_trigger_object", trigger.triggerObjectNm)
        assertEquals("search_bar", trigger.triggerSourceNm)
        assertEquals("touch", trigger.inputSelectorNm)
        assertEquals("view_content", buildClickstreamSemantic(model.semanticEvent).semanticEventNm)

        val envelope = buildClickstreamEnvelopeBlock(model.templateId, model.eventType, model.eventTypeVersion)
        // The envelope holds its ids as strings: ID_337 becomes "337", the event type keeps its
        // text "8596", and VERSION_2 becomes "2".
        assertEquals("337", envelope.eventTemplateId)
        assertEquals("8596", envelope.eventTypeId)
        assertEquals("2", envelope.eventTypeVersionId)
    }

    @Test
    fun eventTypeVersionFromServerValue() {
        assertEquals(CommonEventTypeVersion.VERSION_3, CommonEventTypeVersion.fromStringValue("3"))
        // A version string that matches no named constant still gives a version whose value is
        // that string, here "7".
        assertEquals("7", CommonEventTypeVersion.fromStringValue("7").value)
    }

    @Test
    fun dynamicTriggerSourceIsTheAnalyticsTag() {
        val model = ZgIlluminateAnalyticsModel.withDynamicTriggerSource(
            analyticsTag = "hub_card_cta",
            triggerLocation = value("hub"),
            triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
            semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
            triggerType = CommonTriggerType.INTERACTION,
            eventType = value("1"),
            eventTypeVersion = CommonEventTypeVersion.VERSION_1,
            templateId = CommonTemplateId.ID_171,
            contextualData = emptyContextualData,
        )

        // The analytics tag becomes the trigger source's value, and INTERACTION reads as
        // "interaction".
        assertEquals("hub_card_cta", model.triggerSource.value)
        assertEquals("interaction", model.triggerType.value)
    }
}
