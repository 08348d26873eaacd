/*
 * Lists the failure kinds for offer-details calls under the IGetError contract and maps a numeric
 * code back to one of them, falling back to SERVER_ERROR.
 */
package com.galvedex.android.webservices.api.offers

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

enum class OfferDetailsApiError(val mErrorCode: Int) : IGetError<Any> {
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    RESPONSE_PARSE_ERROR(-3);

    override fun getErrorCode(): Int =
        mErrorCode

    companion object {

        /**
         * Errors without proper error code should be set as default (i.e. SERVER_ERROR)
         */
        fun getErrorByCode(errorCode: Int): OfferDetailsApiError {
            for (error in OfferDetailsApiError.values()) {
                if (errorCode == error.mErrorCode) {
                    return error
                }
            }
            // An unmatched code such as 404 is logged and reported as SERVER_ERROR (-1), so
            // callers never receive null.
            ZLog.error("Invalid/untracked error code: $errorCode")
            return SERVER_ERROR
        }
    }
}
