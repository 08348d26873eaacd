package com.galvedex.android.renterhub.impl.analytics

import com.galvedex.android.renterhub.impl.analytics.usecase.ContactedRentalsAnalyticsUseCase
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsAnalyticsEvent
import javax.inject.Inject

/**
 * Hands each contacted-rentals analytics event to every tracker bound into the app scope's set of
 * ContactedRentalsAnalyticsUseCase; each tracker sends only for the kinds it knows.
 */
class ContactedRentalsAnalyticsHandler @Inject constructor(
    private val analyticsUseCases: Set<@JvmSuppressWildcards ContactedRentalsAnalyticsUseCase>,
) {

    fun sendEvent(event: ContactedRentalsAnalyticsEvent) {
        analyticsUseCases.forEach { it.sendEvent(event) }
    }

    /**
     * The account settings were opened from the contacted rentals top bar.
     */
    fun logUserAcctSettingsShow() {
        sendEvent(ContactedRentalsAnalyticsEvent.AccountSettingsClicked)
    }
}
