/*
 * Builds the analytics models for a property rich object card in a conversation: one impression
 * (the card coming into view) and three interactions (save or unsave, tap to open, photo swipe).
 * Each event data class builds its ZgIlluminateAnalyticsModel once, when it is constructed,
 * through richObjectModel. That helper fixes the trigger location, trigger object, event type
 * version, template id, null tag and empty topic tags shared by all four events. Each event
 * supplies only its trigger source, semantic event, trigger type, event type and contextual data.
 * Every enum here reports its constant name in lower case as its value.
 */
package com.galvedex.android.messaging.richobject.analytics

import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonSemanticEvent
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TriggerLocation
import com.galvedex.android.illuminate.analytics.TriggerObject
import com.galvedex.android.illuminate.analytics.TriggerSource
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData

/**
 * The analytics events of a property rich object in a conversation. Each event builds its model
 * once; the listing's zpid and the message carrying the card travel in its contextual data.
 */
sealed interface MessagingRichObjectAnalyticsEvent {
    /**
     * Filled in when the event is constructed; because copy() runs the constructor again, a copy
     * with changed fields gets a model rebuilt from the new values.
     */
    val analytics: ZgIlluminateAnalyticsModel

    /**
     * The only impression event is PropertyCardView, and it uses CommonTriggerType.IMPRESSION.
     */
    sealed interface Impression : MessagingRichObjectAnalyticsEvent {
        /** The property card came into view. */
        data class PropertyCardView(
            val zpid: String,
            val analyticsData: MessagingRichObjectAnalyticsData,
        ) : Impression {
            /**
             * isSaved and position stay null here, since only the save and swipe events fill them.
             */
            override val analytics: ZgIlluminateAnalyticsModel = richObjectModel(
                triggerSource = MessagingRichObjectTriggerSource.PROPERTY_CARD,
                semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
                triggerType = CommonTriggerType.IMPRESSION,
                eventType = MessagingRichObjectEventType.PROPERTY_CARD_VIEW,
                contextualData = MessagingRichObjectContextualData(zpid, analyticsData.messageId),
            )
        }
    }

    /**
     * Every interaction uses CommonTriggerType.INTERACTION; they differ in trigger source,
     * semantic event and event type.
     */
    sealed interface Interaction : MessagingRichObjectAnalyticsEvent {
        /** The heart on the card was tapped; [isSaved] is the state asked for. */
        data class PropertyCardSave(
            val zpid: String,
            val dataAnalytics: MessagingRichObjectAnalyticsData,
            val isSaved: Boolean,
        ) : Interaction {
            /**
             * Save and unsave share the trigger source and the PROPERTY_CARD_SAVE event type, so
             * only the semantic event and isSaved tell them apart.
             */
            override val analytics: ZgIlluminateAnalyticsModel = richObjectModel(
                triggerSource = MessagingRichObjectTriggerSource.SAVE_BUTTON,
                semanticEvent = if (isSaved) {
                    // For example, isSaved = true sends the semantic event "save_home".
                    MessagingRichObjectSemanticEvent.SAVE_HOME
                } else {
                    // isSaved = false sends "unsave_home", while the event type stays
                    // "property_card_save".
                    MessagingRichObjectSemanticEvent.UNSAVE_HOME
                },
                triggerType = CommonTriggerType.INTERACTION,
                eventType = MessagingRichObjectEventType.PROPERTY_CARD_SAVE,
                contextualData = MessagingRichObjectContextualData(
                    zpid = zpid,
                    messageId = dataAnalytics.messageId,
                    isSaved = isSaved,
                ),
            )
        }

        /** The card was tapped to open the listing. */
        data class PropertyCardClick(
            val zpid: String,
            val dataAnalytics: MessagingRichObjectAnalyticsData,
        ) : Interaction {
            /**
             * This shares the property_card trigger source with the impression, so only the
             * trigger type and event type separate a tap from a view.
             */
            override val analytics: ZgIlluminateAnalyticsModel = richObjectModel(
                triggerSource = MessagingRichObjectTriggerSource.PROPERTY_CARD,
                semanticEvent = MessagingRichObjectSemanticEvent.OPEN_HOME_DETAILS,
                triggerType = CommonTriggerType.INTERACTION,
                eventType = MessagingRichObjectEventType.PROPERTY_CARD_CLICK,
                contextualData = MessagingRichObjectContextualData(zpid, dataAnalytics.messageId),
            )
        }

        /** The card's photo carousel was swiped to page [position]. */
        data class PropertyCardSwipe(
            val zpid: String,
            val dataAnalytics: MessagingRichObjectAnalyticsData,
            val position: Int,
        ) : Interaction {
            /**
             * position is passed into the contextual data as given, with no range check.
             */
            override val analytics: ZgIlluminateAnalyticsModel = richObjectModel(
                triggerSource = MessagingRichObjectTriggerSource.PHOTO_CAROUSEL,
                semanticEvent = MessagingRichObjectSemanticEvent.SWIPE_PHOTO,
                triggerType = CommonTriggerType.INTERACTION,
                eventType = MessagingRichObjectEventType.PROPERTY_CARD_SWIPE,
                contextualData = MessagingRichObjectContextualData(
                    zpid = zpid,
                    messageId = dataAnalytics.messageId,
                    position = position,
                ),
            )
        }
    }
}

/**
 * What a rich object event tells of the card: the listing, the message carrying it, and for a
 * save or a swipe the saved state or carousel page.
 */
data class MessagingRichObjectContextualData(
    val zpid: String,
    val messageId: String,
    val isSaved: Boolean? = null,
    val position: Int? = null,
) : ZgIlluminateContextualData

/**
 * This is the only trigger location, and richObjectModel sets it on every event; its value is
 * "messaging_conversation".
 */
enum class MessagingRichObjectTriggerLocation : TriggerLocation {
    MESSAGING_CONVERSATION,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * value lower-cases the constant name, so PHOTO_CAROUSEL is sent as "photo_carousel"; renaming a
 * constant changes the string that is sent.
 */
enum class MessagingRichObjectTriggerSource : TriggerSource {
    PROPERTY_CARD,
    SAVE_BUTTON,
    PHOTO_CAROUSEL,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * This is the only trigger object, set on every event by richObjectModel.
 */
enum class MessagingRichObjectTriggerObject : TriggerObject {
    PROPERTY_RICH_OBJECT,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * These semantic events are specific to the card; the view event uses
 * CommonSemanticEvent.VIEW_CONTENT instead.
 */
enum class MessagingRichObjectSemanticEvent : SemanticEvent {
    SAVE_HOME,
    UNSAVE_HOME,
    OPEN_HOME_DETAILS,
    SWIPE_PHOTO,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * There is one event type per event class, except that save and unsave share PROPERTY_CARD_SAVE.
 */
enum class MessagingRichObjectEventType : EventType {
    PROPERTY_CARD_VIEW,
    PROPERTY_CARD_SAVE,
    PROPERTY_CARD_CLICK,
    PROPERTY_CARD_SWIPE,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * Fields that do not vary (tag, topic tags, version 1, template id) are fixed here, so changing
 * one of them changes all four events at once.
 */
private fun richObjectModel(
    triggerSource: TriggerSource,
    semanticEvent: SemanticEvent,
    triggerType: CommonTriggerType,
    eventType: EventType,
    contextualData: ZgIlluminateContextualData,
) = ZgIlluminateAnalyticsModel(
    analyticsTag = null,
    triggerLocation = MessagingRichObjectTriggerLocation.MESSAGING_CONVERSATION,
    triggerSource = triggerSource,
    triggerObject = MessagingRichObjectTriggerObject.PROPERTY_RICH_OBJECT,
    semanticEvent = semanticEvent,
    topicTags = emptyList(),
    triggerType = triggerType,
    eventType = eventType,
    eventTypeVersion = CommonEventTypeVersion.VERSION_1,
    templateId = CommonTemplateId.ID_337,
    contextualData = contextualData,
)
