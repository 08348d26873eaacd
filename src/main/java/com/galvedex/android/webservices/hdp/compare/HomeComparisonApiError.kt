/*
 * Maps integer codes to home-comparison errors. getErrorByCode checks each constant for a matching
 * code and never fails.
 */
package com.galvedex.android.webservices.hdp.compare

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

/**
 * Errors a home-comparison request ends with.
 */
enum class HomeComparisonApiError(val mErrorCode: Int) : IGetError<Any> {
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3);

    override fun getErrorCode(): Int = mErrorCode

    companion object {
        /**
         * An unknown code is logged and becomes SERVER_ERROR.
         */
        fun getErrorByCode(code: Int): HomeComparisonApiError {
            // For example, -2 returns TIMEOUT, while 5 matches nothing, is logged and falls back
            // to SERVER_ERROR.
            for (error in values()) {
                if (code == error.mErrorCode) return error
            }
            ZLog.error("Invalid/untracked error code: $code")
            return SERVER_ERROR
        }
    }
}
