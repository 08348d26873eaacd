/*
 * Sends telemetry for a tour lead submission at three points: when it is sent, when it succeeds
 * and when it fails. Each event carries a map built from the submission data plus the submitter
 * source. A failure is logged as an exception only when an exception is given. Its error code is
 * mapped to a telemetry reason, and for schema errors a masked JSON copy of the request body is
 * attached.
 */
package com.callano.android.touring.telemetry

import com.squareup.moshi.Moshi
import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource

class ZgTourFormLeadSubmitterTelemetry(
    private val source: ZgFormLeadSubmitterSource,
    private val telemetryContract: ZgTourTelemetryContract,
    private val moshi: Moshi
) : ZgTourLeadSubmitterTelemetryContract {

    override fun logSubmission(leadSubmissionData: ZgFormLeadSubmissionData) {
        telemetryContract.logEvent("tourSubmitLead", leadSubmissionData.toCustomData())
    }

    override fun logSubmissionSuccess(leadSubmissionData: ZgFormLeadSubmissionData) {
        telemetryContract.logEvent("tourSubmitLeadSuccess", leadSubmissionData.toCustomData())
    }

    override fun logSubmissionFailure(
        leadSubmissionData: ZgFormLeadSubmissionData,
        leadRequestBodyData: LeadRequestBodyData,
        exception: RuntimeException?,
        leadSubmitError: ZgFormLeadSubmitError?,
        errorBody: String?
    ) {
        // A null exception means nothing is logged at all, even when an error code or error body
        // is present.
        exception?.let { e ->
            val customData = leadSubmissionData.toCustomData()

            errorBody?.let { error ->
                customData["cfe-lead-submission-error-body"] = error
            }

            // A null or unlisted error code maps to LEAD_SUBMISSION_UNKNOWN_ERROR.
            val errorReason = getTelemetryErrorReasonFromLeadSubmitError(leadSubmitError)
            // Only attach the sanitized request body for schema errors
            if (errorReason == ZgTourTelemetryErrorReason.LEAD_SUBMISSION_SCHEMA_ERROR) {
                // The body is serialized with Moshi after sanitize, so the sender's name, email,
                // phone and message appear only in masked form, while other fields are written as
                // they are.
                customData["cfe-lead-submission-body"] =
                    moshi.adapter(LeadRequestBodyData::class.java).toJson(leadRequestBodyData.sanitize())
            }

            telemetryContract.logException(
                e,
                ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
                errorReason,
                customData,
            )
        }
    }

    fun LeadRequestBodyData.sanitize(): LeadRequestBodyData {
        return copy(
            sender = sender.copy(
                emailAddress = sender.emailAddress?.censor(),
                message = sender.message?.censor(), // censor message
                name = sender.name?.censor(),
                phoneNumber = sender.phoneNumber?.censor()
            )
        )
    }

    // Masks word characters while keeping symbols and whitespace visible
    private fun String.censor() = replace("\\w".toRegex(), "*")

    /**
     * Entries from addDelayedLeadData are copied first with null values dropped, so the fixed keys
     * set after them overwrite any entry with the same name.
     */
    private fun ZgFormLeadSubmissionData.toCustomData(): HashMap<String, Any> {
        val customData: HashMap<String, Any> = HashMap()
        HashMap<String, Any?>().addDelayedLeadData(this).forEach { (key, value) -> value?.let { customData[key] = it } }
        customData["cfe-zpid"] = zpid
        customData["cfe-lead-submission-source"] = source.value
        customData["cfe-lead-id"] = leadInfoData.leadId
        // Three selected times give 3, an empty list gives 0, and a null list is reported as 1.
        customData["cfe-selected-times-count"] = tourTimes?.size ?: 1

        return customData
    }
}
