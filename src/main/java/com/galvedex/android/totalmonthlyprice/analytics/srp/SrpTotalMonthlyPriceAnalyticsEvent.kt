package com.galvedex.android.totalmonthlyprice.analytics.srp

/**
 * Analytics events of the total monthly price announcement on search results.
 */
sealed interface SrpTotalMonthlyPriceAnalyticsEvent {
    data object TotalMonthlyPriceAnnouncementModalImpression : SrpTotalMonthlyPriceAnalyticsEvent

    data object TotalMonthlyPriceAnnouncementModalDismiss : SrpTotalMonthlyPriceAnalyticsEvent

    data object TotalMonthlyPriceAnnouncementModalLearnMoreClick : SrpTotalMonthlyPriceAnalyticsEvent
}
