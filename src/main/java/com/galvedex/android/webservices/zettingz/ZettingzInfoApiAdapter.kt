/*
 * Reads an OkHttp response body as UTF-8 text and wraps it in a successful ApiResponse. A null
 * response, a missing body or an IOException while reading all give a CLIENT_ERROR with status
 * 200.
 */
package com.galvedex.android.webservices.zettingz

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import java.io.IOException
import okhttp3.Response

class ZettingzInfoApiAdapter : IResponseAdapter<Response, String, InternalApi.InternalApiError> {
    override fun adapt(response: Response?): ApiResponse<String, InternalApi.InternalApiError> {
        return response?.body?.let {
            try {
                String(it.bytes(), charset("UTF-8"))
            } catch (e: IOException) {
                // Turning the read failure into null sends it down the same fallback path as a
                // missing body.
                null
            }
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
