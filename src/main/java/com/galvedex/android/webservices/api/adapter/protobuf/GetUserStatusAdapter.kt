/*
 * Adapts a get-user-status result. A zero code passes the whole result to
 * UserStatusResultProtoBufParser, which builds the UserStatusResult. Any other code becomes the
 * GetUserStatusApiError for that code, with HTTP_OK status, the server message and no extra value.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.auth.GetUserStatusApi.GetUserStatusApiError
import com.galvedex.android.webservices.parser.UserStatusResultProtoBufParser
import com.galvedex.android.webservices.parser.UserStatusResultProtoBufParser.UserStatusResult
import com.galvedex.mobile.webservices.GetUserStatusResult

import java.net.HttpURLConnection

/**
 * GetUserStatusAdapter processes the get user status response.
 *
 * Returns the user status result if the response succeeded, otherwise
 * returns the error for the response code.
 */
class GetUserStatusAdapter : IResponseAdapter<GetUserStatusResult.Result, UserStatusResult, GetUserStatusApiError> {
    override fun adapt(serverResult: GetUserStatusResult.Result): ApiResponse<UserStatusResult, GetUserStatusApiError> {
        // There is no try/catch here, so any exception thrown by the parser reaches the caller
        // rather than becoming a parse-error response.
        return if (serverResult.responseCode == 0) {
            ApiResponse(
                UserStatusResultProtoBufParser.convertUserStatusResultFromGetUserStatusResult(serverResult)
            )
        } else {
            ApiResponse(
                Error(
                    GetUserStatusApiError.getErrorByCode(
                        serverResult.responseCode
                    ),
                    HttpURLConnection.HTTP_OK,
                    serverResult.responseMessage,
                    null
                )
            )
        }
    }
}
