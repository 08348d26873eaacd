package com.callano.android.touring.form.lead.submitter

/**
 * The error code a failed lead submission comes back with, read from the "error" field of the
 * response body. UNKNOWN_ERROR stands for a body without a code the app knows.
 */
enum class ZgFormLeadSubmitError {
    UNHANDLED_EXCEPTION,
    MALFORMED_REQUEST,
    ACCESS_DENIED,
    INVALID_SCHEMA,
    INVALID_DATA,
    PROPERTY_OUT_OF_DATE,
    INVALID_NAME,
    INVALID_EMAIL,
    INVALID_PHONE_NUMBER,
    INVALID_MESSAGE,
    INVALID_TOUR_DATE,
    DUPLICATE_SUBMISSION,
    EXCESS_SESSION_VOLUME,
    EXPIRED_AVAILABILITY,
    UNKNOWN_ERROR,
}
