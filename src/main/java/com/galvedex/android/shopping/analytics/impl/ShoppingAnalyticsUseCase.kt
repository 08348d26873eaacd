/*
 * Declares one entry point for recording an event, defaulting to EventParameters built with no
 * arguments.
 */
package com.galvedex.android.shopping.analytics.impl

interface ShoppingAnalyticsUseCase {
    fun trackEvent(eventParameters: EventParameters = EventParameters())
}
