/*
 * Declares the second forgot-password contract. Its input classes are marked for Moshi's generated
 * JSON adapters, and it adds an optional landing-page path next to the email. Unlike
 * callForgotPassword, forgotPassword returns an ICancellableApi. Its callback succeeds with a raw
 * Retrofit Response<Unit>, so the caller sees the HTTP status and headers but no parsed body.
 */
package com.galvedex.android.webservices.auth

import com.squareup.moshi.JsonClass
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import retrofit2.Response

interface ForgotPasswordApiV2 {

    fun forgotPassword(
        input: ForgotPasswordApiInputV2,
        callback: IForgotPasswordApiCallbackV2
    ): ICancellableApi

    /**
     * generateAdapter = true makes Moshi codegen build the JSON adapter for this class;
     * landingPage may be null when no landing page is sent.
     */
    @JsonClass(generateAdapter = true)
    data class ForgotPasswordApiInputV2(
        val email: String,
        val landingPage: LandingPageApiInput?
    )

    @JsonClass(generateAdapter = true)
    data class LandingPageApiInput(val path: String)

    interface IForgotPasswordApiCallbackV2 :
        IApiCallback<ForgotPasswordApiInputV2, Response<Unit>, ForgotPasswordApiErrorV2>

    enum class ForgotPasswordApiErrorV2(
        val mErrorCode: Int
    ) : IGetError<Any> {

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
             * Same lookup as in the first version: -3 gives RESPONSE_PARSE_ERROR, while an unknown
             * code such as 0 is logged and becomes SERVER_ERROR.
             */
            fun getErrorByCode(i: Int): ForgotPasswordApiErrorV2 {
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
