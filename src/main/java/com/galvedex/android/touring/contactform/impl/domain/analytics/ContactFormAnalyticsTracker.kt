/*
 * Declares the analytics contract for the contact form: session setup plus one call per tracked
 * user action, page view, submission, impression or TCPA error. Methods take clickstream event
 * models and form data, so each implementation decides what it records.
 */
package com.galvedex.android.touring.contactform.impl.domain.analytics

import com.galvedex.android.finance.checkbox.analytics.models.FinanceCheckboxClickstreamEvent
import com.galvedex.android.tcpa.checkbox.analytics.models.TcpaCheckboxClickstreamEvent
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormContactFormData

interface ContactFormAnalyticsTracker {
    fun setSessionData(
        tourType: ZgTourType?,
        contactFormStartData: ContactFormStartData,
        contactFormData: ZgFormContactFormData
    )
    fun trackCloseEvent()
    fun trackTimeManagementPageView()
    fun trackSubmitEvent(contactFormSubmissionData: ZgFormContactFormSubmissionData)
    fun trackLearnMoreEvent()
    fun trackContactFormImpressionEvent()
    /**
     * Receives both the TCPA clickstream event and the submission data that was rejected, so the
     * error can be tied to that submission.
     */
    fun trackTcpaCheckboxNotAcceptedError(
        event: TcpaCheckboxClickstreamEvent,
        contactFormSubmissionData: ZgFormContactFormSubmissionData
    )
    fun trackDateTimeSubmittedEvent()

    /**
     * Financing checkbox data is nullable, so callers can report an impression even when no
     * financing checkbox data exists.
     */
    fun trackCheckboxImpression(
        financingCheckboxData: CheckboxData.FinancingCheckboxData?,
        event: FinanceCheckboxClickstreamEvent
    )
}
