package com.galvedex.android.totalmonthlyprice.analytics

/**
 * Analytics events of the total monthly price disclaimer on the home and building pages.
 */
sealed interface TotalMonthlyPriceAnalyticsEvent {
    data object HdpLearnMoreClick : TotalMonthlyPriceAnalyticsEvent

    data object BdpLearnMoreClick : TotalMonthlyPriceAnalyticsEvent
}
