/*
 * Handles the result of marking one saved search's notifications as read. On success it sets that
 * search's cached new-result count to zero and reports true. On error it reports false. The start
 * hook does nothing.
 */
package com.galvedex.android.saved.search.impl.manager

import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi

internal class SavedSearchMarkReadCallback(
    private val listener: SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback?,
    private val searchId: String,
    private val manager: SavedSearchManager,
) : SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput, Unit> {
    override fun onApiCallStart(input: SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput) {

    }

    /**
     * A null response counts as success, because only a non-null error takes the failure branch.
     */
    override fun onApiCallEnd(
        input: SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput,
        response: ApiResponse<Unit, out SaveSearchNotificationApi.SaveSearchNotificationApiError>?,
    ) {
        // With an error present, the cached count is kept and failure is reported to any listener.
        if (response?.error != null) {
            listener?.savedSearchNotificationMarkRead(searchId, false)
        } else {
            // If the id is not in the cache, the safe call skips the reset, yet true is still
            // reported.
            manager.getSavedSearchFromCache(searchId)?.newResultCount = 0
            listener?.savedSearchNotificationMarkRead(searchId, true)
        }
    }
}
