package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsAnalyticsEvent

/**
 * One tracker of contacted-rentals analytics. Every event reaches every tracker in the set; each
 * sends only for the kinds it knows.
 */
interface ContactedRentalsAnalyticsUseCase {
    fun sendEvent(event: ContactedRentalsAnalyticsEvent)
}
