/*
 * Declares the analytics contract for the contact-agent form: a nullable displayedFormData
 * property plus methods that report impressions, submissions, closes, phone taps and errors to
 * clickstream and GA channels. setSessionData takes the tour type and financing checkbox. Each
 * event method takes only the form data, placement and location passed with that call.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData

interface ZgFormContactAgentAnalyticsTracker {
    var displayedFormData: ZgTourDisplayedFormData?

    fun setSessionData(
        tourType: ZgTourType,
        financingCheckboxData: FinancingCheckboxData?
    )

    fun trackClickstreamImpressionEvent(contactFormData: ZgFormContactFormData, contactFormLocation: ContactFormLocation)

    fun trackClickstreamSubmitEvent(contactFormSubmissionData: ZgFormContactFormSubmissionData,
                                    contactFormPlacement: TourFormPlacement,
                                    contactFormLocation: ContactFormLocation)

    fun trackCloseEvent(contactFormPlacement: TourFormPlacement)

    fun trackPhoneClickedEvent()

    fun trackGaSubmissionErrorEvent()

    /**
     * Only the zip code travels with the GA submit event; no other form field is part of this
     * call.
     */
    fun trackGaSubmitEvent(zipCode: String)

    fun trackCheckboxImpression(financingCheckboxData: FinancingCheckboxData, contactFormLocation: ContactFormLocation)

    fun trackGaImpressionEvent()

    fun trackGaFinancingCheckboxSubmitEvent(isWantingFinancingWithZhl: Boolean)
}
