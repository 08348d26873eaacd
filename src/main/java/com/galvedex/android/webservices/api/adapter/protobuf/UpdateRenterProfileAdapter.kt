/*
 * Maps the protobuf reply to a renter profile update into an ApiResponse with no payload. The code
 * of NO_ERROR means success. The UPDATE_RENTER_RESUME_ERROR code also collects per-field messages
 * keyed by client field names. Any other code is mapped through getErrorByCode, and nothing in
 * this adapter catches exceptions.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi
import com.galvedex.mobile.webservices.RenterProfileResult
import java.net.HttpURLConnection
import java.util.HashMap

class UpdateRenterProfileAdapter :
    IResponseAdapter<RenterProfileResult.RenterProfileResponse, Void, RenterProfileApi.RenterProfileApiError> {

    override fun adapt(response: RenterProfileResult.RenterProfileResponse): ApiResponse<Void, RenterProfileApi.RenterProfileApiError> {
        return if (response.responseCode == RenterProfileApi.RenterProfileApiError.NO_ERROR.mErrorCode) {
            ApiResponse<Void, RenterProfileApi.RenterProfileApiError>(null)
        } else if (response.responseCode == RenterProfileApi.RenterProfileApiError.UPDATE_RENTER_RESUME_ERROR.mErrorCode) {
            val errorsList = response.updateRenterProfileResponse.errorsList
            // The map stays null when the server lists no field errors, so callers must handle a
            // null map as well as a filled one.
            var fieldErrorsMap: HashMap<String, String>? = null
            if (response.updateRenterProfileResponse.errorsCount > 0) {
                fieldErrorsMap = HashMap()
                for (error in errorsList) {
                    // Server field names are converted to client ones, and if two errors map to
                    // the same client field, the later message overwrites the earlier one.
                    fieldErrorsMap[RenterResumeAdapterUtil.convertServerFieldToClientField(error.fieldName)] = error.errorMsg
                }
            }
            ApiResponse<Void, RenterProfileApi.RenterProfileApiError>(
                ApiResponse.Error(
                    RenterProfileApi.RenterProfileApiError.UPDATE_RENTER_RESUME_ERROR,
                    HttpURLConnection.HTTP_OK, response.responseMessage, fieldErrorsMap
                )
            )
        } else {
            // Every remaining code goes through getErrorByCode with HTTP 200 and no field errors.
            val error = ApiResponse.Error(
                RenterProfileApi.RenterProfileApiError.getErrorByCode(response.responseCode),
                HttpURLConnection.HTTP_OK, response.responseMessage, null
            )
            ApiResponse<Void, RenterProfileApi.RenterProfileApiError>(error)
        }
    }
}
