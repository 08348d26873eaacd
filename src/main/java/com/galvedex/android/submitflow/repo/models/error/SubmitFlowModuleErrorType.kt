package com.galvedex.android.submitflow.repo.models.error

/**
 * Kinds of error the server reports for a submit flow module, matched by name.
 */
enum class SubmitFlowModuleErrorType {
    ACCESS_DENIED,
    DUPLICATE_SUBMISSION,
    EXCESS_SESSION_VOLUME,
    EXPIRED_AVAILABILITY,
    INVALID_DATA,
    INVALID_EMAIL,
    INVALID_MESSAGE,
    INVALID_NAME,
    INVALID_PHONE_NUMBER,
    INVALID_SCHEMA,
    INVALID_TOUR_DATE,
    MALFORMED_REQUEST,
    PROPERTY_OUT_OF_DATE,
    UNHANDLED_EXCEPTION,
    UNKNOWN_ERROR,
}
