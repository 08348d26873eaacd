/*
 * Turns a save-search update result into an ApiResponse holding an encoded seid. Null input
 * returns ApiResponse(null) without being read. responseCode 0 is success, and any other code maps
 * through getErrorByCode to an error carrying status 200 and the server's responseMessage. An
 * IOException while reading is logged and answered with RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.savedsearch

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchNotificationApiError
import com.galvedex.mobile.webservices.SaveSearchNotification
import java.io.IOException

@StabilityInferred(parameters = 1)
internal class SaveSearchUpdateAdapter : IResponseAdapter<SaveSearchNotification.SaveSearchNotificationResult, String, SaveSearchNotificationApiError> {
    override fun adapt(saveSearchNotificationResult: SaveSearchNotification.SaveSearchNotificationResult?): ApiResponse<String, SaveSearchNotificationApiError?> {
        if (saveSearchNotificationResult == null) {
            return ApiResponse(null)
        }
        try {
            return if (saveSearchNotificationResult.responseCode == 0) {
                // Only the first returned search is reported back
                val seid = if (saveSearchNotificationResult.searchListCount > 0) saveSearchNotificationResult.getSearchList(0).encodedSeid else ""
                ApiResponse(seid)
            } else {
                val error = SaveSearchNotificationApiError.getErrorByCode(saveSearchNotificationResult.responseCode)
                ApiResponse(ApiResponse.Error(error, 200, saveSearchNotificationResult.responseMessage, null))
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyNote response: $e")
        }
        // Both branches above return, so this line runs only after the catch.
        return ApiResponse(ApiResponse.Error(SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR, null, null, null))
    }
}
