/*
 * Turns a raw JSON string into a home detail response by decoding it with Moshi into a
 * HomeDetailsResults wrapper. If the wrapper has data and no errors, its data is returned as
 * success. If it carries errors, they become the message of a SERVER_ERROR. A null input, or a
 * decode that throws IOException, falls through to a generic "Client Error" with the same error
 * constant.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError.SERVER_ERROR
import com.galvedex.android.webservices.retrofit.homedetails.HomeDetailsResults
import com.galvedex.android.webservices.retrofit.homedetails.HomeInfoDetail
import java.io.IOException

public class HomeInfoDetailAdapter : IResponseAdapter<String, HomeInfoDetail, HomeDetailsApiError> {

    override fun adapt(input: String?): ApiResponse<com.galvedex.android.webservices.retrofit.homedetails.HomeInfoDetail, HomeDetailsApiError> {
        if (input != null) {
            ZLog.debug(input)
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<HomeDetailsResults> = moshi.adapter<HomeDetailsResults>(HomeDetailsResults::class.java)
            var result: HomeDetailsResults? = null
            try {
                // When fromJson throws IOException, result stays null and neither branch below
                // matches, so the generic error at the end is returned.
                result = jsonAdapter.fromJson(input)
            } catch (e: IOException) {
            }

            // Errors win over data: when both are present, this test fails and the next branch
            // reports the errors.
            if (result != null && result.errors == null && result.data != null) {
                return ApiResponse(result.data)
            } else if (result?.errors != null) {
                return ApiResponse(ApiResponse.Error(SERVER_ERROR, SERVER_ERROR.errorCode, result.errors, null))
            }
        }

        return ApiResponse(ApiResponse.Error(SERVER_ERROR, SERVER_ERROR.errorCode, "Client Error", null))
    }
}
