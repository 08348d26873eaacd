/*
 * Receives the result of the list API call and keeps the manager's cache in step with it. With no
 * error, the cache is replaced by the returned list, or by an empty list if none came back. The
 * listener then gets the raw response, which may be null. With an error, the listener gets the
 * mapped code and the manager's current list. Each listener call is skipped when no listener was
 * given.
 */
package com.galvedex.android.saved.search.impl.manager

import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi

class SavedSearchListCallback(
    private val listener: SaveSearchManagerInterface.SavedSearchListener?,
    private val manager: SavedSearchManager,
) : SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchListApiInput, SavedSearchList> {

    override fun onApiCallStart(input: SaveSearchNotificationApi.SaveSearchListApiInput) {
        listener?.onSaveSearchStart(SaveSearchManagerInterface.SavedSearchCommand.LIST)
    }

    override fun onApiCallEnd(
        input: SaveSearchNotificationApi.SaveSearchListApiInput,
        response: ApiResponse<SavedSearchList, out SaveSearchNotificationApi.SaveSearchNotificationApiError>?
    ) {
        // A null response neither touches the cache nor notifies the listener.
        if (response != null) {
            val error = response.error
            if (error == null) {
                // The empty-list fallback applies only to the cache, so the cache is cleared even
                // when the listener receives null.
                manager.updateSavedSearchCache(response.response ?: SavedSearchList())
                listener?.onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand.LIST, response.response)
            } else {
                listener?.onSaveSearchFailure(
                    SaveSearchManagerInterface.SavedSearchCommand.LIST,
                    SaveSearchManagerInterface.SavedSearchErrorCode.getFromResponseError(error.error.errorCode),
                    error.errorMsg ?: "",
                    manager.savedSearchList
                )
            }
        }
    }
}
