/*
 * Translates lead-submission failures into telemetry error reasons and adds delayed-lead fields to
 * a telemetry attribute map. The two top-level functions share no state, so callers may use them
 * in any order and separately.
 */
package com.callano.android.touring.telemetry

import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError

import java.util.HashMap

/**
 * A null error or any error not listed falls to the else branch and reports
 * LEAD_SUBMISSION_UNKNOWN_ERROR. For example, ACCESS_DENIED maps to LEAD_SUBMISSION_CSRF_ERROR.
 */
fun getTelemetryErrorReasonFromLeadSubmitError(leadSubmitError: ZgFormLeadSubmitError?): ZgTourTelemetryErrorReason = when(leadSubmitError) {
    ZgFormLeadSubmitError.UNHANDLED_EXCEPTION -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_INTERNAL_SERVER_ERROR
    ZgFormLeadSubmitError.MALFORMED_REQUEST -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_JSON_ERROR
    ZgFormLeadSubmitError.ACCESS_DENIED -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_CSRF_ERROR
    ZgFormLeadSubmitError.INVALID_SCHEMA -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_SCHEMA_ERROR
    ZgFormLeadSubmitError.INVALID_DATA -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_ZUID_ERROR
    ZgFormLeadSubmitError.PROPERTY_OUT_OF_DATE -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_PROPERTY_STATUS_ERROR
    ZgFormLeadSubmitError.INVALID_EMAIL -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_EMAIL_ERROR
    ZgFormLeadSubmitError.INVALID_PHONE_NUMBER -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_PHONE_ERROR
    ZgFormLeadSubmitError.INVALID_MESSAGE -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_MESSAGE_ERROR
    ZgFormLeadSubmitError.INVALID_TOUR_DATE -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_TOUR_DATE_ERROR
    ZgFormLeadSubmitError.DUPLICATE_SUBMISSION -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_DUPLICATE_SUBMISSION_ERROR
    ZgFormLeadSubmitError.EXCESS_SESSION_VOLUME -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_SESSION_VOLUME_ERROR
    ZgFormLeadSubmitError.EXPIRED_AVAILABILITY -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_EXPIRED_AVAILABILITY
    else -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_UNKNOWN_ERROR
}

/**
 * Writes into the receiver map and returns that same map, so calls can be chained.
 */
fun HashMap<String, Any?>.addDelayedLeadData(leadSubmissionData: ZgFormLeadSubmissionData): HashMap<String, Any?> {
    // When delayData is null, no keys are added and the map comes back unchanged.
    leadSubmissionData.delayData?.let { delayData ->
        this["cfe-delayed-lead-type"] =
            if (delayData.isDelay) "start" else "end"
        // The reason is stored exactly as given, with no check.
        this["cfe-delayed-lead-reason"] = delayData.delayReason
    }
    return this
}
