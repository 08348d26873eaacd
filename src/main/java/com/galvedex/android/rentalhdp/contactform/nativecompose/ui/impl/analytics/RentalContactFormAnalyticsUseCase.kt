package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent

/** Reports the contact form's analytics events as click-stream events. */
interface RentalContactFormAnalyticsUseCase {
    fun handleAnalyticsEvent(event: RentalContactFormAnalyticsEvent)
}
