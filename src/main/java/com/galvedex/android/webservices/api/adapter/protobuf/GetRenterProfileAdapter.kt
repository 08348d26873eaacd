/*
 * Turns a renter profile response into a GetRenterResumeResult, using RenterResumeAdapterUtil to
 * convert the server's resume and progress point map into client types. NO_ERROR returns the
 * resume with its progress map. NO_RENTER_RESUME returns an error that still carries the converted
 * progress map. Any other code returns the error mapped from that code with no extra value.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.renterresume.GetRenterResumeResult
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi.RenterProfileApiError
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi.RenterProfileApiError.NO_ERROR
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi.RenterProfileApiError.NO_RENTER_RESUME
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse

import java.net.HttpURLConnection

class GetRenterProfileAdapter :
    IResponseAdapter<RenterProfileResponse, GetRenterResumeResult, RenterProfileApiError> {
    override fun adapt(response: RenterProfileResponse): ApiResponse<GetRenterResumeResult, RenterProfileApiError> {
        // The raw code is logged before branching, so every outcome leaves a debug line.
        ZLog.debug("Get renter resume response code: " + response.responseCode)
        return when {
            response.responseCode == NO_ERROR.mErrorCode -> {
                val renterProfileResponse = response.getRenterProfileResponse
                val renterResume = RenterResumeAdapterUtil.convertServerResumeToClientResume(renterProfileResponse.renterProfile)
                val progressMap = RenterResumeAdapterUtil.convertServerProgressPointMapToClientProgressPointMap(renterProfileResponse.progressPointMapList)
                ApiResponse(GetRenterResumeResult(renterResume, progressMap))
            }
            // Having no resume is reported as an error. The progress map is still read from the
            // nested response and placed in the Error's fourth slot, so callers receive it even
            // without a resume.
            response.responseCode == NO_RENTER_RESUME.mErrorCode -> {
                val progressPointMapList = response.getRenterProfileResponse.progressPointMapList
                ApiResponse(
                    Error(
                        NO_RENTER_RESUME,
                        HttpURLConnection.HTTP_OK,
                        response.responseMessage,
                        RenterResumeAdapterUtil.convertServerProgressPointMapToClientProgressPointMap(progressPointMapList)
                    )
                )
            }
            else -> {
                ApiResponse(
                    Error(
                        RenterProfileApiError.getErrorByCode(response.responseCode),
                        HttpURLConnection.HTTP_OK,
                        response.responseMessage,
                        null
                    )
                )
            }
        }
    }
}
