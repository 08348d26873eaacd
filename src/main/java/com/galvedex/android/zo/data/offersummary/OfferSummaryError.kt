/*
 * Maps the numeric codes -1, -2 and -3 to the error cases of the offer summary request.
 */
package com.galvedex.android.zo.data.offersummary

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

enum class OfferSummaryError(val mErrorCode: Int) :
    IGetError<Any> {
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    RESPONSE_PARSE_ERROR(-3)
    ;

    override fun getErrorCode(): Int {
        return mErrorCode
    }

    companion object {
        fun getErrorByCode(errorCode: Int): OfferSummaryError {
            // This is a linear search, so -2 gives TIMEOUT. An unmatched code such as 5 is logged
            // and falls back to SERVER_ERROR, so a lookup never throws.
            return values().find { errorCode == it.mErrorCode } ?: run {
                ZLog.error("Invalid/untracked error code:  + $errorCode")
                SERVER_ERROR
            }
        }
    }
}
