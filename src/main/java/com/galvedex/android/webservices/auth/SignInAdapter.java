/*
 * Turns a sign-in result into an ApiResponse that carries either a user or an error. A null result
 * gives a response holding a null user. Response code 0 gives a UserInfo built from the result's
 * fields. Every other code gives an error whose kind comes from SignInApiError.getErrorByCode,
 * together with the server's message.
 */
package com.galvedex.android.webservices.auth;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.mobile.webservices.SignInResult;

public class SignInAdapter implements IResponseAdapter<SignInResult.Result,
                                                       UserInfo,
                                                       SignInApiError>
{
    @Override
    public ApiResponse<UserInfo, SignInApiError> adapt(SignInResult.Result response)
    {
        if (response == null)
        {
            // The cast picks the constructor overload for a data value, so the null is read as an
            // absent user rather than as an error.
            return new ApiResponse<>((UserInfo) null);
        }

        if (response.getResponseCode() == 0)
        {
            // Success case
            UserInfo user = new UserInfo(response.getZuid(),
                                         response.getEmailAddress(),
                                         null,
                                         response.getIsProfessionalUser(),
                                         response.getIsAdmin(),
                                         response.getIsHousingConnectorUser());
            return new ApiResponse(user);
        }
        else
        {
            // Error case
            ApiResponse.Error e = new ApiResponse.Error(SignInApiError.getErrorByCode(response.getResponseCode()),
                                                        200,
                                                        response.getResponseMessage(),
                                                        null);
            return new ApiResponse(e);
        }
    }
}
