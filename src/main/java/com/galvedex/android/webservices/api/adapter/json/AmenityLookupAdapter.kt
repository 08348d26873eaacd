/*
 * Converts an amenity lookup response into an AmenityInfoContainer. The "status" string of the
 * UTF-8 JSON body is mapped to an AmenityApiError, and only OK leads to parsing each object in the
 * "results" array with AmenityParser. Any other status becomes an error response with that status
 * and its description. A missing body becomes SERVER_ERROR, and a JSON or I/O failure becomes
 * CLIENT_ERROR. Every error response carries HTTP status 200, whatever the real code was.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.data.AmenityInfoContainer
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.amenity.AmenityApi
import com.galvedex.android.webservices.parser.AmenityParser
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class AmenityLookupAdapter : IResponseAdapter<Response, AmenityInfoContainer, AmenityApi.AmenityApiError> {

    private val STATUS_TAG = "status"
    private val RESULT_SET_TAG = "results"

    override fun adapt(response: Response?) : ApiResponse<AmenityInfoContainer, AmenityApi.AmenityApiError> {
        var apiResponse: ApiResponse<AmenityInfoContainer, AmenityApi.AmenityApiError>

        try {
            // A null response also takes the no-body branch below.
            val body = response?.body
            if (body != null) {
                val str = String(body.bytes(), Charset.forName("UTF-8"))
                val jsonObject = JSONObject(str)

                // check error code first
                val apiErrorCode = AmenityApi.AmenityApiError.getErrorByTag(jsonObject.getString(STATUS_TAG))
                val container = AmenityInfoContainer()

                // A missing "status" key makes getString throw before this point, which leads to
                // the CLIENT_ERROR branch.
                when (apiErrorCode) {
                    AmenityApi.AmenityApiError.OK -> {
                        val resultSetArr = jsonObject.getJSONArray(RESULT_SET_TAG)
                        val amenityItemCount = resultSetArr.length()

                        // A result that is not a JSON object makes getJSONObject throw, so the
                        // whole lookup fails with CLIENT_ERROR rather than skipping that item.
                        for (i in 0 until amenityItemCount) {
                            container.addAmenity(AmenityParser.parseRawAmenity(resultSetArr.getJSONObject(i), false))
                        }

                        // A zero-length results array still yields an OK response with an empty
                        // container.
                        apiResponse = ApiResponse(container)
                    }
                    else -> {
                        // create error object for server error
                        val error = ApiResponse.Error(apiErrorCode, 200, apiErrorCode.desc, null)
                        // create final response with that error
                        apiResponse = ApiResponse(error)
                    }
                }
            } else {
                // create error object for problem - no body
                val error = ApiResponse.Error(AmenityApi.AmenityApiError.SERVER_ERROR, 200, "No body in api response", null)

                // create final response with that error
                apiResponse = ApiResponse(error)
            }
        } catch (e: JSONException) {
            // create error object for client error
            val error = ApiResponse.Error(AmenityApi.AmenityApiError.CLIENT_ERROR, 200, e.message, null)

            // create final response with that error
            apiResponse = ApiResponse(error)
        } catch (e: IOException) {
            // create error object for client error
            val error = ApiResponse.Error(AmenityApi.AmenityApiError.CLIENT_ERROR, 200, e.message, null)

            // create final response with that error
            apiResponse = ApiResponse(error)
        }

        return apiResponse
    }
}
