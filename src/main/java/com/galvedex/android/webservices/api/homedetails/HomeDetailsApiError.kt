/*
 * Gives the failures a home-details call can report, each with a negative error code, and a lookup
 * from a code back to its constant.
 */
package com.galvedex.android.webservices.api.homedetails

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

enum class HomeDetailsApiError(val mErrorCode: Int) : IGetError<Any> {
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    RESPONSE_PARSE_ERROR(-3);

    override fun getErrorCode(): Int {
        return mErrorCode
    }

    companion object {
        /**
         * Scans the constants in order and returns the first whose code matches. An unknown code,
         * for example -6, is logged and becomes SERVER_ERROR.
         */
        fun getErrorByCode(errorCode: Int): HomeDetailsApiError {
            var retval: HomeDetailsApiError
            for (err in HomeDetailsApiError.values()) {
                if (errorCode == err.mErrorCode) {
                    retval = err
                    return retval
                }
            }
            ZLog.error("Invalid/untracked error code: $errorCode")
            retval = SERVER_ERROR
            return retval
        }
    }
}
