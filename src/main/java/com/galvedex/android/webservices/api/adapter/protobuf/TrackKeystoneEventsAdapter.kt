/*
 * Turns the protobuf result of sending tracking events into an ApiResponse with no payload.
 * Response code zero counts as success. Any other code maps to a TrackKeystoneEventsApiError
 * together with the server's message.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.retrofit.TrackKeystoneEventsApi
import com.galvedex.mobile.webservices.TrackKeystoneEventsResult
import java.io.IOException
import java.net.HttpURLConnection

class TrackKeystoneEventsAdapter : IResponseAdapter<TrackKeystoneEventsResult.Result, Void,
        TrackKeystoneEventsApi.TrackKeystoneEventsApiError> {

    override fun adapt(serverResult: TrackKeystoneEventsResult.Result): ApiResponse<Void, TrackKeystoneEventsApi.TrackKeystoneEventsApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                // The type arguments are inferred from the declared return type, and the Void
                // payload is always null.
                ApiResponse(null)

            } else {
                val error = ApiResponse.Error(
                    TrackKeystoneEventsApi.TrackKeystoneEventsApiError.getErrorByCode(serverResult.responseCode),
                    HttpURLConnection.HTTP_OK, serverResult.responseMessage, null
                )
                ApiResponse(error)
            }

        } catch (e: IOException) {
            // An IOException is logged and reported as RESPONSE_PARSE_ERROR with no status or
            // message.
            ZLog.error("Error parsing TrackKeystoneEvents response: " + e.toString())
            ApiResponse(
                ApiResponse.Error(TrackKeystoneEventsApi.TrackKeystoneEventsApiError.RESPONSE_PARSE_ERROR, null, null, null)
            )
        }
    }

}
