package com.galvedex.android.illuminate.analytics

import java.util.UUID

/**
 * ZgIlluminateAnalyticsModel is a data class that contains all the information needed to
 * log a Illuminate Analytics event.
 */
data class ZgIlluminateAnalyticsModel(
    val id: UUID = UUID.randomUUID(),
    private val analyticsTag: String?,
    val triggerLocation: TriggerLocation,
    val triggerSource: TriggerSource,
    val triggerObject: TriggerObject,
    val semanticEvent: SemanticEvent,
    val topicTags: List<String>,
    val triggerType: TriggerType,
    val eventType: EventType,
    val eventTypeVersion: EventTypeVersion,
    val templateId: TemplateId,
    val contextualData: ZgIlluminateContextualData
) {
    /**
     * Both factories leave id at its default, so every model they build gets a fresh random UUID
     * and two models never compare equal through the data-class equals. A copy() keeps the id
     * unless one is passed.
     */
    companion object {

        /**
         * Method to initialize ZgIlluminateAnalyticsModel with a trigger source built from the analytics tag
         * @param analyticsTag The Analytics Tag, also used as the trigger source
         * @param triggerLocation: The detail section in an Illuminate event
         * @param triggerObject: The object that was interacted with for an action event
         * @param semanticEvent: The semantic event that is tied to analytics sub type
         * @param triggerType: The type of trigger: impression, action, completion etc.
         * @param eventType: The main page that showed the interactive element
         * @param eventTypeVersion: Which instance of the event was displayed
         * @param templateId: The template id of the event
         * @param contextualData: Field for client-provided event related data in a key-value pair format
         */
        fun withDynamicTriggerSource(
            analyticsTag: String,
            triggerLocation: TriggerLocation,
            triggerObject: TriggerObject,
            semanticEvent: SemanticEvent,
            triggerType: TriggerType,
            eventType: EventType,
            eventTypeVersion: EventTypeVersion,
            templateId: TemplateId,
            contextualData: ZgIlluminateContextualData
        ): ZgIlluminateAnalyticsModel {
            // The tag is stored as analyticsTag and also becomes the trigger source name, so both
            // always hold the same text. topicTags is always empty here.
            return ZgIlluminateAnalyticsModel(
                analyticsTag = analyticsTag,
                triggerLocation = triggerLocation,
                triggerSource = object : TriggerSource {
                    // A new anonymous TriggerSource is made on every call, with its value fixed to
                    // the tag given here. It has no equals of its own, so it matches only itself.
                    override val value: String = analyticsTag
                },
                triggerObject = triggerObject,
                semanticEvent = semanticEvent,
                topicTags = emptyList(),
                triggerType = triggerType,
                eventType = eventType,
                eventTypeVersion = eventTypeVersion,
                templateId = templateId,
                contextualData = contextualData
            )
        }

        /**
         * Method to generate an impression ZgIlluminateAnalyticsModel object with no trigger object,
         * a view content semantic event and no topic tags.
         *
         * @param triggerLocation: The detail section in an Illuminate event
         * @param triggerSource: The unique key used to register the Illuminate event
         * @param eventType: The main page that showed the interactive element
         * @param eventTypeVersion: Which instance of the event was displayed
         * @param templateId: The template id of the event
         * @param analyticsTag The Analytics Tag
         * @param contextualData: Field for client-provided event related data in a key-value pair format
         */
        fun asImpression(
            triggerLocation: TriggerLocation,
            triggerSource: TriggerSource,
            eventType: EventType,
            eventTypeVersion: EventTypeVersion,
            templateId: TemplateId,
            analyticsTag: String? = null,
            contextualData: ZgIlluminateContextualData,
        ): ZgIlluminateAnalyticsModel {
            // Only location, source, event type, version, template, tag and contextual data vary.
            // The trigger object, semantic event and trigger type are fixed for impressions, and
            // analyticsTag stays null when it is not given.
            return ZgIlluminateAnalyticsModel(
                analyticsTag = analyticsTag,
                triggerLocation = triggerLocation,
                triggerSource = triggerSource,
                triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
                semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
                topicTags = emptyList(),
                triggerType = CommonTriggerType.IMPRESSION,
                eventType = eventType,
                eventTypeVersion = eventTypeVersion,
                templateId = templateId,
                contextualData = contextualData
            )
        }
    }
}
