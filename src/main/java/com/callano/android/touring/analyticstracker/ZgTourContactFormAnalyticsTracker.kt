package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData

/**
 * The tour form tracker's part for the contact form step; its events are declared with the screens that send
 * them.
 */
interface ZgTourContactFormAnalyticsTracker {
    /** The time management (or standard time selection) page was viewed, as the given event. */
    fun trackTourFormTimeManagementPageView(
        eventType: TourClickstreamEventType,
        triggerLocation: TourClickstreamTriggerLocation,
        triggerSource: TourClickstreamTriggerSource,
        displayedFormData: ZgTourDisplayedFormData
    )

    /** The chosen tour date and time were submitted from the form opened at contactFormLocation. */
    fun trackDateTimeSubmittedEvent(
        displayedFormData: ZgTourDisplayedFormData,
        triggerSource: TourClickstreamTriggerSource,
        contactFormLocation: ContactFormLocation
    )
}
