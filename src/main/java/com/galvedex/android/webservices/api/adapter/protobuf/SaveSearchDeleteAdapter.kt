/*
 * Turns the server's protobuf reply to a saved-search delete into an ApiResponse that carries
 * either a saved-search id string or a typed SaveSearchNotificationApiError. A response code of
 * zero means success, and the id is then read from the first entry of the returned search list.
 * Any other code is looked up as an error and paired with the server's message.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import com.galvedex.mobile.webservices.SaveSearchNotification.SaveSearchNotificationResult
import java.io.IOException
import java.net.HttpURLConnection

class SaveSearchDeleteAdapter :
    IResponseAdapter<SaveSearchNotificationResult, String, SaveSearchNotificationApi.SaveSearchNotificationApiError> {

    override fun adapt(serverResult: SaveSearchNotificationResult):
            ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError> {
        return try {
            // Zero is the only success code, and every other value, including negatives, goes to
            // the error branch.
            if (serverResult.responseCode == 0) {
                var seid = ""
                // Only the first search entry is read, and when the list is empty the success
                // result carries the initial empty string.
                if (serverResult.searchListCount > 0) {
                    val protobufResult = serverResult.getSearchList(0)
                    // This client-wide flag decides which id form callers get back: the encoded
                    // one when set, otherwise the mobile search id.
                    val isEncodedSeid = ZillowWebServiceClient.getInstance().isEncodedSavedSearch
                    seid = if (isEncodedSeid) protobufResult.encodedSeid else protobufResult.mobileSearchId
                }
                ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError>(seid)
            } else {
                // The status is fixed at HTTP 200, so callers must tell a failure by the error
                // type, not by the status.
                val error = ApiResponse.Error(
                    SaveSearchNotificationApi.SaveSearchNotificationApiError.getErrorByCode(serverResult.responseCode),
                    HttpURLConnection.HTTP_OK,
                    serverResult.responseMessage, null
                )
                ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError>(error)
            }

        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyNote response: " + e.toString())
            ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError>(
                ApiResponse.Error(SaveSearchNotificationApi.SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR, null, null, null)
            )
        }
    }
}
