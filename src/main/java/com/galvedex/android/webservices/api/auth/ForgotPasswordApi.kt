/*
 * Declares a forgot-password request keyed only by an email address. The callback reports no
 * payload (Void?) on success or a ForgotPasswordApiError on failure. callForgotPassword returns
 * nothing, so the callback is the only channel for the outcome.
 */
package com.galvedex.android.webservices.api.auth

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface ForgotPasswordApi {

    fun callForgotPassword(
        input: ForgotPasswordApiInput,
        callback: IForgotPasswordApiCallback
    )

    data class ForgotPasswordApiInput(val email: String)

    interface IForgotPasswordApiCallback :
        IApiCallback<ForgotPasswordApiInput, Void?, ForgotPasswordApiError>

    enum class ForgotPasswordApiError(val mErrorCode: Int) : IGetError<Any> {

        /**
         * General errors
         */
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {

            /**
             * Returns the first constant whose code equals i. An unmatched code such as 5 is
             * logged through ZLog.error and mapped to SERVER_ERROR, the same constant that -1
             * yields.
             */
            fun getErrorByCode(i: Int): ForgotPasswordApiError {
                for (error in values()) {
                    if (error.getErrorCode() == i) {
                        return error
                    }
                }

                ZLog.error("Invalid/untracked error code: $i")
                return SERVER_ERROR
            }
        }

    }

    companion object
}
