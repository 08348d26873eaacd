/*
 * Each call reports the displayed form data and the place where the contact form was opened.
 * tourType is nullable in all three calls, so implementations must handle a missing type. Only the
 * view and submission calls carry the contact-agent flag.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

/**
 * The post-submit questionnaire's events: its view, its submission with the answers, and an
 * error while submitting it.
 */
interface ZgTourFormQuestionnaireAnalyticsTracker {
    fun trackQuestionnaireFormView(
        displayedFormData: ZgTourDisplayedFormData,
        tourType: ZgTourType?,
        isContactAgentFlow: Boolean,
        contactFormLocation: ContactFormLocation
    )

    /**
     * answers is a plain string-to-string map; this is the only call that also takes a
     * ZgTourTelemetryContract.
     */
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
}
