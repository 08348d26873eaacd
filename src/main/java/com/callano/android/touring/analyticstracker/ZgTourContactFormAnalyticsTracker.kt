package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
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

    /** The contact step (name, email, phone) of the form opened at contactFormLocation was viewed. */
    fun trackTourFormContactFormPageView(
        contactFormLocation: ContactFormLocation,
        displayedFormData: ZgTourDisplayedFormData
    )

    /** The contact step showed its financing checkbox. */
    fun trackTourFormContactFormCheckboxView(
        contactFormLocation: ContactFormLocation,
        displayedFormData: ZgTourDisplayedFormData,
        financingCheckboxData: FinancingCheckboxData
    )

    /** The renter went back from the contact step to change the tour date and time. */
    fun trackChangeDateTimeEvent()

    /** The tour request was accepted, as the given event (standard or instant-book tour). */
    fun trackScheduleATourSubmittedEvent(
        eventType: TourClickstreamEventType,
        triggerSource: TourClickstreamTriggerSource,
        displayedFormData: ZgTourDisplayedFormData,
        formSubmissionData: ZgFormContactFormSubmissionData,
        contactFormLocation: ContactFormLocation
    )

    /** The contact form's lead was sent for the home at zipCode. */
    fun trackEmailContactFormEvent(zipCode: String?)

    /** The contact form's lead could not be sent (offline, refused or expired). */
    fun trackContactFormSubmissionErrorEvent()

    /** A lead was sent with the home-loans financing checkbox checked. */
    fun trackContactFormZhlCheckboxCheckedEvent()

    /** A lead was sent with the home-loans financing checkbox shown but not checked. */
    fun trackContactFormZhlCheckboxNotCheckedEvent()
}
