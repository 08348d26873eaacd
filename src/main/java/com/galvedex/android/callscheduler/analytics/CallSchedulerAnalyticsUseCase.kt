/*
 * Turns a call scheduler analytics event into one tracking call on the analytics interface, and
 * builds the clickstream payload from the event's envelope, trigger and semantic blocks. Callers
 * invoke the use case like a function.
 */
package com.galvedex.android.callscheduler.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerTriggerType
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

/**
 * Sends a call scheduler analytics event: its category and action as the event, its envelope,
 * trigger and semantic blocks as the clickstream, and the booked call's lead id, if any, as the
 * label. A null event sends nothing.
 */
class CallSchedulerAnalyticsUseCase @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) {
    operator fun invoke(event: CallSchedulerAnalyticsEvent?) {
        event ?: return
        // The arguments go in the order category, action, label, clickstream. The label stays null
        // until the event carries a purchase funnel.
        analytics.trackEvent(event.category, event.action, event.purchaseFunnel?.leadId, event.toClickstream())
    }

    /**
     * The field names differ between the two models. The envelope's client id fills the event
     * template id, the product id fills its version, the screen cluster fills the event type id
     * and the screen number fills its version. This is the reverse of the mapping the analytics
     * mapper's convert performs.
     */
    private fun CallSchedulerAnalyticsEvent.toClickstream(): Clickstream = Clickstream.Builder()
        .envelope(
            Envelope.Builder()
                .eventTemplateId(eventEnvelope.clientId)
                .eventTemplateVersionId(eventEnvelope.productId)
                .eventTypeId(eventEnvelope.screenCluster)
                .eventTypeVersionId(eventEnvelope.screenNumber)
                .build(),
        )
        .clickstreamTrigger(
            ClickstreamTrigger.Builder()
                .triggerSourceNm(actionTrigger.coreFeature)
                .triggerObjectNm(actionTrigger.triggerObject)
                .triggerLocationNm(actionTrigger.pageObject)
                .triggerTypeNm(
                    when (actionTrigger.triggerType) {
                        // The when has no else branch, so a new trigger type will not compile
                        // until it gets a name here. Each name is the enum name in lowercase, so
                        // the mapper's case-insensitive comparison reads "impression" back as
                        // IMPRESSION.
                        CallSchedulerTriggerType.IMPRESSION -> "impression"
                        CallSchedulerTriggerType.INTERACTION -> "interaction"
                    },
                )
                .build(),
        )
        .semantic(
            Semantic.Builder()
                .semanticEventNm(eventSemantic.eventName)
                .topicTagTxt(eventSemantic.featureTag)
                .build(),
        )
        .build()
}
