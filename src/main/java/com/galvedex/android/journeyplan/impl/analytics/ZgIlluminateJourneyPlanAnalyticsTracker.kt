/*
 * Builds Illuminate analytics models for journey plan moments and hands each one to the injected
 * SimpleAnalyticsTracker. Every public method calls one of two private builders: trackImpression
 * or trackInteraction. Both builders use the same trigger location, event type, event type
 * version, template id and empty contextual data. Events from this class therefore differ only in
 * their source or tag, their trigger type, and, for interactions, the semantic event and trigger
 * object. The class keeps no state between calls, so the methods can be called in any order.
 */
package com.galvedex.android.journeyplan.impl.analytics

import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.TriggerSource
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.emptyContextualData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanSemanticEvent
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanTriggerLocation
import com.galvedex.android.journeyplan.impl.tracking.JourneyPlanTriggerObject
import javax.inject.Inject

/**
 * Sends the journey plan's clickstream events through the shared Illuminate tracker. Renders and
 * the plan details page are impressions; goal, step and resource picks are interactions whose tag
 * becomes the trigger source.
 */
class ZgIlluminateJourneyPlanAnalyticsTracker @Inject constructor(
    private val analyticsTracker: SimpleAnalyticsTracker,
) {

    fun trackJourneyPlanModuleRenderedEvent(moduleName: String) {
        trackImpression(moduleName)
    }

    /**
     * The chosen source also becomes the analytics tag. So a details view with no goal and a
     * module render named "plan" produce the same impression.
     */
    fun trackPlanDetailsPageView(goal: ZgIlluminateMoveGoal?) {
        // Without a goal the page is logged under the plan's own feature name.
        trackImpression(goal?.rawValue ?: PLAN_DETAILS_SOURCE)
    }

    fun trackGoalSelectedEvent(goal: String) {
        // Selecting and clearing a goal send the same tag and differ only in the semantic event.
        trackInteraction(goal, JourneyPlanSemanticEvent.GOAL_SELECTED)
    }

    fun trackGoalSelectionClearedEvent(goal: String) {
        trackInteraction(goal, JourneyPlanSemanticEvent.GOAL_SELECTION_CLEARED)
    }

    fun trackStepSelectedEvent(analyticsTag: String) {
        trackInteraction(analyticsTag, JourneyPlanSemanticEvent.STEP_SELECTED)
    }

    fun trackResourceSelectedEvent(analyticsTag: String) {
        trackInteraction(analyticsTag, JourneyPlanSemanticEvent.RESOURCE_SELECTED)
    }

    /**
     * The same string is used twice: as the trigger source, through a new anonymous TriggerSource
     * built on each call, and as the analytics tag.
     */
    private fun trackImpression(source: String) {
        analyticsTracker.track(
            ZgIlluminateAnalyticsModel.asImpression(
                triggerLocation = JourneyPlanTriggerLocation.UPDATES,
                triggerSource = object : TriggerSource {
                    override val value: String = source
                },
                eventType = JourneyPlanEventType,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = CommonTemplateId.ID_337,
                analyticsTag = source,
                contextualData = emptyContextualData,
            )
        )
    }

    /**
     * The library method receives only the tag. The INTERACTION trigger type, the
     * HOME_JOURNEY_MODULE trigger object and the semantic event are set here, and the impression
     * path sets none of them.
     */
    private fun trackInteraction(analyticsTag: String, semanticEvent: SemanticEvent) {
        analyticsTracker.track(
            ZgIlluminateAnalyticsModel.withDynamicTriggerSource(
                analyticsTag = analyticsTag,
                triggerLocation = JourneyPlanTriggerLocation.UPDATES,
                triggerObject = JourneyPlanTriggerObject.HOME_JOURNEY_MODULE,
                semanticEvent = semanticEvent,
                triggerType = CommonTriggerType.INTERACTION,
                eventType = JourneyPlanEventType,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = CommonTemplateId.ID_337,
                contextualData = emptyContextualData,
            )
        )
    }

    /**
     * The event type reuses PLAN_DETAILS_SOURCE. Changing that constant changes the event type of
     * every event from this class as well as the fallback source of the details page view.
     */
    private object JourneyPlanEventType : EventType {
        override val value: String = PLAN_DETAILS_SOURCE
    }

    private companion object {
        const val PLAN_DETAILS_SOURCE = "plan"
    }
}
