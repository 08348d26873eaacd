/*
 * Maps the lead form's navigation analytics and clickstream fragments onto the close, back and next
 * buttons' analytics events.
 */
package com.galvedex.android.leadintake.mapper

import com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUIUnifiedAnalyticsEventFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.NavigationAnalyticsEventsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.NavigationClickStreamFragment
import com.galvedex.android.leadintake.domain.model.AnalyticsEvent
import com.galvedex.android.leadintake.domain.model.NavigationAnalyticsEvents
import com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticClickStreamEventFragment
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Pairs each navigation button's analytics event with its clickstream event. Null when the form
 * sends neither fragment; a button with neither event is null.
 */
internal fun toNavigationAnalytics(
    eventsFragment: NavigationAnalyticsEventsFragment?,
    clickStreamFragment: NavigationClickStreamFragment?,
): NavigationAnalyticsEvents? {
    if (eventsFragment == null && clickStreamFragment == null) return null
    return NavigationAnalyticsEvents(
        close = toAnalyticsEvent(
            eventsFragment?.close?.leadIntakeBoltronUIUnifiedAnalyticsEventFragment,
            clickStreamFragment?.close?.analyticClickStreamEventFragment,
        ),
        back = toAnalyticsEvent(
            eventsFragment?.back?.leadIntakeBoltronUIUnifiedAnalyticsEventFragment,
            clickStreamFragment?.back?.analyticClickStreamEventFragment,
        ),
        next = toAnalyticsEvent(
            eventsFragment?.next?.leadIntakeBoltronUIUnifiedAnalyticsEventFragment,
            clickStreamFragment?.next?.analyticClickStreamEventFragment,
        ),
    )
}

/**
 * The button id is the analytics event's id; a version that is not a number is dropped, and a
 * payload that is not a JSON object too.
 */
private fun toAnalyticsEvent(
    event: LeadIntakeBoltronUIUnifiedAnalyticsEventFragment?,
    clickstream: AnalyticClickStreamEventFragment?,
): AnalyticsEvent? {
    if (event == null && clickstream == null) return null
    return AnalyticsEvent(
        eventId = event?.event?.eventId,
        buttonId = event?.id,
        eventType = event?.event?.eventType,
        versionId = event?.event?.versionId?.toIntOrNull(),
        payload = (event?.event?.payload as? Map<*, *>)?.mapKeys { it.key.toString() },
        clickstream = clickstream?.toClickstream(),
    )
}

/**
 * The clickstream event as the server builds it: its envelope, its trigger and, when sent, its
 * semantic block, whose topic tags are the comma-separated topic tag text.
 */
internal fun AnalyticClickStreamEventFragment.toClickstream(): Clickstream =
    Clickstream.Builder()
        .envelope(
            Envelope.Builder()
                .eventTemplateId(clickstreamEnvelope.eventTemplateID)
                .eventTemplateVersionId(clickstreamEnvelope.eventTemplateVersionID)
                .eventTypeId(clickstreamEnvelope.eventTypeID)
                .eventTypeVersionId(clickstreamEnvelope.eventTypeVersionID)
                .build()
        )
        .clickstreamTrigger(
            ClickstreamTrigger.Builder()
                .triggerTypeNm(clickstreamTriggerBlock.triggerTypeName)
                .triggerLocationNm(clickstreamTriggerBlock.triggerLocationName)
                .triggerSourceNm(clickstreamTriggerBlock.triggerSourceName)
                .triggerObjectNm(clickstreamTriggerBlock.triggerObjectName)
                .build()
        )
        .semantic(
            semanticBlock?.let { block ->
                Semantic.Builder()
                    .semanticEventNm(block.semanticEventName)
                    .topicTagTxt(
                        block.topicTagText
                            ?.split(",")
                            ?.map { it.trim() }
                            ?.filter { it.isNotEmpty() }
                            .orEmpty()
                    )
                    .build()
            }
        )
        .build()
