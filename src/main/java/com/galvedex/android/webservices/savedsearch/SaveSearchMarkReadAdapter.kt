/*
 * Checks a mark-read reply and reports only success or failure, with no value on success. A null
 * reply and responseCode 0 both return ApiResponse(null). A nonzero code becomes an error from
 * getErrorByCode with status 200 and the server message.
 */
package com.galvedex.android.webservices.savedsearch

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchNotificationApiError
import com.galvedex.mobile.webservices.notification.PropertyNotificationResults
import java.io.IOException

@StabilityInferred(parameters = 1)
internal class SaveSearchMarkReadAdapter : IResponseAdapter<PropertyNotificationResults.MarkRead, Unit, SaveSearchNotificationApiError> {
    override fun adapt(markRead: PropertyNotificationResults.MarkRead?): ApiResponse<Unit, SaveSearchNotificationApiError?> {
        try {
            if (markRead != null) {
                if (markRead.responseCode != 0) {
                    val error = SaveSearchNotificationApiError.getErrorByCode(markRead.responseCode)
                    return ApiResponse(ApiResponse.Error(error, 200, markRead.responseMessage, null))
                }
            }
            // Also reached when markRead is null, so a missing reply is treated the same as
            // responseCode 0.
            return ApiResponse(null)
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyNote response: $e")
        }
        // Runs only after an IOException has been logged.
        return ApiResponse(ApiResponse.Error(SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR, null, null, null))
    }
}
