/*
 * Converts a sign-in result into a UserInfo holding the id, email and professional flag when the
 * response code is 0. Otherwise it returns a SignInApiError mapped from the code, with the
 * server's message.
 */
package com.galvedex.android.webservices.api.adapter.protobuf;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.mobile.webservices.SignInResult;

public class SignInAdapter implements IResponseAdapter<SignInResult.Result, UserInfo,SignInApiError> {
    @Override
    public ApiResponse<UserInfo, SignInApiError> adapt(SignInResult.Result src) {
        // response code 0 means success
        if (src.getResponseCode() == 0) {
            UserInfo userInfo = new UserInfo(src.getZuid(), src.getEmailAddress(), null, src.getIsProfessionalUser());
            return new ApiResponse<>(userInfo);
        } else {
            // Errors are reported with status 200 whatever the response code is.
            return new ApiResponse<>(new ApiResponse.Error<>(SignInApiError.getErrorByCode(src.getResponseCode()), 200, src.getResponseMessage(), null));
        }
    }
}
