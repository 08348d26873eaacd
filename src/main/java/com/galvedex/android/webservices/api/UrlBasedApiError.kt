/*
 * Maps the integer error codes of URL-based API calls to enum constants; getErrorByCode scans
 * every constant and falls back to SERVER_ERROR for unmatched codes.
 */
package com.galvedex.android.webservices.api

import com.galvedex.android.util.ZLog

enum class UrlBasedApiError constructor(val mErrorCode: Int) : IGetError<Any> {
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    CLIENT_ERROR(-3),
    AUTH_ERROR(-6);

    override fun getErrorCode(): Int {
        return mErrorCode
    }

    companion object {

        fun getErrorByCode(code: Int): UrlBasedApiError {
            for (e in UrlBasedApiError.values()) {
                if (code == e.mErrorCode) {
                    return e
                }
            }
            // An unknown code such as -4 is logged here and then reported as SERVER_ERROR.
            ZLog.error("Invalid/untracked error code:  $code")
            return UrlBasedApiError.SERVER_ERROR
        }
    }
}
