/*
 * Converts the server's protobuf saved-search reply into an ApiResponse holding either a
 * SavedSearchList or a typed SaveSearchNotificationApiError. On response code zero,
 * SaveSearchApiUtil converts each returned search entry to a filter, and each filter is added to a
 * new list in server order. Any other code becomes an error carrying the server's message.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import com.galvedex.android.webservices.property.SaveSearchApiUtil
import com.galvedex.mobile.webservices.SaveSearchNotification.SaveSearchNotificationResult
import java.io.IOException
import java.net.HttpURLConnection

class SaveSearchListAdapter :
        IResponseAdapter<SaveSearchNotificationResult, SavedSearchList, SaveSearchNotificationApi.SaveSearchNotificationApiError> {

    override fun adapt(serverResult: SaveSearchNotificationResult):
            ApiResponse<SavedSearchList, SaveSearchNotificationApi.SaveSearchNotificationApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                // A new list is built on each call, so an empty search list from the server yields
                // a successful, empty SavedSearchList.
                val savedSearchList = SavedSearchList()
                serverResult.searchListList.map {
                    SaveSearchApiUtil.getHomeSearchFilter(it)
                }.forEach {
                    savedSearchList.addSearch(it)
                }
                ApiResponse<SavedSearchList, SaveSearchNotificationApi.SaveSearchNotificationApiError>(savedSearchList)
            } else {
                // The error keeps HTTP 200 as its status, and the failure is carried by the code
                // mapped through getErrorByCode and by the server's message.
                val error = ApiResponse.Error(
                    SaveSearchNotificationApi.SaveSearchNotificationApiError.getErrorByCode(serverResult.responseCode),
                    HttpURLConnection.HTTP_OK,
                    serverResult.responseMessage, null
                )
                ApiResponse<SavedSearchList, SaveSearchNotificationApi.SaveSearchNotificationApiError>(error)
            }

        } catch (e: IOException) {
            // An IOException anywhere in the conversion drops any partly built list and returns
            // RESPONSE_PARSE_ERROR with no status, message or field errors.
            ZLog.error("Error parsing PropertyNote response: " + e.toString())
            ApiResponse<SavedSearchList, SaveSearchNotificationApi.SaveSearchNotificationApiError>(
                ApiResponse.Error(SaveSearchNotificationApi.SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR, null, null, null)
            )
        }
    }
}
