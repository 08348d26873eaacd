package com.galvedex.android.leadintake.vpa.analytics

import com.galvedex.android.leadintake.domain.model.AnalyticsEvent
import com.galvedex.android.leadintake.domain.model.NavigationAnalyticsEvents

/**
 * Analytics tracker for VPA ContextUiSchema events.
 * Handles tracking of UI events from API responses including field interactions and navigation events.
 */
interface VpaContextAnalyticsTracker {

    /**
     * Tracks UI schema event impressions when schema events are received from the API.
     *
     * @param events List of analytics events from uiSchemaEventList
     */
    fun trackUiSchemaImpression(events: List<AnalyticsEvent>)

    /**
     * Tracks field-level analytics event.
     *
     * @param event The analytics event to track
     * @param interactionType The type of interaction
     */
    fun trackFieldInteraction(event: AnalyticsEvent, interactionType: String)

    /**
     * Tracks close button click with specific analytics event.
     *
     * @param navigationAnalytics Navigation analytics events containing close event
     */
    fun trackCloseEvent(navigationAnalytics: NavigationAnalyticsEvents?)

    /**
     * Tracks next/continue button click with specific analytics event.
     *
     * @param navigationAnalytics Navigation analytics events containing next event
     */
    fun trackNextEvent(navigationAnalytics: NavigationAnalyticsEvents?)
}
