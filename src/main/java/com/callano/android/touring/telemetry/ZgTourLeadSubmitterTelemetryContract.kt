/*
 * Defines the hooks a lead submitter calls when a submission is sent, when it succeeds and when it
 * fails.
 */
package com.callano.android.touring.telemetry

import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError

interface ZgTourLeadSubmitterTelemetryContract {
    fun logSubmission(leadSubmissionData: ZgFormLeadSubmissionData)
    fun logSubmissionSuccess(leadSubmissionData: ZgFormLeadSubmissionData)
    /**
     * The exception, error code and error body may each be null. ZgTourFormLeadSubmitterTelemetry
     * logs nothing when the exception is null.
     */
    fun logSubmissionFailure(
        leadSubmissionData: ZgFormLeadSubmissionData,
        leadRequestBodyData: LeadRequestBodyData,
        exception: RuntimeException?,
        leadSubmitError: ZgFormLeadSubmitError?,
        errorBody: String?,
    )
}
