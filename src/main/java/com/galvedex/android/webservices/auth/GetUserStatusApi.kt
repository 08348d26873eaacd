package com.galvedex.android.webservices.auth

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.parser.UserStatusResultProtoBufParser

/**
 * Api call to check the current status of a user account
 */
interface GetUserStatusApi {

    /**
     * Only email is required. locale may be null, and reauth defaults to false when omitted.
     */
    data class GetUserStatusApiInput(val email: String, val locale: String?, val reauth: Boolean = false)

    enum class GetUserStatusApiError(val mErrorCode: Int) : IGetError<Any> {

        /**
         * Codes must stay unique, since getErrorByCode returns the first enum whose code matches.
         */
        SERVER_ERROR(-1), // something is wrong with the server
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * Get the enum corresponding to an error code
             */
            fun getErrorByCode(code: Int): GetUserStatusApiError {
                // Linear scan over all values. For example, code -2 returns TIMEOUT.
                val errors = GetUserStatusApiError.values()
                for (error in errors) {
                    if (code == error.mErrorCode) {
                        return error
                    }
                }

                // unknown code: log it and fall back to SERVER_ERROR
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }

    interface IGetUserStatusApiCallback :
        IApiCallback<GetUserStatusApiInput, UserStatusResultProtoBufParser.UserStatusResult, GetUserStatusApiError>

    fun callGetUserStatus(userStatusParams: GetUserStatusApiInput,
                          callback: IGetUserStatusApiCallback): ICancellableApi
}
