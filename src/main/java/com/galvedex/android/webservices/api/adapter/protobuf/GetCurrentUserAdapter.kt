/*
 * Builds a UserInfo from a get-user-info result, and treats a missing result, a success code and
 * any other code as three separate cases.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.auth.CurrentUserApi.CurrentUserApiError
import com.galvedex.mobile.webservices.GetUserInfoResult

import java.net.HttpURLConnection

class GetCurrentUserAdapter : IResponseAdapter<GetUserInfoResult.Result, UserInfo, CurrentUserApiError> {
    /**
     * The parameter is nullable, so this adapter also handles a call that produced no result
     * object.
     */
    override fun adapt(result: GetUserInfoResult.Result?): ApiResponse<UserInfo, CurrentUserApiError> {
        // Every Error this method returns reports HTTP_OK as its status, including the client-side
        // error for a null result.
        val responseCode = HttpURLConnection.HTTP_OK
        return if (result != null) {
            // Success is checked against the code of CurrentUserApiError.SUCCESS instead of a
            // literal zero. Unlike the password-change path, the display name is filled from the
            // nested user info.
            if (result.responseCode == CurrentUserApiError.SUCCESS.mErrorCode) {
                val userInfo = result.userInfo
                ApiResponse(
                    UserInfo(
                        userInfo.zuid,
                        userInfo.emailAddress,
                        userInfo.displayName,
                        userInfo.isProfessionalUser
                    )
                )
            } else {
                ApiResponse(
                    Error(
                        CurrentUserApiError.getErrorByCode(result.responseCode),
                        responseCode,
                        result.responseMessage,
                        null
                    )
                )
            }
        } else {
            ApiResponse(Error(CurrentUserApiError.GENERIC_CLIENT_ERROR, responseCode, null, null))
        }
    }
}
