/*
 * Converts a professional data response into a MOBProfessionalUserInfo when its response code maps
 * to SUCCESS. Any other mapped code becomes an error carrying that code and the server's message,
 * and a null response becomes SERVER_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.protobuf;

import com.galvedex.android.data.MOBProfessionalUserInfo;
import com.galvedex.android.data.ProfessionalUserInfo;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.auth.ProDataApi;
import com.galvedex.mobile.webservices.ProfessionalData;

public final class ProDataAdapter implements IResponseAdapter<ProfessionalData.ProData, ProfessionalUserInfo,ProDataApi.ProDataApiError> {

    @Override
    public ApiResponse<ProfessionalUserInfo, ProDataApi.ProDataApiError> adapt(ProfessionalData.ProData src) {
        if (src != null) {
            ProDataApi.ProDataApiError errorCode = ProDataApi.ProDataApiError.Companion.getErrorByCode(src.getResponseCode());
            // The response code goes through getErrorByCode first, so that mapping, not this
            // method, decides which numbers count as success.
            switch (errorCode) {
                case SUCCESS:
                    return new ApiResponse<>(new MOBProfessionalUserInfo(src));
                default:
                    return new ApiResponse<>(new ApiResponse.Error<>(errorCode, 200, src.getResponseMessage(), null));
            }
        } else {
            return new ApiResponse<>(new ApiResponse.Error<>(ProDataApi.ProDataApiError.SERVER_ERROR, 200, "Response was empty", null));
        }
    }
}
