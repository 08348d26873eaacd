package com.galvedex.android.totalmonthlyprice.analytics.srp


/**
 * Reports the total monthly price analytics events of search results.
 */
interface SrpTotalMonthlyPriceAnalyticsHandler {
    fun handleEvent(event: SrpTotalMonthlyPriceAnalyticsEvent)
}
