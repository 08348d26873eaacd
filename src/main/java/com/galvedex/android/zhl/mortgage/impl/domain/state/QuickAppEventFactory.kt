package com.galvedex.android.zhl.mortgage.impl.domain.state

import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.mortgage.analytics.ZhlClickstreamEvent
import com.galvedex.android.zhl.mortgage.analytics.ZhlQuickAppAnalyticLookupItem
import com.galvedex.android.zhl.mortgage.analytics.types.ZhlQuickAppAnalyticsType

/**
 * Turns the quick-app widgets' actions into [QuickAppBoltronEvent]s. The widget's clickstream
 * event comes in the metadata under "clickstream"; the rest of the metadata goes with a submit.
 */
object QuickAppEventFactory : EventFactory {
    override fun createEvent(actionType: String, metadata: Map<String, Any?>): BoltronEvent {
        val clickstream = metadata["clickstream"] as? ZhlClickstreamEvent
        val formId = metadata["id"] as? String
        return when (actionType) {
            "CLICKSTREAM_IMPRESSION" ->
                QuickAppBoltronEvent.OnClickstreamEvent(
                    ZhlQuickAppAnalyticLookupItem(formId, clickstream, ZhlQuickAppAnalyticsType.IMPRESSION),
                )
            "CLICKSTREAM_ACTION" ->
                QuickAppBoltronEvent.OnClickstreamEvent(
                    ZhlQuickAppAnalyticLookupItem(formId, clickstream, ZhlQuickAppAnalyticsType.INTERACTION),
                )
            "CANCEL", "EXIT" ->
                QuickAppBoltronEvent.OnExit(
                    ZhlQuickAppAnalyticLookupItem(formId, clickstream, ZhlQuickAppAnalyticsType.INTERACTION),
                )
            else ->
                QuickAppBoltronEvent.OnSubmit(
                    eventType = actionType,
                    extraData = metadata - "clickstream",
                    event = ZhlQuickAppAnalyticLookupItem(formId, clickstream, ZhlQuickAppAnalyticsType.INTERACTION),
                )
        }
    }
}
