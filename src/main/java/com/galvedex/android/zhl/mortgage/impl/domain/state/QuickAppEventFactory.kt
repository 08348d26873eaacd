package com.galvedex.android.zhl.mortgage.impl.domain.state

import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.mortgage.analytics.ZhlClickstreamEvent
import com.galvedex.android.zhl.mortgage.analytics.ZhlQuickAppAnalyticLookupItem
import com.galvedex.android.zhl.mortgage.analytics.types.ZhlQuickAppAnalyticsType

/**
 * Turns the quick-app widgets' actions into [QuickAppBoltronEvent]s: an action named after an
 * [EventType] submits the section (EXIT leaves it), anything else is logged as a clickstream
 * event. The widget's clickstream event comes in the metadata under "clickstream"; the rest of
 * the metadata goes with a submit.
 */
object QuickAppEventFactory : EventFactory {
    override fun createEvent(actionType: String, metadata: Map<String, Any?>): BoltronEvent {
        val clickstream = metadata["clickstream"] as? ZhlClickstreamEvent
        val formId = metadata["id"] as? String
        val interaction = ZhlQuickAppAnalyticLookupItem(formId, clickstream, ZhlQuickAppAnalyticsType.INTERACTION)
        val eventType = EventType.entries.firstOrNull { it.name.equals(actionType, ignoreCase = true) }
        return when {
            actionType == "CLICKSTREAM_IMPRESSION" ->
                QuickAppBoltronEvent.OnClickstreamEvent(
                    ZhlQuickAppAnalyticLookupItem(formId, clickstream, ZhlQuickAppAnalyticsType.IMPRESSION),
                )
            eventType == EventType.EXIT -> QuickAppBoltronEvent.OnExit(interaction)
            eventType != null ->
                QuickAppBoltronEvent.OnSubmit(
                    eventType = eventType,
                    extraData = (metadata - "clickstream").filterValues { it != null }.mapValues { it.value!! },
                    event = interaction,
                )
            // Clickstream actions, a sheet's dismissal ("CANCEL") and actions the form does not
            // submit are logged only.
            else -> QuickAppBoltronEvent.OnClickstreamEvent(interaction)
        }
    }
}
