/*
 * Maps the numeric codes of building-details failures to enum constants. getErrorByCode finds a
 * code by linear scan, and for an unknown code such as 500 it logs the code and falls back to
 * SERVER_ERROR.
 */
package com.galvedex.android.webservices.bdp

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

enum class BuildingDetailsApiError(val mErrorCode: Int): IGetError<Any?> {

    SERVER_ERROR(-1),
    TIMEOUT(-2),
    RESPONSE_PARSE_ERROR(-3);

    override fun getErrorCode(): Int {
        return mErrorCode
    }

    companion object {

        fun getErrorByCode(errorCode: Int): BuildingDetailsApiError {
            for (error in values()) {
                if (errorCode == error.mErrorCode) {
                    return error
                }
            }
            ZLog.error("Invalid/untracked error code: $errorCode")
            return SERVER_ERROR
        }
    }
}
