/*
 * Parses the response body as a top-level JSONArray. Success needs a non-null response and body
 * holding valid array JSON. A read or parse failure returns CLIENT_ERROR with the exception
 * message. A null response or body falls through to a generic "Client error".
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.zettingz.InternalApi.InternalApiError
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset

class ZettingzUrlsAdapter : IResponseAdapter<Response?, JSONArray, InternalApiError?> {
    override fun adapt(response: Response?): ApiResponse<JSONArray, InternalApiError?> {

        response?.run {
            try {
                // The inner return leaves adapt on success. A null body makes the chain yield
                // null, so control drops out of run to the generic error. Valid JSON that is not
                // an array, such as "{}", throws JSONException.
                response.body?.bytes()?.let { bytes ->
                    String(bytes, Charset.forName("UTF-8"))
                }?.let { jsonStr ->
                    return ApiResponse(JSONArray(jsonStr))
                }
            } catch (e: JSONException) {
                // Every error path reports HTTP_OK as the code, whatever the response's actual
                // status.
                return ApiResponse(ApiResponse.Error(InternalApiError.CLIENT_ERROR, HttpURLConnection.HTTP_OK, e.message, null))
            } catch (e: IOException) {
                return ApiResponse(ApiResponse.Error(InternalApiError.CLIENT_ERROR, HttpURLConnection.HTTP_OK, e.message, null))
            }
        }

        return ApiResponse(ApiResponse.Error(InternalApiError.CLIENT_ERROR, HttpURLConnection.HTTP_OK, "Client error", null))
    }
}
