/*
 * Converts the reply to a user registration into a SignInRegisterResult wrapped in an ApiResponse.
 * A zero response code yields the message, the code, the user's zuid and the professional-user
 * flag. Any other code becomes a RegisterUserApiError looked up by that code, carrying the
 * server's message. An IOException becomes RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.SignInRegisterResult
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import com.galvedex.mobile.webservices.RegisterUserResult

import java.io.IOException

class RegisterUserAdapter: IResponseAdapter<RegisterUserResult.Result, SignInRegisterResult, RegisterUserApi.RegisterUserApiError> {
    override fun adapt(serverResult: RegisterUserResult.Result): ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> {
        return try {
            // Code and message are read once and reused by both branches.
            val responseCode = serverResult.responseCode
            val responseMessage = serverResult.responseMessage

            if (responseCode == 0) {
                // result is success
                val registrationResult = SignInRegisterResult(
                    responseMessage,
                    responseCode,
                    serverResult.zuid,
                    serverResult.isProfessionalUser
                )
                // The successful result still carries the server's message and its code of zero.
                ApiResponse(registrationResult)
            } else {
                // The error type comes from getErrorByCode on the non-zero code, with the message
                // passed through.
                ApiResponse(ApiResponse.Error(RegisterUserApi.RegisterUserApiError.getErrorByCode(responseCode), 200, responseMessage, null))
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing registerUserEmail response: $e")

            // A parse failure carries no server code or message.
            ApiResponse(ApiResponse.Error(RegisterUserApi.RegisterUserApiError.RESPONSE_PARSE_ERROR, null, null, null))
        }
    }
}
