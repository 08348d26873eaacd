/*
 * Maps numeric error codes from the property search service onto a fixed set of error values,
 * falling back to SERVER_ERROR for any code outside that set.
 */
package com.galvedex.android.webservices.property

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

interface PropertySearchApi {
    /**
     * Enumeration that defines each error condition
     */
    enum class PropertySearchApiError private constructor(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        BAD_REQUEST(400);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * Scans the values in declaration order; for example 400 returns BAD_REQUEST, while
             * 500 matches nothing, is logged as an error and yields SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): PropertySearchApiError {
                for (value in values()) {
                    if (errorCode == value.mErrorCode) {
                        return value
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    companion object
}
