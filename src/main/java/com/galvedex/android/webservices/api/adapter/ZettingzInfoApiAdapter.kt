/*
 * Turns an OkHttp response into an ApiResponse that holds the body decoded as UTF-8 text. A null
 * response, a missing body or a failed read all yield a CLIENT_ERROR response instead.
 */
package com.galvedex.android.webservices.api.adapter

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.zettingz.InternalApi
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Response

class ZettingzInfoApiAdapter : IResponseAdapter<Response, String, InternalApi.InternalApiError> {
    override fun adapt(response: Response?) : ApiResponse<String, InternalApi.InternalApiError> {
        var apiResponse: ApiResponse<String, InternalApi.InternalApiError>? = null

        val body = response?.body()
        if (body != null) {
            var bodyStr : String? = null

            try {
                bodyStr = String(body.bytes(), Charset.forName("UTF-8"))
            } catch (e: IOException) {
                // unreadable body falls through to the client error below
            }

            if (bodyStr != null) {
                apiResponse = ApiResponse(bodyStr)
            }
        }

        // apiResponse stays null on every failure path, so this one check covers all of them. The
        // error always carries status 200, whatever the real HTTP code was.
        if (apiResponse == null) {
            // create error object for client error
            val error = ApiResponse.Error(InternalApi.InternalApiError.CLIENT_ERROR, 200, "Client error", null)

            // create final response with that error
            apiResponse = ApiResponse(error)
        }

        return apiResponse
    }
}
