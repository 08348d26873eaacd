/*
 * Declares one asynchronous lookup that finds the time zone for a location, with its result passed
 * as a String to GetTimeZoneCallback. TimeZoneApiError gives each status a numeric code, a text
 * tag and a description, so errors can be looked up by either one. GetTimeZoneApiInput carries
 * only the location.
 */
package com.galvedex.android.webservices.hdp.media.stream

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * Minimal interface for Google TimeZone API. We currently only support one call, which returns the
 * current timezone for a specific latitude/longitude.
 *
 */
interface TimeZoneApi {
    fun getTimeZone(apiInput: GetTimeZoneApiInput, callback: GetTimeZoneCallback)
    /**
     * Codes 0 to 5 pair with the service's status tags. The negative codes -1 to -3 stand for
     * local server, timeout and client failures, and OK shares this type with the errors.
     */
    enum class TimeZoneApiError(val mErrorCode: Int, val mTag: String, val mDescription: String) : IGetError<Any> {
        OK(0, "OK", "The request was successful."),
        INVALID_REQUEST(1, "INVALID_REQUEST", "The request was malformed."),
        OVER_QUERY_LIMIT(2, "OVER_QUERY_LIMIT", "You are over your quota."),
        REQUEST_DENIED(3, "REQUEST_DENIED", "Your request was denied."),
        UNKNOWN(4, "UNKNOWN", "An unknown error occured."),
        ZERO_RESULTS(5, "ZERO_RESULTS", "The search was successful but returned no results. No time zone data could be found for the specified position or time."),
        SERVER_ERROR(-1, "SERVER_ERROR", "Generic server error"),
        CLIENT_ERROR(-3, "CLIENT_ERROR", "Generic client error"),
        TIMEOUT(-2, "TIMEOUT", "Timeout error");

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Returns the first constant whose code matches, and gives SERVER_ERROR without
             * logging when none does.
             */
            fun getErrorByCode(errorCode: Int): TimeZoneApiError {
                val error = values().firstOrNull { error -> error.mErrorCode == errorCode }
                return error ?: SERVER_ERROR
            }

            /**
             * Tags are compared exactly and are case-sensitive, so "ok" does not match OK and
             * gives SERVER_ERROR.
             */
            fun getErrorByTag(errorTag: String): TimeZoneApiError {
                val error = values().firstOrNull { error -> error.mTag == errorTag }
                return error ?: SERVER_ERROR
            }
        }
    }

    class GetTimeZoneApiInput(val location: ZGeoPoint) {
        /**
         * Equality and hashCode depend only on location, and both use ZGeoPoint's own equals and
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetTimeZoneApiInput) return false
            return location == other.location
        }

        override fun hashCode(): Int {
            return location.hashCode()
        }

        override fun toString(): String {
            return "GetTimeZoneApiInput(location=$location)"
        }
    }

    /**
     * The input, result and error type arguments are all nullable.
     */
    interface GetTimeZoneCallback : IApiCallback<GetTimeZoneApiInput?, String?, TimeZoneApiError?>
}
