/*
 * Builds the three clickstream analytics models for open house push notifications: scheduled, sent
 * and clicked. Each public function passes its own trigger source, trigger type and event type to
 * one private builder. The builder fills every other field with fixed values shared by all three.
 * No state is kept, so every call returns a new model, and the companion functions are called
 * without an instance.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.EventTypeVersion
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TemplateId
import com.galvedex.android.illuminate.analytics.TriggerLocation
import com.galvedex.android.illuminate.analytics.TriggerObject
import com.galvedex.android.illuminate.analytics.TriggerSource
import com.galvedex.android.illuminate.analytics.TriggerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.emptyContextualData

/**
 * Clickstream analytics models for open house push notifications: scheduled, sent, and clicked.
 */
@StabilityInferred(parameters = 1)
class OpenHousesClickstreamAnalytics {
    /**
     * One wrapper type implements all eight field interfaces through its value property, so any
     * plain string can fill any of the model's typed fields.
     */
    private class StringValue(override val value: String) : TriggerLocation, TriggerSource, TriggerObject, SemanticEvent, TriggerType, EventType, EventTypeVersion, TemplateId
    companion object {
        /**
         * Create base analytics model with common fields
         */
        private fun createBaseAnalyticsModel(triggerSource: String, semanticEvent: String, triggerType: String, eventType: String): ZgIlluminateAnalyticsModel {
            // Trigger location, trigger object, event type version and template id are the same
            // fixed strings for every event. Only the four parameters can vary.
            return ZgIlluminateAnalyticsModel(
                analyticsTag = null,
                triggerLocation = StringValue("push|open_house"),
                triggerSource = StringValue(triggerSource),
                triggerObject = StringValue("no_trigger_object"),
                semanticEvent = StringValue(semanticEvent),
                topicTags = emptyList(),
                triggerType = StringValue(triggerType),
                eventType = StringValue(eventType),
                eventTypeVersion = StringValue("1"),
                templateId = StringValue("337"),
                contextualData = emptyContextualData
            )
        }

        /**
         * Create analytics event for push notification scheduled.
         */
        fun createScheduledEvent(): ZgIlluminateAnalyticsModel {
            // The scheduled event is the only one whose trigger source equals the fixed trigger
            // location.
            return createBaseAnalyticsModel(
                "push|open_house",
                "view_content",
                "view",
                "8596"
            )
        }

        /**
         * Create analytics event for push notification sent.
         */
        fun createSentEvent(): ZgIlluminateAnalyticsModel {
            // Differs from the scheduled event in trigger source, trigger type and event type,
            // while the semantic event stays view_content.
            return createBaseAnalyticsModel(
                "push_sent|open_house",
                "view_content",
                "impression",
                "8600"
            )
        }

        /**
         * Create analytics event for push notification clicked.
         */
        fun createClickedEvent(): ZgIlluminateAnalyticsModel {
            // Same shape as the sent event, but with the click trigger source and the interaction
            // trigger type.
            return createBaseAnalyticsModel(
                "push_click|open_house",
                "view_content",
                "interaction",
                "8602"
            )
        }
    }
}
