package com.galvedex.android.totalmonthlyprice.analytics

/**
 * Reports a total monthly price analytics event.
 */
interface TotalMonthlyPriceAnalyticsHandler {
    fun sendEvent(event: TotalMonthlyPriceAnalyticsEvent)
}
