/*
 * Declares the analytics operations the touring code uses. Property data applies to events until
 * it is cleared. Events and screens are tracked either by name fields with optional custom
 * dimensions and a clickstream payload, or by a clickstream object alone.
 */
package com.galvedex.android.touring.analytics

import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Custom dimensions default to an empty map and the clickstream to null, so callers may pass only
 * the required names.
 */
interface TourAnalyticsContract {
    /**
     * Sets the property data to be used for analytics events.
     */
    fun setPropertyData(propertyData: TourAnalyticsPropertyData)

    /**
     * Clears the property data to no longer be used for analytics events.
     */
    fun clearPropertyData()

    /**
     * Tracks an e-mail submit for the given zip code and lead id.
     */
    fun trackEmailSubmit(zipCode: String, leadId: String)

    /**
     * Tracks an event with a label and category.
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Long? = null,
        customDimens: Map<Int, String?> = mapOf(),
        newLane: Clickstream? = null
    )

    /**
     * Tracks a clickstream event
     */
    fun trackEvent(newLane: Clickstream)

    /**
     * Tracks a screen
     */
    fun trackScreen(newLane: Clickstream)

    /**
     * Tracks a screen with optional [Clickstream] event property.
     * Optionally pass in [customDimens] to use custom dimensions
     */
    fun trackScreen(screenName: String, customDimens: Map<Int, String?> = mapOf(),
                    newLane: Clickstream? = null)
}
