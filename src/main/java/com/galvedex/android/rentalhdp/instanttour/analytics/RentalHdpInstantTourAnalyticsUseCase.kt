package com.galvedex.android.rentalhdp.instanttour.analytics

/**
 * Sends the listing page's instant tour clicks to analytics.
 */
interface RentalHdpInstantTourAnalyticsUseCase {
    fun track(event: RentalHdpInstantTourAnalyticsEvent)
}
