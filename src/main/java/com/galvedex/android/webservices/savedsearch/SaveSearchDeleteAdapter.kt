/*
 * Turns a save-search delete result into an ApiResponse holding the encoded seid of the first
 * search it lists. Null input yields ApiResponse(null) without reading anything. responseCode 0 is
 * success and other codes map to errors. An IOException while reading falls through to
 * RESPONSE_PARSE_ERROR.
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
internal class SaveSearchDeleteAdapter : IResponseAdapter<SaveSearchNotification.SaveSearchNotificationResult, String, SaveSearchNotificationApiError> {
    override fun adapt(saveSearchNotificationResult: SaveSearchNotification.SaveSearchNotificationResult?): ApiResponse<String, SaveSearchNotificationApiError?> {
        if (saveSearchNotificationResult == null) {
            return ApiResponse(null)
        }
        try {
            return if (saveSearchNotificationResult.responseCode == 0) {
                // When the result lists no searches, the success value is an empty string, not
                // null.
                val response = if (saveSearchNotificationResult.searchListCount > 0) saveSearchNotificationResult.getSearchList(0).encodedSeid else ""
                ApiResponse(response)
            } else {
                val error = SaveSearchNotificationApiError.getErrorByCode(saveSearchNotificationResult.responseCode)
                // The error keeps status 200 and the server's responseMessage, so callers see both
                // the mapped code and the server text.
                ApiResponse(ApiResponse.Error(error, 200, saveSearchNotificationResult.responseMessage, null))
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyNote response: $e")
        }
        return ApiResponse(ApiResponse.Error(SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR, null, null, null))
    }
}
