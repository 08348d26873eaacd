package com.galvedex.android.ui.base.managers.savehome

import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * This interface provides the methods that any class providing a mechanism for retrieving, adding, and removing
 * lists of home data.
 */
interface SaveHomeManagerInterface {

    /**
     * The type is passed back in every listener callback, so a listener registered with more than
     * one manager can tell which list an event belongs to.
     */
    enum class SavedHomesType {
        FAVORITE, // Favorite Homes
        RECENTLY_VIEWED, // Recently Viewed Homes
        CLAIMED // Claimed Homes
    }

    /**
     * Add and remove callbacks and the error callback all carry the action, so one error handler
     * can tell which operation failed.
     */
    enum class SavedHomeAction {
        ADD,
        DELETE,
        LIST,
        UPDATE_HOMES
    }

    /**
     * Events may arrive after the triggering call returns, because requestSavedHomesData is
     * asynchronous. onSavedHomesServerRequestStart fires only when a live request is needed, so a
     * listener must not rely on it for cache-only reads.
     */
    interface SavedHomesListener {
        /**
         * Method called when homes are read from cache.
         */
        fun onSavedHomesReady(
            savedHomes: MappableItemContainer,
            savedHomesType: SavedHomesType
        )

        /**
         * Called before server request starts so that if there are cached homes previously loaded, the collection
         * can be cleared. This callback is only fired if we need to make a live servce call.
         */
        fun onSavedHomesServerRequestStart(
            savedHomesType: SavedHomesType
        )

        /**
         * Callback when homes have been successfully added. This is called after server has verified the add request.
         */
        fun onSavedHomesAdded(
            idList: List<MappableItemID>,
            savedHomesType: SavedHomesType,
            action: SavedHomeAction
        )

        /**
         * Callback when homes have been succesfully removed. This is called after the server has verified the remove
         * request.
         */
        fun onSavedHomesRemoved(
            idList: List<MappableItemID>,
            savedHomesType: SavedHomesType,
            action: SavedHomeAction
        )

        /**
         * Called when a potentially server-related error occurred. Errors here would be from a server HTTP error
         * response or downloading of data. If there is no cached data to be displayed, then we should let the user
         * know an error occurred.
         */
        fun onSavedHomesError(
            savedHomesType: SavedHomesType,
            action: SavedHomeAction,
            errorCode: Int
        )
    }

    /**
     * Add a listener for listening to save home events.
     */
    fun addListener(listener: SavedHomesListener)

    /**
     * Remove a listener previously registered with addListener.
     */
    fun removeListener(listener: SavedHomesListener)

    /**
     * Get the list of home data from the server. The results from this will be notified through onSavedHomesReady and
     * listener error callbacks. This operation is asynchronous and results do not return immediately.
     */
    fun requestSavedHomesData()

    fun invalidateHomeData()

    fun getSavedHomesType(): SavedHomesType

    /**
     * Several ids can be removed in one call. onSavedHomesRemoved reports them as a List rather
     * than this array.
     */
    fun removeSavedHomeList(idList: Array<MappableItemID>)
}
