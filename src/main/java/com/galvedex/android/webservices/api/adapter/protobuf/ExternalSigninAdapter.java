/*
 * Converts an external sign-in result into a UserInfo when the response code is 0. Any other code
 * becomes a SignInApiError looked up from that code, together with the server's message.
 */
package com.galvedex.android.webservices.api.adapter.protobuf;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.mobile.webservices.ExternalAuthSignInResult;

public class ExternalSigninAdapter implements IResponseAdapter<ExternalAuthSignInResult.Result, UserInfo,SignInApiError> {
    @Override
    public ApiResponse<UserInfo, SignInApiError> adapt(ExternalAuthSignInResult.Result src) {
        // response code 0 means success
        if (src.getResponseCode() == 0) {
            // The email is set to an empty string rather than read from the result, and the third
            // field is left null.
            UserInfo userInfo = new UserInfo(src.getZuid(), "", null, src.getIsProfessionalUser());
            return new ApiResponse<>(userInfo);
        } else {
            return new ApiResponse<>(new ApiResponse.Error<>(SignInApiError.getErrorByCode(src.getResponseCode()), 200, src.getResponseMessage(), null));
        }
    }
}
