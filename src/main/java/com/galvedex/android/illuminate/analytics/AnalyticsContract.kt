package com.galvedex.android.illuminate.analytics

import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Interface for tracking analytics events.
 */
interface AnalyticsContract {

    // V2 method for tracking Screen
    fun trackScreen(newLane: Clickstream)

    /**
     * Track a Screen
     *
     * @param screenName The name of the screen being tracked. The format should be SCREEN_NAME_NOUN_VERB (e.g. FEED_SCREEN, HOME_SCREEN).
     * @param customDimens A map of Google analytics custom dimensions.
     * @param newLane An optional Clickstream object.
     */
    fun trackScreen(screenName: String, customDimens: Map<Int, String>, newLane: Clickstream?)

    // V2 method for tracking Event
    fun trackEvent(newLane: Clickstream)

    /**
     * Track an Event
     *
     * @param category The category of the event being tracked. The format should be CATEGORY_NOUN_VERB. The category and ation pair must be unique so it's best to include the
     * SCREEN_NOUN of the screen in this category string as well. (e.g. FEED_SCREEN_FILTER_VERB, PDP_SCREEN_BUTTON_VERB).
     * @param action The action that occurred on the event being tracked. This is also used as a criteria for aggregation and filtering so if there are any user interactions here that can we "selected_filter_type",
     * "button_cta", they should be included in the action string.
     * @param label The label associated with the event. This is string which is typically used with a value.
     * @param value An optional event value; null is sent as 0.
     * @param customDimens map of Google analytics custom dimensions.
     * @param newLane An optional Clickstream object.
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Long?,
        customDimens: Map<Int, String>,
        newLane: Clickstream?
    )
}
