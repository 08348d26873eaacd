/*
 * Turns a raw JSON string into a building detail response by decoding it with Moshi into a results
 * wrapper and then choosing success or error. A payload with data and no errors succeeds. A
 * payload carrying errors becomes SERVER_ERROR with those errors as the message. A null input, or
 * a decode that throws IOException, falls through to a generic "Client Error".
 */
package com.galvedex.android.webservices.api.adapter.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.bdp.BuildingDetailsApiError
import com.galvedex.android.webservices.bdp.BuildingDetailsApiError.SERVER_ERROR
import com.galvedex.android.webservices.bdp.BuildingDetailsResults
import com.galvedex.android.webservices.bdp.BuildingInfoDetail
import java.io.IOException

public class BuildingInfoDetailAdapter : IResponseAdapter<String, BuildingInfoDetail, BuildingDetailsApiError> {

    override fun adapt(input: String?): ApiResponse<BuildingInfoDetail, BuildingDetailsApiError> {
        if (input != null) {
            ZLog.debug(input)
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<BuildingDetailsResults> = moshi.adapter<BuildingDetailsResults>(BuildingDetailsResults::class.java)
            var result: BuildingDetailsResults? = null
            try {
                // An IOException here leaves result null, so control skips both branches below and
                // reaches the generic error at the end.
                result = jsonAdapter.fromJson(input)
            } catch (e: IOException) {
            }

            // Errors take priority: a payload holding both data and errors fails this test and is
            // reported as an error by the next branch.
            if (result != null && result.errors == null && result.data != null) {
                return ApiResponse(result.data)
            } else if (result?.errors != null) {
                return ApiResponse(ApiResponse.Error(SERVER_ERROR, SERVER_ERROR.errorCode, result.errors, null))
            }
        }

        return ApiResponse(ApiResponse.Error(SERVER_ERROR, SERVER_ERROR.errorCode, "Client Error", null))
    }
}
