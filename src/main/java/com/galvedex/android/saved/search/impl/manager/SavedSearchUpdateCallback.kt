/*
 * Handles the update-saved-search API result. Start tells the listener an UPDATE began. On end, a
 * server error that carries a message is reported as a failure. Any other outcome stores the
 * returned subscription id on the new filter, swaps the old saved search for it in the manager's
 * cache, and appends it to resultList. It then reports success and tracks an update event.
 * resultList is changed in place, so the caller's list sees every addition.
 */
package com.galvedex.android.saved.search.impl.manager

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi

class SavedSearchUpdateCallback(
    private val listener: SaveSearchManagerInterface.SavedSearchListener,
    private val resultList: SavedSearchList,
    private val newFilter: HomeSearchFilter,
    private val manager: SavedSearchManager,
    private val savedSearch: HomeSearchFilter
) : SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchUpdateApiInput, String> {

    override fun onApiCallStart(input: SaveSearchNotificationApi.SaveSearchUpdateApiInput) {
        listener.onSaveSearchStart(SaveSearchManagerInterface.SavedSearchCommand.UPDATE)
    }

    override fun onApiCallEnd(
        input: SaveSearchNotificationApi.SaveSearchUpdateApiInput,
        response: ApiResponse<String, out SaveSearchNotificationApi.SaveSearchNotificationApiError>?
    ) {
        val notificationError = response?.error?.error
        if (notificationError != null) {
            val errorCode =
                SaveSearchManagerInterface.SavedSearchErrorCode.getFromResponseError(notificationError.errorCode)

            // On TOO_MANY_NOTIFICATIONS the new filter is appended before the failure report, so
            // the listener receives it in the list.
            if (errorCode == SaveSearchManagerInterface.SavedSearchErrorCode.TOO_MANY_NOTIFICATIONS) {
                resultList.addSearch(newFilter)
            }

            val errorMsg = response.error?.errorMsg
            // An error without a message falls through to the success path. With
            // TOO_MANY_NOTIFICATIONS, that appends newFilter to resultList a second time.
            if (errorMsg != null) {
                listener.onSaveSearchFailure(
                    SaveSearchManagerInterface.SavedSearchCommand.UPDATE,
                    errorCode,
                    errorMsg,
                    resultList
                )
                return
            }
        }

        // A null response or a null id leaves subscriptionId null.
        newFilter.subscriptionId = response?.response
        manager.updateSavedSearchCache(savedSearch, newFilter)
        resultList.addSearch(newFilter)

        listener.onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand.UPDATE, resultList)

        manager.analytics.trackUpdateSaveSearchEvent()
    }
}
