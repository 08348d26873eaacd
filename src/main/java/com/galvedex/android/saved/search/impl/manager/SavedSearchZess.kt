package com.galvedex.android.saved.search.impl.manager

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchCommand
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import kotlinx.coroutines.withContext

/**
 * Edits a saved search through the remote source: on success the new filter replaces the old one in
 * the manager's cache and the listener gets it; a failure goes to the listener as an UPDATE
 * failure and to telemetry.
 */
internal suspend fun editSavedSearchZess(
    listener: SaveSearchManagerInterface.SavedSearchListener,
    manager: SavedSearchManager,
    newFilter: HomeSearchFilter,
    savedSearch: HomeSearchFilter,
) {
    newFilter.subscriptionId = savedSearch.subscriptionId
    manager.savedSearchesRemoteSourceImpl.updateSavedSearch(newFilter)
        .onSuccess {
            manager.updateSavedSearchCache(savedSearch, newFilter)
            withContext(manager.dispatcherProvider.main) {
                listener.onSavedSearchSuccess(SavedSearchCommand.UPDATE, SavedSearchList().apply { addSearch(newFilter) })
            }
            manager.analytics.trackUpdateSaveSearchEvent()
        }
        .onFailure { exception ->
            withContext(manager.dispatcherProvider.main) {
                reportEditSavedSearchFailure(listener, exception)
            }
            manager.telemetry.logThrowable(Telemetry.Throwable(exception, mapOf("operationName" to "UpdateSavedSearch")))
        }
}

/**
 * Deletes each saved search through the remote source, drops the deleted ones from the cache and
 * tells the listener: DELETE success with the deleted searches, or DELETE failure (with those
 * deleted so far) when any delete failed.
 */
internal suspend fun removeSavedSearchListZess(
    filterArray: Array<HomeSearchFilter>,
    manager: SavedSearchManager,
    listener: SaveSearchManagerInterface.SavedSearchListener?,
) {
    val resultList = SavedSearchList()
    var failure: Throwable? = null
    filterArray.forEach { filter ->
        val id = filter.subscriptionId ?: return@forEach
        manager.savedSearchesRemoteSourceImpl.deleteSavedSearch(id)
            .onSuccess {
                resultList.addSearch(filter)
                manager.analytics.trackDeleteSaveSearchEvent()
            }
            .onFailure { exception ->
                failure = exception
                manager.telemetry.logThrowable(Telemetry.Throwable(exception, mapOf("operationName" to "DeleteSavedSearch")))
            }
    }
    manager.removeSavedSearchesFromCache(resultList.map { it?.subscriptionId }.toSet())
    withContext(manager.dispatcherProvider.main) {
        val error = failure
        if (error != null) {
            listener?.onSaveSearchFailure(
                SavedSearchCommand.DELETE,
                SaveSearchManagerInterface.SavedSearchErrorCode.SERVER_ERROR,
                error.message ?: "",
                resultList
            )
        } else {
            listener?.onSavedSearchSuccess(SavedSearchCommand.DELETE, resultList)
        }
    }
}

/**
 * Lists the saved searches through the remote source (rentals only for RENTALS_ONLY) into the
 * manager's cache; a failure hands the listener the manager's current list.
 */
internal suspend fun listSavedSearchesZess(
    listener: SaveSearchManagerInterface.SavedSearchListener?,
    manager: SavedSearchManager,
    savedSearchesType: SyncSavedSearchesType,
) {
    manager.savedSearchesRemoteSourceImpl.getSavedSearchesList(savedSearchesType == SyncSavedSearchesType.RENTALS_ONLY)
        .onSuccess { list ->
            manager.updateSavedSearchCache(list)
            withContext(manager.dispatcherProvider.main) {
                listener?.onSavedSearchSuccess(SavedSearchCommand.LIST, list)
            }
        }
        .onFailure { exception ->
            withContext(manager.dispatcherProvider.main) {
                listener?.onSaveSearchFailure(
                    SavedSearchCommand.LIST,
                    SaveSearchManagerInterface.SavedSearchErrorCode.SERVER_ERROR,
                    exception.message ?: "",
                    manager.savedSearchList
                )
            }
            manager.telemetry.logThrowable(Telemetry.Throwable(exception, mapOf("operationName" to "GetSavedSearches")))
        }
}
