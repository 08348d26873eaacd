package com.galvedex.android.callscheduler.analytics.mapper

import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerEnvelope
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerSemantic
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerTrigger
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerTriggerType
import com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticClickStreamEventFragment

/** The category every call scheduler event is reported under (see LocalAnalyticsEvents). */
private const val CALL_SCHEDULER_CATEGORY = "zhl_purchase_funnel"

/**
 * Turns a server-sent clickstream event into a call scheduler analytics event. The envelope's
 * template and type ids fill the client, product, screen cluster and screen number in that order;
 * the trigger's source, object and location fill the core feature, trigger object and page object.
 * The action and the semantic event name are the semantic block's event name, or the analytics tag
 * when the block is missing; the topic tags are the comma-separated topic tag text.
 */
fun AnalyticClickStreamEventFragment.convert(): CallSchedulerAnalyticsEvent {
    val eventName = semanticBlock?.semanticEventName ?: analyticsTag
    return CallSchedulerAnalyticsEvent(
        category = CALL_SCHEDULER_CATEGORY,
        action = eventName,
        eventEnvelope = CallSchedulerEnvelope(
            clientId = clickstreamEnvelope.eventTemplateID,
            productId = clickstreamEnvelope.eventTemplateVersionID,
            screenCluster = clickstreamEnvelope.eventTypeID,
            screenNumber = clickstreamEnvelope.eventTypeVersionID,
        ),
        actionTrigger = CallSchedulerTrigger(
            coreFeature = clickstreamTriggerBlock.triggerSourceName,
            triggerObject = clickstreamTriggerBlock.triggerObjectName,
            pageObject = clickstreamTriggerBlock.triggerLocationName,
            // Anything but an impression was raised by the user.
            triggerType = if (clickstreamTriggerBlock.triggerTypeName.equals(
                    CallSchedulerTriggerType.IMPRESSION.name,
                    ignoreCase = true,
                )
            ) {
                CallSchedulerTriggerType.IMPRESSION
            } else {
                CallSchedulerTriggerType.INTERACTION
            },
        ),
        eventSemantic = CallSchedulerSemantic(
            eventName = eventName,
            featureTag = semanticBlock?.topicTagText
                ?.split(",")
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                .orEmpty(),
        ),
    )
}
