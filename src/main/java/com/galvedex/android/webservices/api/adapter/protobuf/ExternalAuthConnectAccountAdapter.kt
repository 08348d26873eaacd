/*
 * Maps the result of connecting an external sign-in to an account. A zero code yields the zuid
 * string as the success value, and any other code yields the matching
 * ExternalAuthConnectAccountApiError. An IOException while reading the result yields
 * RESPONSE_PARSE_ERROR. The try block covers both branches, so a failure in either reaches the
 * same catch.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi.ExternalAuthConnectAccountApiError
import com.galvedex.mobile.webservices.ExternalAuthConnectAccountResult.Result

import java.io.IOException
import java.net.HttpURLConnection

/**
 * ExternalAuthConnectAccountAdapter processes the external auth connect account response.
 *
 * Returns the zuid if successful, otherwise returns the specific error.
 */
class ExternalAuthConnectAccountAdapter : IResponseAdapter<Result, String, ExternalAuthConnectAccountApiError> {
    override fun adapt(serverResult: Result): ApiResponse<String, ExternalAuthConnectAccountApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                ApiResponse(serverResult.zuid)
            } else {
                // The error's status is fixed at HTTP_OK, its message comes from the server, and
                // there is no extra value.
                ApiResponse(
                    ApiResponse.Error(
                        ExternalAuthConnectAccountApiError.getErrorByCode(serverResult.responseCode),
                        HttpURLConnection.HTTP_OK,
                        serverResult.responseMessage,
                        null
                    )
                )
            }
        } catch (e: IOException) {
            // The parse-error response carries no status, message or extra value, so this log line
            // is the only record of the exception.
            ZLog.error("Error parsing ExternalAuthConnectAccount response: $e")
            ApiResponse(
                ApiResponse.Error(
                    ExternalAuthConnectAccountApiError.RESPONSE_PARSE_ERROR,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
