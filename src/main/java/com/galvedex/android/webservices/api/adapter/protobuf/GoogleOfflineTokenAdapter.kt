/*
 * Wraps a Google offline-token result in an ApiResponse. A zero code gives a
 * GoogleOfflineTokenResult holding the code, message and validState. Any other code gives the
 * matching GoogleOfflineTokenApiError, and an IOException gives RESPONSE_PARSE_ERROR with no
 * status, message or extra value.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi.GoogleOfflineTokenApiError
import com.galvedex.android.webservices.parser.GoogleOfflineTokenResultsProtoBufParser.GoogleOfflineTokenResult
import com.galvedex.mobile.webservices.GoogleOfflineTokenInfo

import java.io.IOException
import java.net.HttpURLConnection

/**
 * GoogleOfflineTokenAdapter processes the googleOfflineToken response.
 */
class GoogleOfflineTokenAdapter :
    IResponseAdapter<GoogleOfflineTokenInfo.Result, GoogleOfflineTokenResult, GoogleOfflineTokenApiError> {
    override fun adapt(serverResult: GoogleOfflineTokenInfo.Result): ApiResponse<GoogleOfflineTokenResult, GoogleOfflineTokenApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                // validState is copied through unchanged and this adapter does not inspect it, so
                // a zero code with any validState still counts as success.
                ApiResponse(
                    GoogleOfflineTokenResult(
                        serverResult.responseCode,
                        serverResult.responseMessage,
                        serverResult.validState
                    )
                )
            } else {
                // The status is fixed at HTTP_OK whatever the server code.
                ApiResponse(
                    ApiResponse.Error(
                        GoogleOfflineTokenApiError.getErrorByCode(
                            serverResult.responseCode
                        ),
                        HttpURLConnection.HTTP_OK,
                        serverResult.responseMessage,
                        null
                    )
                )
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing googleOfflineToken response: $e")
            ApiResponse(
                ApiResponse.Error(
                    GoogleOfflineTokenApiError.RESPONSE_PARSE_ERROR,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
