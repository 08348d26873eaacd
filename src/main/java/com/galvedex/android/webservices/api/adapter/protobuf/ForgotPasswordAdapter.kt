/*
 * Reduces a forgot-password result to success or failure. A zero code gives a response with no
 * data. A nonzero code gives the matching ForgotPasswordApiError with HTTP_OK and the server
 * message, and an IOException gives RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.auth.ForgotPasswordApi.ForgotPasswordApiError
import com.galvedex.mobile.webservices.ForgotPasswordResult

import java.io.IOException
import java.net.HttpURLConnection

/**
 * ForgotPasswordAdapter processes the forgot password response.
 *
 * Returns errors if there is a parse or server error, otherwise the response
 * does not contain any relevant data.
 */
class ForgotPasswordAdapter : IResponseAdapter<ForgotPasswordResult.Result, Void, ForgotPasswordApiError> {

    override fun adapt(serverResult: ForgotPasswordResult.Result): ApiResponse<Void, ForgotPasswordApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                // Void has no values, so success is represented by a null payload. The explicit
                // type arguments and the cast fix that null to the success type.
                ApiResponse<Void, ForgotPasswordApiError>(null as Void?)
            } else {
                ApiResponse(
                    ApiResponse.Error(
                        ForgotPasswordApiError.getErrorByCode(serverResult.responseCode),
                        HttpURLConnection.HTTP_OK,
                        serverResult.responseMessage,
                        null
                    )
                )
            }
        } catch (e: IOException) {
            // The exception text is only logged; the returned error has every other field null.
            ZLog.error("Error parsing ForgotPassword response: $e")
            ApiResponse(
                Error(
                    ForgotPasswordApiError.RESPONSE_PARSE_ERROR,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
