/*
 * Declares the contract for sending Keystone analytics events, together with its error codes,
 * callback type and input type. The input type checks its arguments when it is built and has
 * value-based equality and hashing. Error codes are mapped back to enum values. Any code that no
 * constant declares is logged and treated as a server error.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.analytics.KeystoneEvent
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface TrackKeystoneEventsApi {
    /**
     * Each constant carries a negative code, and getErrorCode returns that code.
     */
    enum class TrackKeystoneEventsApiError(val mErrorCode:Int):IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        companion object {
            /**
             * Scans the constants in declaration order and returns the first whose code matches.
             * For example, -2 returns TIMEOUT, while 500 matches nothing, is logged and falls
             * through to SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): TrackKeystoneEventsApiError {

                TrackKeystoneEventsApiError.values().forEach { error ->
                    if (code == error.mErrorCode) {
                        return error
                    }
                }
                // This is a scenario when we are tracking everything correctly but didn't add new error code to enum.
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }

        override fun getErrorCode(): Int =
            mErrorCode
    }

    interface ITrackKeystoneEventsApiCallback : IApiCallback<TrackKeystoneEventsApiInput, Void?, TrackKeystoneEventsApiError>

    fun callTrackKeystoneEvents(input: TrackKeystoneEventsApiInput, callback: ITrackKeystoneEventsApiCallback)

    /**
     * zuid is optional. guid and events are required.
     */
    class TrackKeystoneEventsApiInput(val guid:String, val zuid:String?, val events : List<KeystoneEvent>) {

        /**
         * Construction fails when guid is empty by StringUtil's test or when the event list has no
         * items, so every instance carries at least one event.
         */
        init {
            if(StringUtil.isEmpty(guid) || events.isEmpty())
                throw IllegalArgumentException("Invalid arguments being sent to the volley request.")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackKeystoneEventsApiInput) return false

            if (guid != other.guid) return false
            if (zuid != other.zuid) return false
            // The lists are compared element by element and in order, so the same events in a
            // different order are not equal.
            if (events != other.events) return false

            return true
        }

        /**
         * Combines the fields with the usual 31 multiplier. A null zuid contributes 0, which keeps
         * the hash consistent with equals.
         */
        override fun hashCode(): Int {
            var result = guid.hashCode()
            result = 31 * result + (zuid?.hashCode() ?: 0)
            result = 31 * result + events.hashCode()
            return result
        }

        override fun toString(): String {
            return "TrackKeystoneEventsApiInput(guid=$guid, zuid=$zuid, events=$events)"
        }
    }

}
