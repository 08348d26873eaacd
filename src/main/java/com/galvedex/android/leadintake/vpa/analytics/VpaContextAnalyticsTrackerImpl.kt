/*
 * Forwards analytics events from a VPA context response to the injected analytics client. Each
 * public method picks a fallback event name and an action label, then calls trackEvent, which
 * fills a missing id, version or payload with defaults, maps the event type to a category and
 * sends the event asynchronously. Impression tracking sends one event per list entry, while close
 * and next send only when the matching navigation event is present and otherwise log a warning.
 * Exceptions thrown while building or sending an event are caught and logged, so no tracking call
 * throws to its caller.
 */
package com.galvedex.android.leadintake.vpa.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.zep.ZepCategory
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.leadintake.domain.model.AnalyticsEvent
import com.galvedex.android.leadintake.domain.model.NavigationAnalyticsEvents
import com.galvedex.android.util.Logger
import javax.inject.Inject

/**
 * Implementation of VpaContextAnalyticsTracker that delegates to ZillowAnalyticsInterface.
 */
@ContributesBinding(AppScope::class)
class VpaContextAnalyticsTrackerImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val logger: Logger
) : VpaContextAnalyticsTracker {

    override fun trackUiSchemaImpression(events: List<AnalyticsEvent>) {
        // An empty list only logs and never reaches the analytics client.
        if (events.isEmpty()) {
            logger.debug("[VpaContextAnalytics] No UI schema events to track")
            return
        }

        logger.debug("[VpaContextAnalytics] Tracking ${events.size} UI schema impression event(s)")

        // Every entry is sent separately with the same fallback name and action label.
        events.forEach { event ->
            trackEvent(
                analyticsEvent = event,
                defaultEventName = "zillow.vpa.context.impression",
                actionType = "impression"
            )
        }
    }

    /**
     * interactionType only becomes the action label in the log line; the category still comes from
     * the event's own eventType.
     */
    override fun trackFieldInteraction(event: AnalyticsEvent, interactionType: String) {
        trackEvent(
            analyticsEvent = event,
            defaultEventName = "zillow.vpa.context.interaction",
            actionType = interactionType
        )
    }

    override fun trackCloseEvent(navigationAnalytics: NavigationAnalyticsEvents?) {
        // A null navigationAnalytics and a null close event both fall through to the warning
        // branch.
        navigationAnalytics?.close?.let { event ->
            trackEvent(
                analyticsEvent = event,
                defaultEventName = "zillow.vpa.context.close",
                actionType = "close"
            )
        } ?: run {
            logger.warn("[VpaContextAnalytics] Close event called but no analytics data available")
        }
    }

    override fun trackNextEvent(navigationAnalytics: NavigationAnalyticsEvents?) {
        // Same rule as close, keyed on the next event.
        navigationAnalytics?.next?.let { event ->
            trackEvent(
                analyticsEvent = event,
                defaultEventName = "zillow.vpa.context.next",
                actionType = "next"
            )
        } ?: run {
            logger.warn("[VpaContextAnalytics] Next event called but no analytics data available")
        }
    }

    /**
     * Helper method to track ZEP events consistently across all event types.
     * Maps eventType to a ZepCategory.
     * Valid types: SCROLL, INTERACTION, VIEW, IMPRESSION
     */
    private fun trackEvent(analyticsEvent: AnalyticsEvent, defaultEventName: String, actionType: String) {
        try {
            // For example, an event with null eventId and null versionId sent from trackNextEvent
            // goes out under the next fallback name with version 1.
            val eventName = analyticsEvent.eventId ?: defaultEventName
            val version = analyticsEvent.versionId ?: 1
            // The category depends only on eventType, never on actionType.
            val category = mapEventTypeToZepCategory(analyticsEvent.eventType)
            val payload = analyticsEvent.payload ?: emptyMap()

            // Any exception from building or sending the event lands in the catch below.
            analytics.event(eventName, version)
                .withCategory(category)
                .withPayload(payload)
                .sendAsync()

            logger.debug("[VpaContextAnalytics] Event tracked: $eventName (action: $actionType, category: $category, with payload $payload, version $version)")
        } catch (e: Exception) {
            // Only the message and action label are logged, and the exception is swallowed.
            logger.error("[VpaContextAnalytics] Failed to track event ($actionType): ${e.message}")
        }
    }

    /**
     * Maps an event type string to the corresponding ZepCategory enum.
     * Valid types: SCROLL, INTERACTION, VIEW, IMPRESSION
     * Defaults to INTERACTION if the type is unknown or null.
     */
    private fun mapEventTypeToZepCategory(eventType: String?): ZepCategory {
        // Uppercasing makes the match case-insensitive, so "view" maps to VIEW; a null or
        // unrecognised type falls to the else branch.
        return when (eventType?.uppercase()) {
            "SCROLL" -> ZepCategory.SCROLL
            "INTERACTION" -> ZepCategory.INTERACTION
            "VIEW" -> ZepCategory.VIEW
            "IMPRESSION" -> ZepCategory.IMPRESSION
            else -> {
                logger.warn("[VpaContextAnalytics] Unknown eventType: $eventType, defaulting to INTERACTION")
                ZepCategory.INTERACTION
            }
        }
    }

    companion object
}
