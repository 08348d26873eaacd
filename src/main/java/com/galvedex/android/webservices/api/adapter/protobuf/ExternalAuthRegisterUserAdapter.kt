/*
 * Turns an external-auth registration result into an ApiResponse holding either a
 * SignInRegisterResult or a RegisterUserApiError. Success copies the message, code, zuid and
 * professional flag into the result. A nonzero code maps to an error that still carries the zuid.
 * An IOException during handling becomes RESPONSE_PARSE_ERROR with every other field null.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.SignInRegisterResult
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.onboarding.RegisterUserApi.RegisterUserApiError
import com.galvedex.mobile.webservices.ExternalAuthRegisterUserResult

import java.io.IOException
import java.net.HttpURLConnection

/**
 * ExternalAuthRegisterUserAdapter processes the external auth register user response.
 *
 * Returns the SignInRegisterResult object from a successful register result, and returns
 * errors (with the zuid attached) for error cases.
 */
class ExternalAuthRegisterUserAdapter : IResponseAdapter<ExternalAuthRegisterUserResult.Result, SignInRegisterResult, RegisterUserApiError> {
    override fun adapt(serverResult: ExternalAuthRegisterUserResult.Result): ApiResponse<SignInRegisterResult, RegisterUserApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                // The copied response code is always 0 here, since this branch is only taken when
                // it equals zero.
                ApiResponse(
                        SignInRegisterResult(
                                serverResult.responseMessage,
                                serverResult.responseCode,
                                serverResult.zuid,
                                serverResult.isProfessionalUser
                        )
                )
            } else {
                // The zuid goes in the Error's fourth slot, so a caller handling a failed
                // registration can still read the zuid the server returned.
                ApiResponse(
                        ApiResponse.Error(
                                RegisterUserApiError.getErrorByCode(serverResult.responseCode),
                                HttpURLConnection.HTTP_OK,
                                serverResult.responseMessage,
                                serverResult.zuid
                        )
                )
            }
        } catch (e: IOException) {
            // The exception text is logged here because the returned error drops it.
            ZLog.error("Error parsing ExternalAuthRegisterUserResult response: $e")
            ApiResponse(
                    ApiResponse.Error(
                            RegisterUserApiError.RESPONSE_PARSE_ERROR,
                            null,
                            null,
                            null
                    )
            )
        }
    }
}
