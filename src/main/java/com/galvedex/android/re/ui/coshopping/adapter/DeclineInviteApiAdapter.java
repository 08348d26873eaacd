/*
 * Maps the server's reply to declining an invite into an ApiResponse with no payload. Code 0 gives
 * a success holding null; any other code gives an error built from
 * CoshoppingApiError.getByErrorCode and the server's message, with a null details map.
 */
package com.galvedex.android.re.ui.coshopping.adapter;

import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.coshopping.CoshoppingApi;
import com.galvedex.mobile.webservices.CoshoppingApiResult;

import java.net.HttpURLConnection;

public class DeclineInviteApiAdapter implements CoshoppingApi.ICoshoppingResponseAdapter<Void> {

    @Override
    public ApiResponse<Void, CoshoppingApi.CoshoppingApiError> adapt(CoshoppingApiResult.Result result) {
        ApiResponse<Void, CoshoppingApi.CoshoppingApiError> apiResponse;

        if (result.getResponseCode() == 0) {
            // The Void cast makes the call pick the payload constructor rather than the one taking
            // an error.
            apiResponse = new ApiResponse<>((Void)null);
        } else {
            Integer errorCode = Integer.valueOf(HttpURLConnection.HTTP_OK);
            ApiResponse.Error<CoshoppingApi.CoshoppingApiError> error =
                    new ApiResponse.Error<>(
                            CoshoppingApi.CoshoppingApiError.getByErrorCode(result.getResponseCode()),
                            errorCode,
                            result.getResponseMessage(),
                            null);
            apiResponse = new ApiResponse<>(error);
        }

        return apiResponse;
    }
}
