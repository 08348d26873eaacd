/*
 * Builds an OutgoingLinkStatusResult from the server's outgoing-link status reply. On code 0, the
 * owner, the linked user and the link status are each converted by ServerToClientModelAdapter and
 * wrapped as the success payload. Any other code yields an error from
 * CoshoppingApiError.getByErrorCode with the server's message and no details.
 */
package com.galvedex.android.re.ui.coshopping.adapter;

import com.galvedex.android.ui.base.managers.coshopping.OutgoingLinkStatusResult;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.coshopping.CoshoppingApi;
import com.galvedex.mobile.webservices.CoshoppingApiResult;

import java.net.HttpURLConnection;

public class OutgoingLinkApiAdapter implements CoshoppingApi.ICoshoppingResponseAdapter<OutgoingLinkStatusResult> {

    @Override
    public ApiResponse<OutgoingLinkStatusResult, CoshoppingApi.CoshoppingApiError> adapt(CoshoppingApiResult.Result result) {
        ApiResponse<OutgoingLinkStatusResult, CoshoppingApi.CoshoppingApiError> coshoppingApiResponse;

        if (result.getResponseCode() == 0) {
            // Read only on success; the error branch never touches this sub-result.
            CoshoppingApiResult.GetOutgoingLinkStatusResult outgoingLinkResult = result.getGetOutgoingLinkStatusResult();

            // Arguments go in the order owner, linked user, status. An unmapped link status makes
            // adaptServerToClientLinkStatus throw IllegalArgumentException, which leaves adapt
            // without returning any ApiResponse.
            OutgoingLinkStatusResult coshoppingOutgoingLinkStatusResult = new OutgoingLinkStatusResult(
                    ServerToClientModelAdapter.adaptServerToClientUser(outgoingLinkResult.getOwner()),
                    ServerToClientModelAdapter.adaptServerToClientUser(outgoingLinkResult.getLinkedUser()),
                    ServerToClientModelAdapter.adaptServerToClientLinkStatus(outgoingLinkResult.getOutgoingLinkStatus()));
            coshoppingApiResponse = new ApiResponse<>(coshoppingOutgoingLinkStatusResult);
        } else {
            ApiResponse.Error<CoshoppingApi.CoshoppingApiError> error =
                    new ApiResponse.Error<>(
                            CoshoppingApi.CoshoppingApiError.getByErrorCode(result.getResponseCode()),
                            Integer.valueOf(HttpURLConnection.HTTP_OK),
                            result.getResponseMessage(),
                            null);
            coshoppingApiResponse = new ApiResponse<>(error);
        }

        return coshoppingApiResponse;
    }

}
