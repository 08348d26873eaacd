/*
 * Turns the sign-in style result of a password change into an ApiResponse. A response code of 0
 * yields a UserInfo built from the result's fields, and any other code yields an error looked up
 * by that code.
 */
package com.galvedex.android.webservices.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.mobile.webservices.SignInResult

@StabilityInferred(parameters = 1)
internal class ChangePasswordAdapter : IResponseAdapter<SignInResult.Result, UserInfo, ChangePasswordApi.ChangePasswordApiError> {
    override fun adapt(response: SignInResult.Result?): ApiResponse<UserInfo, ChangePasswordApi.ChangePasswordApiError> {
        return if (response == null) {
            // A null response gives a response with no UserInfo; the cast picks the data overload
            // of the ApiResponse constructor over the Error one.
            ApiResponse(null as UserInfo?)
        } else if (response.responseCode == 0) {
            // The third UserInfo argument is always null here.
            val zSignInInfo = UserInfo(
                    response.zuid,
                    response.emailAddress,
                    null,
                    response.isProfessionalUser,
                    response.isAdmin,
                    response.isHousingConnectorUser)

            ApiResponse(zSignInInfo)
        } else {
            // A non-zero code such as 3 maps to ChangePasswordApiError.getErrorByCode(3), and the
            // Error also carries the fixed 200 and the server's responseMessage.
            val error = ChangePasswordApi.ChangePasswordApiError.getErrorByCode(response.responseCode)
            ApiResponse(ApiResponse.Error(error, 200, response.responseMessage, null))
        }
    }

}
