/*
 * Turns the server's reply to sending an invite into an ApiResponse carrying the invited
 * coshopper. On code 0, only the first coshopper in the invite response is converted through
 * ServerToClientModelAdapter. On any other code, the mapped error also carries the invite
 * response's errors map, but only when the mapped error is InviteFailed.
 */
package com.galvedex.android.re.ui.coshopping.adapter;

import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.coshopping.CoshoppingApi;
import com.galvedex.mobile.webservices.CoshoppingApiResult;

import java.net.HttpURLConnection;

public class InviteApiAdapter implements CoshoppingApi.ICoshoppingResponseAdapter<Coshopper> {

    @Override
    public ApiResponse<Coshopper, CoshoppingApi.CoshoppingApiError> adapt(CoshoppingApiResult.Result result) {

        ApiResponse<Coshopper, CoshoppingApi.CoshoppingApiError> apiResponse;

        if (result.getResponseCode() == 0) {
            // Only index 0 is read; any further entries in the list are ignored.
            Coshopper partialCoShopper = ServerToClientModelAdapter.adaptServerToClientCoshopper(result.getInviteResponse().getCoshoppers(0));
            apiResponse = new ApiResponse<>(partialCoShopper);
        } else {
            CoshoppingApi.CoshoppingApiError coshoppingErrorCode = CoshoppingApi.CoshoppingApiError.getByErrorCode(result.getResponseCode());
            ApiResponse.Error<CoshoppingApi.CoshoppingApiError> error =
                    new ApiResponse.Error<>(
                            coshoppingErrorCode,
                            Integer.valueOf(HttpURLConnection.HTTP_OK),
                            result.getResponseMessage(),
                            coshoppingErrorCode == CoshoppingApi.CoshoppingApiError.InviteFailed ?
                                    result.getInviteResponse().getErrorsMap() : null);
            apiResponse = new ApiResponse<>(error);
        }

        return apiResponse;
    }

}
