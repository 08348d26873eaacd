/*
 * Extracts the id of a newly saved search from the server's notification result. On a zero
 * response code, only the first search in the list is read. Which id is returned depends on the
 * shared ZillowWebServiceClient's isEncodedSavedSearch setting: the encoded seid or the mobile
 * search id. Non-zero codes map to a SaveSearchNotificationApiError, and an IOException becomes
 * RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import com.galvedex.mobile.webservices.SaveSearchNotification

import java.io.IOException

class SaveSearchAddAdapter : IResponseAdapter<SaveSearchNotification.SaveSearchNotificationResult,
        String, SaveSearchNotificationApi.SaveSearchNotificationApiError> {

    override fun adapt(serverResult: SaveSearchNotification.SaveSearchNotificationResult):
            ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                var seid: String? = null

                // An empty search list leaves the id null, and searches after the first are
                // ignored.
                if (serverResult.getSearchListCount() > 0) {
                    val search = serverResult.getSearchList(0)
                    // The choice is read from the client singleton at the time of each call, so
                    // changing that flag changes which id later responses return.
                    seid = if (ZillowWebServiceClient.getInstance().isEncodedSavedSearch) {
                        search.getEncodedSeid()
                    } else {
                        search.getMobileSearchId()
                    }
                }
                // A missing id is returned as an empty string rather than null.
                ApiResponse(seid ?: "")
            } else {
                // The error type comes from the non-zero code, and the server's message is kept
                // with it.
                ApiResponse(ApiResponse.Error(SaveSearchNotificationApi.SaveSearchNotificationApiError.getErrorByCode(serverResult.responseCode),
                    200, serverResult.responseMessage, null))
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyNote response: $e")
            ApiResponse(ApiResponse.Error(SaveSearchNotificationApi.SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR,
                null, null, null))
        }
    }
}
