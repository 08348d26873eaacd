/*
 * Maps the protobuf result of marking notifications read into an ApiResponse with no payload.
 * Response code zero gives a success that wraps null. Any other code gives a
 * SaveSearchNotificationApiError, chosen by getErrorByCode and paired with the server's message.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import com.galvedex.mobile.webservices.notification.PropertyNotificationResults
import java.io.IOException
import java.net.HttpURLConnection

class SaveSearchMarkReadAdapter :
    IResponseAdapter<PropertyNotificationResults.MarkRead, Void, SaveSearchNotificationApi.SaveSearchNotificationApiError> {

        override fun adapt(serverResult: PropertyNotificationResults.MarkRead):
                ApiResponse<Void, SaveSearchNotificationApi.SaveSearchNotificationApiError> {
            return try {
                if (serverResult.responseCode == 0) {
                    // The payload type is Void, so null is the only value a success can carry, and
                    // callers check for an error instead of reading a result.
                    ApiResponse<Void, SaveSearchNotificationApi.SaveSearchNotificationApiError>(null)
                } else {
                    val error = ApiResponse.Error(
                        SaveSearchNotificationApi.SaveSearchNotificationApiError.getErrorByCode(serverResult.responseCode),
                        HttpURLConnection.HTTP_OK,
                        serverResult.responseMessage, null
                    )
                    ApiResponse<Void, SaveSearchNotificationApi.SaveSearchNotificationApiError>(error)
                }

            } catch (e: IOException) {
                // Parse failures are reported as RESPONSE_PARSE_ERROR, with the status, message
                // and field errors all null.
                ZLog.error("Error parsing PropertyNote response: " + e.toString())
                ApiResponse<Void, SaveSearchNotificationApi.SaveSearchNotificationApiError>(
                    ApiResponse.Error(SaveSearchNotificationApi.SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR, null, null, null)
                )
            }
        }
}
