/*
 * Reads the response body as UTF-8 and parses it into a single JSONObject. A failed body read
 * (IOException) and invalid JSON (JSONException) both become CLIENT_ERROR. Each error carries the
 * response's HTTP code and the exception message.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi.StreetViewAvailabilityApiError
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

class StreetViewAvailabilityAdapter : IResponseAdapter<Response, JSONObject, StreetViewAvailabilityApiError> {
    override fun adapt(response: Response?): ApiResponse<JSONObject, StreetViewAvailabilityApiError> {
        try {
            // bytes() consumes the OkHttp body, so this is the only read of it.
            val json = response?.body!!.bytes().let {
                String(it, Charset.forName("UTF-8"))
            }
            val jsonObject = JSONObject(json)

            return ApiResponse(jsonObject)
        } catch (e: JSONException) {
            val error = ApiResponse.Error(StreetViewAvailabilityApiError.CLIENT_ERROR, response?.code, e.message, null)
            return ApiResponse(error)
        } catch (e: IOException) {
            val error = ApiResponse.Error(StreetViewAvailabilityApiError.CLIENT_ERROR, response?.code, e.message, null)
            return ApiResponse(error)
        }
    }
}
