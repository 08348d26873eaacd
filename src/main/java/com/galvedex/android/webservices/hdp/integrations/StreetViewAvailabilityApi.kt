/*
 * Declares a callback-style contract for checking street view availability at a URL. It covers the
 * input, a callback typed to a nullable JSONObject result, and the error codes reported on
 * failure.
 */
package com.galvedex.android.webservices.hdp.integrations

import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.IApiCallback
import org.json.JSONObject

interface StreetViewAvailabilityApi {

    /**
     * Returns nothing; the outcome goes to callback.
     */
    fun getStreetViewAvailability(
            input: StreetViewAvailabilityApiInput,
            callback: StreetViewAvailabilityApiCallback
    )


    enum class StreetViewAvailabilityApiError constructor(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Collects every constant with a matching code and returns the first one. An unknown
             * code such as -5 yields SERVER_ERROR without logging.
             */
            fun getErrorByCode(code: Int): StreetViewAvailabilityApiError {
                val es: Array<StreetViewAvailabilityApiError> = StreetViewAvailabilityApiError.values()
                val list = mutableListOf<StreetViewAvailabilityApiError>()
                for (e in es) {
                    if (e.mErrorCode == code) {
                        list.add(e)
                    }
                }
                return if (list.isEmpty()) SERVER_ERROR else list[0]
            }
        }
    }

    data class StreetViewAvailabilityApiInput(val url: String)

    interface StreetViewAvailabilityApiCallback :
            IApiCallback<StreetViewAvailabilityApiInput, JSONObject?, StreetViewAvailabilityApiError>
}
