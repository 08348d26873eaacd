/*
 * Unwraps an offer details response into its OfferDetails, or else into a SERVER_ERROR response.
 * Errors sent by the server take priority and are passed on as the message. A null response, or
 * missing data or a missing offer request, yields the fixed message "Client Error".
 */
package com.galvedex.android.webservices.api.adapter.json;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.api.offers.OfferDetailsApiError;
import com.galvedex.android.webservices.retrofit.offers.OfferDetails;
import com.galvedex.android.webservices.retrofit.offers.OfferDetailsResults;

public final class OfferDetailsAdapter implements IResponseAdapter<OfferDetailsResults, OfferDetails,OfferDetailsApiError> {

    @Override
    public ApiResponse<OfferDetails, OfferDetailsApiError> adapt(OfferDetailsResults offerDetailsResult) {

        // Logs the whole response before any checks, including when it is null.
        ZLog.debug(offerDetailsResult);

        if (offerDetailsResult != null) {
            // Success needs all three: no errors, data present, and an offer request inside the
            // data. Errors sent alongside valid data still fail.
            if ((offerDetailsResult.getErrors() == null) && offerDetailsResult.getData() != null && offerDetailsResult.getData().getOfferRequest() != null) {
                OfferDetails offerRequest = offerDetailsResult.getData().getOfferRequest();
                return new ApiResponse<>(offerRequest);
            } else if (offerDetailsResult.getErrors() != null) {
                // The server's error list is handed to the Error as its message argument,
                // unchanged.
                return new ApiResponse<>(
                        new ApiResponse.Error<>(
                                OfferDetailsApiError.SERVER_ERROR,
                                OfferDetailsApiError.SERVER_ERROR.getErrorCode(),
                                offerDetailsResult.getErrors(), null));
            } else {
                // Reached when errors are null but the data or its offer request is missing, and
                // reported the same way as a null response.
                return new ApiResponse<>(
                        new ApiResponse.Error<>(
                                OfferDetailsApiError.SERVER_ERROR,
                                OfferDetailsApiError.SERVER_ERROR.getErrorCode(),
                                "Client Error", null));
            }
        } else {
            return new ApiResponse<>(
                    new ApiResponse.Error<>(
                            OfferDetailsApiError.SERVER_ERROR,
                            OfferDetailsApiError.SERVER_ERROR.getErrorCode(),
                            "Client Error", null));
        }
    }
}
