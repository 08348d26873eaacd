package com.galvedex.android.ui.base.managers.savesearch

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType

interface SaveSearchManagerInterface {
    /** Indicates the last saved search command processed */
    enum class SavedSearchCommand {
        ADD, DELETE, UPDATE, LIST
    }

    /** An error response code returned from a server request relating to a saved search */
    enum class SavedSearchErrorCode {
        SUCCESS,
        DEVICE_ERROR,
        SERVER_ERROR,
        TOO_MANY_NOTIFICATIONS,
        REQUEST_TIMEOUT,
        AUTH_ERROR;

        /**
         * This is a companion object, so it can be called as
         * SavedSearchErrorCode.getFromResponseError without an instance.
         */
        companion object {
            /**
             * The mapping works like this: -6 gives AUTH_ERROR, -3 gives DEVICE_ERROR, 0 gives
             * SUCCESS and 1010 gives TOO_MANY_NOTIFICATIONS. Every other value, such as 500 or -1,
             * becomes SERVER_ERROR. This mapping never yields REQUEST_TIMEOUT.
             */
            fun getFromResponseError(i: Int): SavedSearchErrorCode = when (i) {
                -6 -> AUTH_ERROR
                -3 -> DEVICE_ERROR
                0 -> SUCCESS
                1010 -> TOO_MANY_NOTIFICATIONS
                else -> SERVER_ERROR
            }
        }
    }

    /**
     * Listener for auto-save search
     */
    interface SavedSearchListener {
        fun onSaveSearchStart(cmd: SavedSearchCommand)
        /**
         * Failure also delivers a SavedSearchList, so listeners can refresh what they display on
         * either path.
         */
        fun onSavedSearchSuccess(cmd: SavedSearchCommand, list: SavedSearchList?)
        // @errorCode should be one of the SavedSearchErrorCode constants above
        fun onSaveSearchFailure(cmd: SavedSearchCommand, errorCode: SavedSearchErrorCode, msg: String,
                                list: SavedSearchList)
    }

    /**
     * Listener for the entire saved search manager, for modules that need to receive notifications every time
     * the saved searches update.  This is simpler than registering as a SavedSearchListener.
     */
    interface SavedSearchManagerListener {
        // Called when the saved search list is updated, with the new list provided.
        fun savedSearchUpdated(savedSearchList: SavedSearchList?)
    }

    /**
     * The result is reported per searchId, so one callback can track several mark requests at
     * once.
     */
    interface MarkSavedSearchNotificationReadCallback {
        fun savedSearchNotificationMarkRead(searchId: String, success: Boolean)
    }

    /**
     * Add a new saved search.  This will attempt to register for notifications even if the
     * user is not logged in.
     * @param filter The filter to save
     * @param listener The callback listener for when the save actually happens
     * @param bypassCountCheck If we should bypass count check and just save search
     * @return boolean Whether the search was saved successfully
     */
    fun addSavedSearch(
        filter: HomeSearchFilter,
        listener: SavedSearchListener,
        bypassCountCheck: Boolean
    ): Boolean

    /**
     * Update a saved search (same as remove then add).  This will attempt to register for
     * notifications even if the user is not logged in.
     * @param savedSearch The original, unedited, saved search
     * @param newFilter The new filter to use for the saved search
     * @param listener The callback listener for the operation
     * @param bypassCountCheck If we should bypass count check and just save search
     */
    fun editSavedSearch(
        savedSearch: HomeSearchFilter?,
        newFilter: HomeSearchFilter?,
        listener: SavedSearchListener,
        bypassCountCheck: Boolean
    ): Boolean

    /**
     * Remove a saved search from the notification service.
     * @param filterArray The array of filters to remove
     * @param listener The callback listener for the operation
     */
    fun removeSavedSearchList(
        filterArray: Array<HomeSearchFilter>?,
        listener: SavedSearchListener?
    )

    /**
     * List the saved searches for the current user.
     * @param listener The callback listener for the list operation
     */
    fun listSavedSearches(
        includeCounts: Boolean,
        savedSearchesType: SyncSavedSearchesType,
        listener: SavedSearchListener?
    )

    /**
     * Add the listener for saved search notifications to be sent when the list
     * of saved searches updates.
     */
    fun addManagerListener(savedSearchManagerListener: SavedSearchManagerListener)

    /**
     * Pass the same instance that was given to addManagerListener.
     */
    fun removeManagerListener(savedSearchManagerListener: SavedSearchManagerListener)

    /**
     * Gets latest cached searchlist
     */
    val cachedSavedSearchList: SavedSearchList

    /**
     * This callback is required, while the per-search mark methods below accept null when the
     * caller does not need the result.
     */
    fun markFavoriteNotificationsRead(callback: MarkSavedSearchNotificationReadCallback)
    fun markSavedSearchNotification(
        searchId: String,
        ordinal: Int,
        listener: MarkSavedSearchNotificationReadCallback?
    )

    fun markSavedSearchNotificationsViewed(
        searchId: String,
        listener: MarkSavedSearchNotificationReadCallback?
    )

    /**
     * Synchronize saved searches. The saved searches in the bundle are formed from the
     * saved searches saved to the cloud for the given user. Method will retrieve the user's
     * saved searches and synchronize with the data in this bundle and add to bundle as needed.
     */
    fun synchronizeSavedSearches()

    /**
     * The cached saved search with this subscription id, or null.
     */
    fun getSavedSearchFromCache(subscriptionId: String): HomeSearchFilter?

    /**
     * The cached saved searches offered in search autocomplete.
     */
    fun getSavedSearchesForAutocomplete(): List<HomeSearchFilter>

    /**
     * Runs [block] when a signed-in user has saved searches to offer.
     */
    fun ifUserHasSavedSearches(block: () -> Unit)

    /**
     * Whether the filter's subscription is among the cached saved searches.
     */
    fun containsSubscriptionId(homeSearchFilter: HomeSearchFilter): Boolean

    /**
     * The subscription id of the first cached saved search, or null.
     */
    fun getFirstSavedSearchId(): String?

    /**
     * Resets the saved search push up-sell preferences (last showing time and showing count).
     */
    fun clearPreference()
}
