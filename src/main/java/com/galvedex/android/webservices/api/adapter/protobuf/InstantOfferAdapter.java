/*
 * Turns an instant offer protobuf result into a generic API response that holds either the offer
 * URL as data or an error. A response code of zero is the only success case. Any other code is
 * mapped to an error enum through its numeric value.
 */
package com.galvedex.android.webservices.api.adapter.protobuf;

import com.galvedex.android.data.InstantOfferData;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.InstantOffer.InstantOfferApiError;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.mobile.webservices.InstantOffers;

import java.net.HttpURLConnection;

public class InstantOfferAdapter implements IResponseAdapter<InstantOffers.InstantOfferResult, InstantOfferData, InstantOfferApiError> {
    @Override
    public ApiResponse<InstantOfferData, InstantOfferApiError> adapt(InstantOffers.InstantOfferResult response) {
        ApiResponse<InstantOfferData, InstantOfferApiError> result;

        // The offer field is read only in this branch, so a failing response never has its offer
        // touched.
        if (response.getResponseCode() == 0) {
            InstantOfferData data = new InstantOfferData(response.getInstantOffer().getInstantOfferUrl());
            result = new ApiResponse<InstantOfferData, InstantOfferApiError>(data);
        } else {
            // The HTTP status is fixed at 200, so the failure is carried only by the mapped error
            // type and the server's message. The last argument is passed as null.
            ApiResponse.Error<InstantOfferData, InstantOfferApiError> error = new ApiResponse.Error<InstantOfferData, InstantOfferApiError>(
                    InstantOfferApiError.getErrorByCode(response.getResponseCode()), HttpURLConnection.HTTP_OK, response.getResponseMessage(), null);
            result = new ApiResponse<InstantOfferData, InstantOfferApiError>(error);
        }

        return result;
    }
}
