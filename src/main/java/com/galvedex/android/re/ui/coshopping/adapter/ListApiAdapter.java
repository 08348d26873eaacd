/*
 * Converts the server's coshopper list into an ApiResponse holding a Set of client Coshopper
 * objects, each built by ServerToClientModelAdapter.adaptServerToClientCoshopper. Code 0 is
 * success even when the list is empty. Any other code becomes an error without details.
 */
package com.galvedex.android.re.ui.coshopping.adapter;

import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.coshopping.CoshoppingApi;
import com.galvedex.mobile.webservices.CoshoppingApiResult;

import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListApiAdapter implements CoshoppingApi.ICoshoppingResponseAdapter<Set<Coshopper>> {

    @Override
    public ApiResponse<Set<Coshopper>, CoshoppingApi.CoshoppingApiError> adapt(CoshoppingApiResult.Result result) {

        ApiResponse<Set<Coshopper>, CoshoppingApi.CoshoppingApiError> apiResponse;

        if (result.getResponseCode() == 0) {

            Set<Coshopper> coshoppers;

            // Both branches start from a new empty HashSet, so the two cases differ only in
            // whether the loop runs, and the success payload is never null.
            if (result.getListResponse().getCoshoppersCount() == 0) {
                coshoppers = new HashSet<>();
            } else {

                List<CoshoppingApiResult.Coshopper> serverCoshoppers = result.getListResponse().getCoshoppersList();
                coshoppers = new HashSet<>();

                // Coshopper does not override equals or hashCode, so the set compares by identity
                // and keeps every freshly built object: three server entries, even for the same
                // user, give a set of size three. A link status the adapter cannot map throws out
                // of adapt.
                for (CoshoppingApiResult.Coshopper coshopper : serverCoshoppers) {
                    coshoppers.add(ServerToClientModelAdapter.adaptServerToClientCoshopper(coshopper));
                }
            }

            apiResponse = new ApiResponse<>(coshoppers);
        } else {
            ApiResponse.Error<CoshoppingApi.CoshoppingApiError> error =
                    new ApiResponse.Error<>(
                            CoshoppingApi.CoshoppingApiError.getByErrorCode(result.getResponseCode()),
                            Integer.valueOf(HttpURLConnection.HTTP_OK),
                            result.getResponseMessage(),
                            null);
            apiResponse = new ApiResponse<>(error);
        }

        return apiResponse;
    }
}
