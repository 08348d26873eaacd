/*
 * Turns a save-search list result into a SavedSearchList. On responseCode 0, each returned search
 * is converted by SaveSearchApiUtil.getHomeSearchFilter and added in server order. Any other code
 * becomes an error mapped by getErrorByCode, with status 200 and the server message. Null input
 * returns ApiResponse(null), and an IOException is logged and reported as RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.savedsearch

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.property.SaveSearchApiUtil
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchNotificationApiError
import com.galvedex.mobile.webservices.SaveSearchNotification
import java.io.IOException

@StabilityInferred(parameters = 1)
internal class SaveSearchListAdapter : IResponseAdapter<SaveSearchNotification.SaveSearchNotificationResult, SavedSearchList, SaveSearchNotificationApiError> {
    override fun adapt(saveSearchNotificationResult: SaveSearchNotification.SaveSearchNotificationResult?): ApiResponse<SavedSearchList?, SaveSearchNotificationApiError?> {
        if (saveSearchNotificationResult == null) {
            return ApiResponse(null)
        }
        try {
            return if (saveSearchNotificationResult.responseCode == 0) {
                val savedSearchList = SavedSearchList()
                // The whole list is mapped before adding, so with three searches three filters are
                // added in that order. An empty list leaves the SavedSearchList empty but still
                // successful.
                saveSearchNotificationResult.searchListList.map { SaveSearchApiUtil.getHomeSearchFilter(it) }.forEach { savedSearchList.addSearch(it) }
                ApiResponse(savedSearchList)
            } else {
                val error = SaveSearchNotificationApiError.getErrorByCode(saveSearchNotificationResult.responseCode)
                ApiResponse(ApiResponse.Error(error, 200, saveSearchNotificationResult.responseMessage, null))
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyNote response: $e")
        }
        // Only reached through the catch.
        return ApiResponse(ApiResponse.Error(SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR, null, null, null))
    }
}
