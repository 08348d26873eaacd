package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement

/**
 * Clickstream events of the tour upgrades screen shown after a tour request is sent.
 */
interface ZgTourUpgradesAnalyticsTracker {
    fun setSessionData(tourType: ZgTourType?, leadId: String)
    fun trackInitialRenderEvent(contactFormLocation: ContactFormLocation, placement: TourFormPlacement)
    fun trackSubmitLeadEvent(contactFormLocation: ContactFormLocation)
    fun trackDismissEvent(contactFormLocation: ContactFormLocation)
}
