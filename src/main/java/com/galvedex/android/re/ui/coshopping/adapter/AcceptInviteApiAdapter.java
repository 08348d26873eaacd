/*
 * Turns the server's reply to accepting a coshopping invite into an ApiResponse: response code 0
 * is success, and any other code becomes an error mapped through CoshoppingApiError.getByErrorCode
 * with the server's message and no details map. The Type chosen at construction decides the
 * success payload. WithLogin merges the server's new outgoing link status into the coshopper
 * passed in, while WithoutLogin returns success with a null coshopper.
 */
package com.galvedex.android.re.ui.coshopping.adapter;

import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.coshopping.CoshoppingApi;
import com.galvedex.mobile.webservices.CoshoppingApiResult;

import java.net.HttpURLConnection;

public class AcceptInviteApiAdapter implements CoshoppingApi.ICoshoppingResponseAdapter<Coshopper> {

    /**
     * Fixed per instance and checked against existingCoshopper in the constructor.
     */
    private final Type mType;
    private final Coshopper existingCoshopper;

    public enum Type {
        WithLogin, WithoutLogin
    }

    public AcceptInviteApiAdapter(Type type, Coshopper existingCoshopper) {
        mType = type;
        // WithLogin needs a coshopper to merge into at adapt time, so a missing one fails here
        // instead of with a NullPointerException inside updateCoshopperAfterAccept; WithoutLogin
        // accepts null.
        if (mType == Type.WithLogin && null == existingCoshopper)
            throw new IllegalArgumentException("Coshopper cannot be null when type is WithLogin ");
        this.existingCoshopper = existingCoshopper;
    }

    @Override
    public ApiResponse<Coshopper, CoshoppingApi.CoshoppingApiError> adapt(CoshoppingApiResult.Result result) {
        ApiResponse<Coshopper, CoshoppingApi.CoshoppingApiError> apiResponse;

        // Zero is the only success code: 0 yields a payload, and any other value, negative
        // included, yields an error.
        if (result.getResponseCode() == 0) {

            Coshopper updatedCoshopper = null;
            if(mType == Type.WithLogin) {
                updatedCoshopper = ServerToClientModelAdapter.updateCoshopperAfterAccept(result.getUpdateResponse().getCoshopper(), existingCoshopper);
            }

            apiResponse = new ApiResponse<>(updatedCoshopper);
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
