/*
 * Reads a sign-out reply, carried in the sign-in result message, as success with no payload when
 * the response code is 0, and otherwise as a mapped SignOutApiError.
 */
package com.galvedex.android.webservices.auth;

import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.mobile.webservices.SignInResult;

public class SignoutAdapter implements IResponseAdapter<SignInResult.Result, Void,SignOutApiError> {
    @Override
    public ApiResponse<Void, SignOutApiError> adapt(SignInResult.Result src) {
        // response code 0 means success
        if (src.getResponseCode() == 0) {
            // The cast selects the value constructor, since a bare null would match both the value
            // and the Error overloads.
            return new ApiResponse<>((Void) null);
        } else {
            return new ApiResponse<>(new ApiResponse.Error<>(SignOutApiError.getErrorByCode(src.getResponseCode()), 200, src.getResponseMessage(), null));
        }
    }
}
