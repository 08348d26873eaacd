/*
 * Lists the kinds of lead submission failure, from request and access problems through per-field
 * validation to duplicate, volume and expiry rejections, with UNKNOWN_ERROR as the catch-all.
 */
package com.galvedex.android.touring.models.leadsubmission

/**
 * Why a lead submission failed.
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
