/*
 * Turns a ProData protobuf response into an ApiResponse. It gives a user-info result when the
 * body's response code maps to SUCCESS, and otherwise an error that carries the mapped error enum
 * and the server's message. A null response becomes a SERVER_ERROR with a fixed message.
 */
package com.galvedex.android.webservices.auth

import com.galvedex.android.data.MOBProfessionalUserInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.mobile.webservices.ProfessionalData
import java.net.HttpURLConnection

class ProDataAdapter :
    IResponseAdapter<ProfessionalData.ProData, MOBProfessionalUserInfo, ProDataApi.ProDataApiError> {

    override fun adapt(response: ProfessionalData.ProData?): ApiResponse<MOBProfessionalUserInfo, ProDataApi.ProDataApiError> {
        // Every result, errors included, reports HTTP 200, because the error is chosen from the
        // body's responseCode and not from the transport status.
        val statusCode = HttpURLConnection.HTTP_OK

        if (response != null) {
            val error = ProDataApi.ProDataApiError.getErrorByCode(response.responseCode)
            return when (error) {
                ProDataApi.ProDataApiError.SUCCESS -> {
                    // The whole protobuf is passed to MOBProfessionalUserInfo to build the user
                    // info.
                    val userInfo = MOBProfessionalUserInfo(response)
                    ApiResponse(userInfo)
                }
                else -> {
                    val errorResponse = ApiResponse.Error(
                        error, statusCode, response.responseMessage, null
                    )
                    ApiResponse(errorResponse)
                }
            }
        } else {
            val errorResponse = ApiResponse.Error(
                ProDataApi.ProDataApiError.SERVER_ERROR, statusCode, "Response was empty", null
            )
            return ApiResponse(errorResponse)
        }
    }
}
