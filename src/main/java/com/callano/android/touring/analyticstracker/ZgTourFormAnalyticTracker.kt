/*
 * The tracker the tour form activities share with their view model: session data, the date and
 * time selection and instant-book question events, the confirmation page view, the post-submit questionnaire events and the
 * close-form event. ZgTourFormAnalyticsTrackerImpl implements it.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

interface ZgTourFormAnalyticTracker : ZgTourFormTimeSelectionAnalyticsTracker, ZgTourConfirmationAnalyticsTracker {
    fun setSessionData(tourType: ZgTourType)

    fun trackIbTourFormQuestionsPageView(
        displayedFormData: ZgTourDisplayedFormData,
        contactFormLocation: ContactFormLocation
    )

    fun trackIbQuestionsSubmittedEvent(
        displayedFormData: ZgTourDisplayedFormData,
        contactFormLocation: ContactFormLocation,
        answers: Map<String, String>,
        telemetryContract: ZgTourTelemetryContract
    )

    fun trackQuestionnaireFormView(
        displayedFormData: ZgTourDisplayedFormData,
        tourType: ZgTourType?,
        isContactAgentFlow: Boolean,
        contactFormLocation: ContactFormLocation
    )

    fun trackQuestionnaireFormSubmissionEvent(
        displayedFormData: ZgTourDisplayedFormData,
        tourType: ZgTourType?,
        isContactAgentFlow: Boolean,
        contactFormLocation: ContactFormLocation,
        answers: Map<String, String>,
        telemetryContract: ZgTourTelemetryContract
    )

    fun trackTourFormQuestionsErrorEvent(
        tourType: ZgTourType?,
        displayedFormData: ZgTourDisplayedFormData,
        contactFormLocation: ContactFormLocation
    )

    fun trackFinishEvent(
        triggerObject: TourClickstreamTriggerObject,
        displayedFormData: ZgTourDisplayedFormData,
        tourType: ZgTourType?,
        isContactAgentFlow: Boolean
    )
}
