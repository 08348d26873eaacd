package com.galvedex.android.feature.savehomes.manager

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.feature.savehomes.model.savehomes.SaveHomesContainer
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import java.util.Queue

/**
 * Allows access and mutations of subscription, and save homes data.
 *
 * Screens should not subscribe and call the backend directly for these data points.
 * Subscribe the relevant listener and call the relevant API using this interface.
 */
interface HomeTrackerSaveHomesInterface {
    /**
     * Adds a listener to receive updates whenever save homes data is received
     */
    fun addChangeListener(listener: HomeTrackerSavedHomesDataChangeListener)

    /**
     * Returns whether the save home with id|itemId| is saved by the user currently
     */
    fun isSavedHome(itemId: MappableItemID): Boolean

    /**
     * Get list of tracked homes
     * @param callback: Optional callback to receive status and list of TrackedHomesAdder
     * @param shouldFetchCollection: whether the collection should be fetched as well
     */
    fun getTrackedHomesList(
        callback: HomeTrackerApi.IHomeTrackerApiCallback? = null,
        shouldFetchCollection: Boolean = false
    )

    /**
     * Triggers a new GetSaveHomes API which updates the container and notifies observers of the latest SaveHomesContainer.
     *
     * @param callback: Optional callback to receive status and updated SaveHomesContainer
     * The passed in callback will not be called before listeners are called.
     */
    fun forceFetchSavedHomes(callback: SaveHomesApi.ISaveHomesApiCallback?)

    /**
     * Overload for callers that only need the refresh. Results still reach the registered change
     * listeners, since no callback is passed.
     */
    fun forceFetchSavedHomes() {
        forceFetchSavedHomes(null)
    }

    /**
     * Triggers a new GetSaveHomes API only if any of the container data is null
     *
     * @param callback: Optional callback to receive status and updated SaveHomesContainer
     */
    fun getSaveHomeData(callback: SaveHomesApi.ISaveHomesApiCallback?)

    /**
     * Same as the overload with a null callback: the fetch only happens when container data is
     * missing, and results reach listeners only.
     */
    fun getSaveHomeData() {
        getSaveHomeData(null)
    }

    /**
     * Closure to receive updates to the saved home data
     */
    interface HomeTrackerSavedHomesDataChangeListener {
        /**
         * Provides the latest save homes data
         * @param container: The latest save homes data received by the manager
         */
        fun onSavedHomesDataChanged(container: SaveHomesContainer?)
    }

    /**
     * Adds |listener| to the list of HomeTrackerSaveHomesListener.
     * The added listener will receive callback calls whenever the underlying data source is done
     * getting data from the underlying service.
     */
    fun addListener(listener: HomeTrackerSaveHomesListener)

    /**
     * Removes |listener| from the list of HomeTrackerSaveHomesListener.
     * The removed listener will no longer receive callback calls whenever the underlying data source
     * is done getting data.
     */
    fun removeListener(listener: HomeTrackerSaveHomesListener)

    /**
     * Separate from HomeTrackerSavedHomesDataChangeListener. This one gets HomeTracker container
     * updates plus add and remove deltas as lists of ids, and it is registered through addListener
     * and removeListener rather than addChangeListener.
     */
    interface HomeTrackerSaveHomesListener {
        /**
         * Callback called when HomeTracker updates the HomeTrackerContainer when geting data
         */
        fun onHomeTrackerContainerUpdated(homeTrackerContainer: HomeTrackerContainer?)

        /**
         * Callback called when save homes are added to HomeTracker's SavedHomesContainer
         */
        fun onSaveHomesAdded(mappableItemIds: List<MappableItemID>?)

        /**
         * Callback called when save homes are removed from HomeTracker's SavedHomesContainer
         */
        fun onSaveHomesRemoved(mappableItemIds: List<MappableItemID>?)
    }

    /**
     * Allows and listens to changes to the filter in HomeTracker
     */
    fun getHomeTrackerFilter(): HomeTrackerFilter
    /**
     * Implementations are expected to notify HomeTrackerFilterChangeListener observers when the
     * filter is replaced.
     */
    fun setHomeTrackerFilter(filter: HomeTrackerFilter)

    fun addFilterChangeListener(listener: HomeTrackerFilterChangeListener)
    fun removeFilterChangeListener(listener: HomeTrackerFilterChangeListener)

    /**
     * Registered through addFilterChangeListener. It receives the full new filter rather than a
     * delta.
     */
    interface HomeTrackerFilterChangeListener {
        fun onFilterChanged(filter: HomeTrackerFilter)
    }

    /**
     * Returns whether other collection's saved home is the same as that in this SaveHomesContainer.
     */
    fun hasSameSavedHomes(container: HomeTrackerContainer): Boolean

    /**
     * Mutes all favorite home notification for a home
     *
     */
    fun muteFavoriteHomeNotification(zpid: Int)
    /**
     * Keyed by the same zpid passed to muteFavoriteHomeNotification. There is no unmute
     * counterpart here.
     */
    fun isMuted(zpid: Int): Boolean

    /**
     * Check if the user is currently in multiplayer team
     */
    suspend fun isUserInMultiplayerTeam(): Boolean

    /**
     * Runs, in order, the actions that were held back until the user logged in, taking each off
     * [pendingActions] before it runs.
     */
    suspend fun onUserLoggedIn(pendingActions: Queue<suspend () -> Unit>) {
        while (pendingActions.isNotEmpty()) {
            pendingActions.poll()?.invoke()
        }
    }

    /**
     * The result arrives asynchronously through the Boolean callback instead of a return value, so
     * callers must not assume the save has completed when this returns.
     */
    fun saveProperty(homeId: MappableItemID, callback: ((Boolean) -> Unit)?)
    fun unsaveProperty(homeId: MappableItemID, callback: ((Boolean) -> Unit)?)

    /**
     * Adds saved homes based on FavoritePropertyApiParams
     * @param activity: activity for showing pseudo dialog
     * @param zpids: zpids that need to save
     * @param callback
     */
    fun addSavedHomes(activity: FragmentActivity?,
                      zpids: Array<Int>,
                      callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    )

    fun addSavedHome(
        activity: FragmentActivity?,
        zpid: Int,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    ) {
        // Wraps the single zpid in a one-element array so that single and bulk saves share one
        // implementation and one callback path.
        addSavedHomes(activity, arrayOf(zpid), callback)
    }

    /**
     * Removes saved homes based on FavoritePropertyApiParams
     * @param zpids: zpids that need to unsave
     * @param callback
     */
    fun removeSavedHomes(zpids: Array<Int>,
                         callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    )
}
