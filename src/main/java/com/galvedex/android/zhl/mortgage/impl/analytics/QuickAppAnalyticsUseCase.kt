/*
 * Sends a quick-app analytics item to Telemetry as one event. The event's name comes from the
 * analytics type, and its parameters are the clickstream fields plus the form id and loan id.
 */
package com.galvedex.android.zhl.mortgage.impl.analytics

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zhl.mortgage.analytics.ZhlQuickAppAnalyticLookupItem

/**
 * Logs a quick-app analytics event (an impression, interaction or error) with its clickstream
 * event's fields, for the loan. An event with no clickstream event logs nothing.
 */
class QuickAppAnalyticsUseCase(
    private val telemetry: Telemetry,
) {
    /**
     * A null item returns before anything is logged, the same as an item whose clickstream event
     * is null.
     */
    suspend operator fun invoke(item: ZhlQuickAppAnalyticLookupItem?, loanId: String) {
        val clickstream = item?.zhlClickstreamEvent ?: return
        // The event name is the type name in lower case, so INTERACTION logs as
        // "quick_app_interaction". formId may go into the map as null.
        telemetry.logEvent(
            Telemetry.Event(
                "quick_app_${item.analyticsType.name.lowercase()}",
                mapOf(
                    "formId" to item.formId,
                    "loanId" to loanId,
                    "eventTemplateId" to clickstream.eventTemplateId,
                    "eventTemplateVersion" to clickstream.eventTemplateVersion,
                    "eventVersion" to clickstream.eventVersion,
                    "id" to clickstream.id,
                    "semanticEventName" to clickstream.semanticEventName,
                    "triggerLocation" to clickstream.triggerLocation,
                    "triggerObject" to clickstream.triggerObject,
                    "triggerSource" to clickstream.triggerSource,
                    "triggerType" to clickstream.triggerType,
                ),
            ),
        )
    }
}
