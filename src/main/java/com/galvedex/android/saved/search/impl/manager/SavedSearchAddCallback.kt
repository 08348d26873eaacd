/*
 * Handles the result of the add-saved-search API call. Start tells the listener an ADD began. On
 * end, a server error is reported as a failure and stops there. Otherwise a non-empty subscription
 * id is stored on the filter, the filter is cached, and a push setting update is launched on the
 * IO dispatcher. After that, analytics are tracked, success is reported with a one-item list, and
 * the manager reloads the list with counts.
 */
package com.galvedex.android.saved.search.impl.manager

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SavedSearchAddCallback(
    private val listener: SaveSearchManagerInterface.SavedSearchListener,
    private val filter: HomeSearchFilter,
    private val manager: SavedSearchManager,
) : SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchAddApiInput, String> {

    override fun onApiCallStart(input: SaveSearchNotificationApi.SaveSearchAddApiInput) {
        listener.onSaveSearchStart(SaveSearchManagerInterface.SavedSearchCommand.ADD)
    }

    override fun onApiCallEnd(
        input: SaveSearchNotificationApi.SaveSearchAddApiInput,
        response: ApiResponse<String, out SaveSearchNotificationApi.SaveSearchNotificationApiError>?
    ) {
        // The list holds only the submitted filter, and the same list is passed on both failure
        // and success.
        val resultList = SavedSearchList().apply {
            addSearch(filter)
        }
        // Failure is detected only through the nested error object. If response.error is present
        // but its inner error is null, the call takes the success path.
        val notificationError = response?.error?.error
        if (notificationError != null) {
            val errorCode =
                SaveSearchManagerInterface.SavedSearchErrorCode.getFromResponseError(notificationError.errorCode)
            listener.onSaveSearchFailure(
                SaveSearchManagerInterface.SavedSearchCommand.ADD,
                errorCode,
                response.error?.errorMsg ?: "",
                resultList
            )
            return
        }

        val subscriptionId = response?.response
        // A null or empty id skips caching and the push update, but success is still reported
        // below.
        if (subscriptionId != null && subscriptionId.isNotEmpty()) {
            filter.subscriptionId = subscriptionId
            manager.addSavedSearchToCache(filter)
            // store the push notification setting for the new subscription in the background
            CoroutineScope(manager.dispatcherProvider.io).launch {
                manager.updatePushNotificationSetting(subscriptionId, filter)
            }
        }

        // For-sale wins over rentals: a filter with both flags gets the ForSale label, and one
        // with neither gets an empty label.
        val category = when {
            filter.isIncludeForSale -> "Saved Search | ForSale"
            filter.isIncludeRentals -> "Saved Search | ForRent"
            else -> null
        }

        manager.activityProvider.useForegroundActivity {
            manager.savedSearchAnalytics.trackAddSaveSearchEvent(
                isEmailToggleOn = filter.isEmailNotification,
                isPushToggleOn = filter.isPushNotification,
                label = category ?: "",
                manager.cachedSavedSearchList,
                it
            )
        }
        listener.onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand.ADD, resultList)
        // The reload starts only after the listener has been told of success, and it uses the
        // manager's sync type.
        manager.listSavedSearches(includeCounts = true, savedSearchesType = manager.syncSavedSearchesType, null)
    }
}
