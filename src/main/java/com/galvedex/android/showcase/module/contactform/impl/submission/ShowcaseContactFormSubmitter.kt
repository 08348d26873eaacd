/*
 * Supplies a lead submitter for the showcase contact form, wired with telemetry that records
 * submission outcomes. Each getSubmitter call builds a new ZgFormLeadSubmitter tagged with the
 * CONTACT_FORM source and an anonymous telemetry contract backed by ContactFormTelemetry.
 */
package com.galvedex.android.showcase.module.contactform.impl.submission

import com.galvedex.android.showcase.module.contactform.impl.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterContract
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.telemetry.ZgTourLeadSubmitterTelemetryContract
import javax.inject.Inject

class ShowcaseContactFormSubmitter @Inject constructor(private val contactFormTelemetry: ContactFormTelemetry) {

    /**
     * Nothing is cached, so submitters from separate calls share only the telemetry instance.
     */
    fun getSubmitter(): ZgFormLeadSubmitterContract {
        return ZgFormLeadSubmitter(
            source = ZgFormLeadSubmitterSource.CONTACT_FORM,
            telemetryContract = object : ZgTourLeadSubmitterTelemetryContract {
                // Logs only the event name; the submission data is not attached.
                override fun logSubmissionSuccess(leadSubmissionData: ZgFormLeadSubmissionData) {
                    contactFormTelemetry.log("ShowcaseContactForm.FormSubmitSuccess")
                }

                override fun logSubmissionFailure(
                    leadSubmissionData: ZgFormLeadSubmissionData,
                    leadRequestBodyData: LeadRequestBodyData,
                    exception: RuntimeException?,
                    leadSubmitError: ZgFormLeadSubmitError?,
                    errorBody: String?
                ) {
                    // Failure events carry the error type's name and the raw error body, either of
                    // which may be null; the exception and the request body are not logged.
                    contactFormTelemetry.log(
                        "ShowcaseContactForm.FormSubmitFailure",
                        "errorType" to leadSubmitError?.name,
                        "cfe-lead-submission-error-body" to errorBody
                    )
                }

                override fun logSubmission(leadSubmissionData: ZgFormLeadSubmissionData) {
                    // Only the outcome of a submission is logged.
                }
            }
        )
    }
}
