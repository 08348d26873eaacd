package com.galvedex.android.rentalhdp.costsummarycard.analytics

/** Tracks the costs-and-fees cards' analytics events. */
interface CostsAndFeesAnalyticsUseCase {
    fun trackEvent(event: CostsAndFeesAnalyticsEvent)
}
