/*
 * Turns a password-change server result into the app's ApiResponse. A nonzero response code
 * becomes an error looked up from that code, and a zero code becomes a UserInfo built from the
 * result's zuid, email and professional flag.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.auth.ChangePasswordApi.ChangePasswordApiError
import com.galvedex.mobile.webservices.SignInResult

import java.net.HttpURLConnection

class ChangePasswordAdapter : IResponseAdapter<SignInResult.Result, UserInfo, ChangePasswordApiError> {
    override fun adapt(serverResult: SignInResult.Result): ApiResponse<UserInfo, ChangePasswordApiError> {
        // Any nonzero code is an error. The Error's status slot is fixed at HTTP_OK rather than
        // the server code, and it carries the server message with no extra value.
        return if (serverResult.responseCode != 0) {
            ApiResponse(
                Error(
                    ChangePasswordApiError.getErrorByCode(serverResult.responseCode),
                    HttpURLConnection.HTTP_OK,
                    serverResult.responseMessage,
                    null
                )
            )
        } else {
            // The result supplies no display name, so that UserInfo slot is null.
            ApiResponse(
                UserInfo(
                    serverResult.zuid,
                    serverResult.emailAddress,
                    null,
                    serverResult.isProfessionalUser
                )
            )
        }
    }
}
