/*
 * Translates the submitter's error code into the reason that failure telemetry is tagged with.
 */
package com.callano.android.touring.telemetry

import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError

/**
 * Each listed error code has exactly one reason. A null code and any code not listed fall through
 * to LEAD_SUBMISSION_UNKNOWN_ERROR, so a new error code still compiles but is reported as unknown
 * until it is added here.
 */
fun getTelemetryErrorReasonFromLeadSubmitError(leadSubmitError: ZgFormLeadSubmitError?): ZgTourTelemetryErrorReason {
    return when (leadSubmitError) {
        ZgFormLeadSubmitError.UNHANDLED_EXCEPTION -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_INTERNAL_SERVER_ERROR
        ZgFormLeadSubmitError.MALFORMED_REQUEST -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_JSON_ERROR
        ZgFormLeadSubmitError.ACCESS_DENIED -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_CSRF_ERROR
        // This is the only reason for which ZgTourFormLeadSubmitterTelemetry attaches the masked
        // request body.
        ZgFormLeadSubmitError.INVALID_SCHEMA -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_SCHEMA_ERROR
        // INVALID_DATA is reported under the ZUID reason rather than a general data reason.
        ZgFormLeadSubmitError.INVALID_DATA -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_ZUID_ERROR
        ZgFormLeadSubmitError.PROPERTY_OUT_OF_DATE -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_PROPERTY_STATUS_ERROR
        ZgFormLeadSubmitError.INVALID_NAME -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_NAME_ERROR
        ZgFormLeadSubmitError.INVALID_EMAIL -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_EMAIL_ERROR
        ZgFormLeadSubmitError.INVALID_PHONE_NUMBER -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_PHONE_ERROR
        ZgFormLeadSubmitError.INVALID_MESSAGE -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_MESSAGE_ERROR
        ZgFormLeadSubmitError.INVALID_TOUR_DATE -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_TOUR_DATE_ERROR
        ZgFormLeadSubmitError.DUPLICATE_SUBMISSION -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_DUPLICATE_SUBMISSION_ERROR
        ZgFormLeadSubmitError.EXCESS_SESSION_VOLUME -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_SESSION_VOLUME_ERROR
        ZgFormLeadSubmitError.EXPIRED_AVAILABILITY -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_EXPIRED_AVAILABILITY
        else -> ZgTourTelemetryErrorReason.LEAD_SUBMISSION_UNKNOWN_ERROR
    }
}
