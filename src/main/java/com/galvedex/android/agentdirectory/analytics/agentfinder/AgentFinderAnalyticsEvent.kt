/*
 * Defines a closed set of analytics events for the agent finder screens and one home loans tab
 * entry point, each carrying a fully built ZgIlluminateAnalyticsModel. The events fall into three
 * branches, View, Interaction and Impression, and every event sets the CommonTriggerType that
 * matches its branch. Data class events take one trigger source or trigger object from the caller
 * and fix every other field, while data object events fix all fields. Every event shares an empty
 * analytics tag, the PROPERTYLESS_CONNECTIONS topic tag, VERSION_1, template ID_271 and empty
 * contextual data. Callers choose a subtype and read the model through its branch's public
 * analytics property.
 */
package com.galvedex.android.agentdirectory.analytics.agentfinder

import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.emptyContextualData

/**
 * The private constructor limits subclassing to the classes nested inside this one. The base keeps
 * the model private, so code outside reaches it only through each branch's own analytics val,
 * which holds the same object passed up here.
 */
sealed class AgentFinderAnalyticsEvent private constructor(
    private val analytics: ZgIlluminateAnalyticsModel
) {

    /**
     * Branch for view events, whose models set CommonTriggerType.VIEW; it currently holds a single
     * event.
     */
    sealed class View(val analytics: ZgIlluminateAnalyticsModel) : AgentFinderAnalyticsEvent(analytics) {

        /**
         * Only the trigger source varies; location, semantic event and event type are fixed. As a
         * data class, equality and hashing use only triggerSource, so two instances built with the
         * same source are equal.
         */
        data class AgentFinderViewContent(
            private val triggerSource: AgentFinderTriggerSource,
        ) :View(
            ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = AgentFinderTriggerLocation.AGENT_FINDER,
                triggerSource = triggerSource,
                triggerObject = AgentFinderTriggerObject.NO_OBJECT,
                semanticEvent = AgentFinderSemanticEvent.VIEW_CONTENT,
                topicTags = listOf(AgentFinderTopicTags.PROPERTYLESS_CONNECTIONS.value),
                triggerType = CommonTriggerType.VIEW,
                eventType = AgentFinderEventType.AGENT_FINDER_VIEW_CONTENT,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = AgentFinderTemplateId.ID_271,
                contextualData = emptyContextualData,
            )
        )
    }

    /**
     * Branch for user interaction events; every model built in it sets
     * CommonTriggerType.INTERACTION.
     */
    sealed class Interaction(val analytics: ZgIlluminateAnalyticsModel) : AgentFinderAnalyticsEvent(analytics) {
        /**
         * The trigger source is fixed to SEARCH_BAR and the caller supplies the trigger object, so
         * one class covers every search bar input case the enum can name.
         */
        data class SearchBarInput(
            private val triggerObject: AgentFinderTriggerObject,
        ) : Interaction(
            ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = AgentFinderTriggerLocation.AGENT_FINDER,
                triggerSource = AgentFinderTriggerSource.SEARCH_BAR,
                triggerObject = triggerObject,
                semanticEvent = AgentFinderSemanticEvent.INPUT_SEARCH_BAR,
                topicTags = listOf(AgentFinderTopicTags.PROPERTYLESS_CONNECTIONS.value),
                triggerType = CommonTriggerType.INTERACTION,
                eventType = AgentFinderEventType.AGENT_FINDER_INPUT_SEARCH,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = AgentFinderTemplateId.ID_271,
                contextualData = emptyContextualData,
            )
        )

        /**
         * The reverse of SearchBarInput: the trigger object is fixed to NO_OBJECT and the caller
         * supplies the trigger source, reported under the AGENT_FINDER_CLICK event type.
         */
        data class AgentCardClick(
            private val triggerSource: AgentFinderTriggerSource,
        ) : Interaction(
            ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = AgentFinderTriggerLocation.AGENT_FINDER,
                triggerSource = triggerSource,
                triggerObject = AgentFinderTriggerObject.NO_OBJECT,
                semanticEvent = AgentFinderSemanticEvent.AGENT_FINDER_CLICK,
                topicTags = listOf(AgentFinderTopicTags.PROPERTYLESS_CONNECTIONS.value),
                triggerType = CommonTriggerType.INTERACTION,
                eventType = AgentFinderEventType.AGENT_FINDER_CLICK,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = AgentFinderTemplateId.ID_271,
                contextualData = emptyContextualData,
            )
        )

        /**
         * A data object, so its model is built once when the object is first initialized and the
         * same instance is shared by every use. It is the only event that fixes a trigger object
         * other than NO_OBJECT, and it reports the find-an-agent semantic event under the
         * AGENT_FINDER_REQUEST_CONTACT_START event type.
         */
        data object ResourceCardFindAnAgentButtonClicked :
            Interaction(
                ZgIlluminateAnalyticsModel(
                    analyticsTag = "",
                    triggerLocation = AgentFinderTriggerLocation.AGENT_FINDER,
                    triggerSource = AgentFinderTriggerSource.RESOURCE_CARD_FIND_AN_AGENT_CTA,
                    triggerObject = AgentFinderTriggerObject.RESOURCE_CARD_FIND_AN_AGENT,
                    semanticEvent = AgentFinderSemanticEvent.RESOURCE_CARD_FIND_AN_AGENT,
                    topicTags = listOf(AgentFinderTopicTags.PROPERTYLESS_CONNECTIONS.value),
                    triggerType = CommonTriggerType.INTERACTION,
                    eventType = AgentFinderEventType.AGENT_FINDER_REQUEST_CONTACT_START,
                    eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                    templateId = AgentFinderTemplateId.ID_271,
                    contextualData = emptyContextualData,
                )
            )

        /**
         * Shares its trigger source with the secondary button event below. The two are told apart
         * only by semantic event, PRIMARY here and SECONDARY there, and by event type,
         * VIEW_RESOURCE_CENTER here and BECOME_A_PREMIER_AGENT there.
         */
        data object ResourceCardAreYouAnAgentPrimaryButtonClicked :
            Interaction(
                ZgIlluminateAnalyticsModel(
                    analyticsTag = "",
                    triggerLocation = AgentFinderTriggerLocation.AGENT_FINDER,
                    triggerSource = AgentFinderTriggerSource.RESOURCE_CARD_ARE_YOU_AN_AGENT_CTA,
                    triggerObject = AgentFinderTriggerObject.NO_OBJECT,
                    semanticEvent = AgentFinderSemanticEvent.RESOURCE_CARD_ARE_YOU_AN_AGENT_PRIMARY,
                    topicTags = listOf(AgentFinderTopicTags.PROPERTYLESS_CONNECTIONS.value),
                    triggerType = CommonTriggerType.INTERACTION,
                    eventType = AgentFinderEventType.AGENT_FINDER_VIEW_RESOURCE_CENTER,
                    eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                    templateId = AgentFinderTemplateId.ID_271,
                    contextualData = emptyContextualData,
                )
            )

        /**
         * Secondary counterpart of the primary button event, with the same location, source and
         * object, so a change to either CTA's shared fields should be made in both.
         */
        data object ResourceCardAreYouAnAgentSecondaryButtonClicked : Interaction(
            ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = AgentFinderTriggerLocation.AGENT_FINDER,
                triggerSource = AgentFinderTriggerSource.RESOURCE_CARD_ARE_YOU_AN_AGENT_CTA,
                triggerObject = AgentFinderTriggerObject.NO_OBJECT,
                semanticEvent = AgentFinderSemanticEvent.RESOURCE_CARD_ARE_YOU_AN_AGENT_SECONDARY,
                topicTags = listOf(AgentFinderTopicTags.PROPERTYLESS_CONNECTIONS.value),
                triggerType = CommonTriggerType.INTERACTION,
                eventType = AgentFinderEventType.AGENT_FINDER_BECOME_A_PREMIER_AGENT,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = AgentFinderTemplateId.ID_271,
                contextualData = emptyContextualData,
            )
        )

        /**
         * One of only two events located on HOME_LOANS_TAB rather than AGENT_FINDER. It uses the
         * AGENT_DIRECTORY_MODULE source, as the matching impression does, and reports the
         * AGENT_FINDER_START semantic event.
         */
        data object AgentDirectoryZHLIngressPointClick : Interaction(
            ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = AgentFinderTriggerLocation.HOME_LOANS_TAB,
                triggerSource = AgentFinderTriggerSource.AGENT_DIRECTORY_MODULE,
                triggerObject = AgentFinderTriggerObject.NO_OBJECT,
                semanticEvent = AgentFinderSemanticEvent.AGENT_FINDER_START,
                topicTags = listOf(AgentFinderTopicTags.PROPERTYLESS_CONNECTIONS.value),
                triggerType = CommonTriggerType.INTERACTION,
                eventType = AgentFinderEventType.AGENT_DIRECTORY_ZHL_INGRESS_POINT_CLICK,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = AgentFinderTemplateId.ID_271,
                contextualData = emptyContextualData,
            )
        )

        /**
         * Although it records search results being shown, it sits in the Interaction branch with
         * an INTERACTION trigger type. The caller supplies the trigger object, and its source,
         * AGENT_FINDER_SEARCH_RESULTS, is the same one the card impression uses.
         */
        data class LoadSearchResults(
            private val triggerObject: AgentFinderTriggerObject,
        ) : Interaction(
            ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = AgentFinderTriggerLocation.AGENT_FINDER,
                triggerSource = AgentFinderTriggerSource.AGENT_FINDER_SEARCH_RESULTS,
                triggerObject = triggerObject,
                semanticEvent = AgentFinderSemanticEvent.VIEW_SEARCH_RESULTS,
                topicTags = listOf(AgentFinderTopicTags.PROPERTYLESS_CONNECTIONS.value),
                triggerType = CommonTriggerType.INTERACTION,
                eventType = AgentFinderEventType.AGENT_FINDER_VIEW_SEARCH_RESULTS,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = AgentFinderTemplateId.ID_271,
                contextualData = emptyContextualData,
            )
        )

    }

    /**
     * Branch for impression events; both models in it set CommonTriggerType.IMPRESSION.
     */
    sealed class Impression(val analytics: ZgIlluminateAnalyticsModel) : AgentFinderAnalyticsEvent(analytics) {
        /**
         * Fixed singleton for a result card being seen. It shares the search results source with
         * LoadSearchResults but differs in semantic event, CARD_IMPRESSION, and event type,
         * AGENT_FINDER_VIEW_CARD.
         */
        data object AgentFinderCardImpression :
            Impression(
                ZgIlluminateAnalyticsModel(
                    analyticsTag = "",
                    triggerLocation = AgentFinderTriggerLocation.AGENT_FINDER,
                    triggerSource = AgentFinderTriggerSource.AGENT_FINDER_SEARCH_RESULTS,
                    triggerObject = AgentFinderTriggerObject.NO_OBJECT,
                    semanticEvent = AgentFinderSemanticEvent.CARD_IMPRESSION,
                    topicTags = listOf(AgentFinderTopicTags.PROPERTYLESS_CONNECTIONS.value),
                    triggerType = CommonTriggerType.IMPRESSION,
                    eventType = AgentFinderEventType.AGENT_FINDER_VIEW_CARD,
                    eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                    templateId = AgentFinderTemplateId.ID_271,
                    contextualData = emptyContextualData,
                )
            )

        /**
         * Impression counterpart of AgentDirectoryZHLIngressPointClick, with the same location and
         * source. It reuses the VIEW_CONTENT semantic event from the View branch, so consumers
         * must use the trigger type or event type to tell the two apart.
         */
        data object AgentDirectoryZHLIngressPointImpression : Impression(
            ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = AgentFinderTriggerLocation.HOME_LOANS_TAB,
                triggerSource = AgentFinderTriggerSource.AGENT_DIRECTORY_MODULE,
                triggerObject = AgentFinderTriggerObject.NO_OBJECT,
                semanticEvent = AgentFinderSemanticEvent.VIEW_CONTENT,
                topicTags = listOf(AgentFinderTopicTags.PROPERTYLESS_CONNECTIONS.value),
                triggerType = CommonTriggerType.IMPRESSION,
                eventType = AgentFinderEventType.AGENT_DIRECTORY_ZHL_INGRESS_POINT_IMPRESSION,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = AgentFinderTemplateId.ID_271,
                contextualData = emptyContextualData,
            )
        )
    }
}
