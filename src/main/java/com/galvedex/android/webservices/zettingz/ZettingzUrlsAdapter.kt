/*
 * Parses an OkHttp response body as a UTF-8 JSON array and wraps it in a successful ApiResponse.
 * Malformed JSON or a read failure returns early with a CLIENT_ERROR carrying the exception's
 * message. A null response or missing body instead reaches the trailing fallback with the fixed
 * text "Client error". Every error result uses status 200, whatever status the HTTP response had.
 */
package com.galvedex.android.webservices.zettingz

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import java.io.IOException
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException

class ZettingzUrlsAdapter : IResponseAdapter<Response, JSONArray, InternalApi.InternalApiError> {
    override fun adapt(response: Response?): ApiResponse<JSONArray, InternalApi.InternalApiError> {
        return try {
            response?.body?.let {
                val jsonString = String(it.bytes(), charset("UTF-8"))
                // The JSONArray constructor throws JSONException unless the text is a top-level
                // array, so a body such as {"a":1} lands in the catch below.
                JSONArray(jsonString)
            }
        } catch (e: JSONException) {
            // This return exits adapt directly, skipping the trailing ?.let and fallback chain.
            return ApiResponse(
                ApiResponse.Error(
                    InternalApi.InternalApiError.CLIENT_ERROR,
                    200,
                    e.message,
                    null
                )
            )
        } catch (e: IOException) {
            return ApiResponse(
                ApiResponse.Error(
                    InternalApi.InternalApiError.CLIENT_ERROR,
                    200,
                    e.message,
                    null
                )
            )
        }?.let { ApiResponse(it) } ?: ApiResponse(
            ApiResponse.Error(
                InternalApi.InternalApiError.CLIENT_ERROR,
                200,
                "Client error",
                null
            )
        )
    }
}
