/*
 * Adapts a home-tracker saved-homes manager to the favorite-homes manager contract. It keeps two
 * caches: the set of saved ids reported by the manager (currentFavorites) and a container of
 * looked-up homes (currentFavoriteHomes) that requestSavedHomesData builds from a home lookup
 * call. Add and remove events from the manager refresh the id set and are passed on to registered
 * listeners as FAVORITE add or delete events. Data-change events and finished lookups call
 * notifySavedHomesReady instead. Saves and removals go to the manager: home ids use the saved-home
 * calls and other ids use saveProperty or unsaveProperty.
 */
package com.galvedex.android.feature.savehomes.manager

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfo
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.savehomes.SaveHomesContainer
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi

import javax.inject.Inject

/**
 * Exposes the saved homes of [HomeTrackerSaveHomesInterface] through [FavoriteHomeManagerInterface].
 */
class HomeTrackerFavoriteHomesLegacyAdapter @Inject constructor(
    private val manager: HomeTrackerSaveHomesInterface,
    private val buildInfo: BuildInfo
): FavoriteHomeManagerInterface {

    /**
     * Handle of the in-flight home lookup; cancelGetHomesTask cancels and clears it before a new
     * lookup starts or when there are no favorites to look up.
     */
    private var getHomesRequest: ICancellableApi? = null

    /**
     * Last built container of favorite homes; it is null until a lookup succeeds or after
     * invalidateHomeData, and listeners then receive an empty container.
     */
    private var currentFavoriteHomes: MappableItemContainer? = null
    /**
     * Saved ids as last reported by the manager; null means not loaded yet, and favoriteIds,
     * favoriteCount and isFavorite all treat null as empty.
     */
    private var currentFavorites: Set<Int>? = null

    /**
     * Replaced by a new list on each add or remove rather than changed in place, so a forEach
     * already running keeps the list it started with.
     */
    var listeners: List<SaveHomeManagerInterface.SavedHomesListener> = listOf()
        private set

    private val listenerAccessLock: Any = Any()


    /**
     * Subscribes to manager events, then fetches the saved ids once; that first fetch only fills
     * currentFavorites and does not notify listeners.
     */
    init {
        // observe SaveHomes updates
        manager.addListener(
            object : HomeTrackerSaveHomesInterface.HomeTrackerSaveHomesListener {
                // Container updates are ignored here; only add, remove and data-change events
                // affect this adapter.
                override fun onHomeTrackerContainerUpdated(homeTrackerContainer: HomeTrackerContainer?) {}
                override fun onSaveHomesAdded(mappableItemIds: List<MappableItemID>?) {
                    // A null id list still triggers the refetch but leads to no listener call.
                    internalUpdateListFromManager()
                    if (mappableItemIds != null) {
                        listeners.forEach { listener ->
                            listener.onSavedHomesAdded(
                                mappableItemIds,
                                SaveHomeManagerInterface.SavedHomesType.FAVORITE,
                                SaveHomeManagerInterface.SavedHomeAction.ADD
                            )
                        }
                    }
                }

                override fun onSaveHomesRemoved(mappableItemIds: List<MappableItemID>?) {
                    internalUpdateListFromManager()
                    if (mappableItemIds != null) {
                        listeners.forEach { listener ->
                            listener.onSavedHomesRemoved(
                                mappableItemIds,
                                SaveHomeManagerInterface.SavedHomesType.FAVORITE,
                                SaveHomeManagerInterface.SavedHomeAction.DELETE
                            )
                        }
                    }
                }
            }
        )

        manager.addChangeListener(
            object : HomeTrackerSaveHomesInterface.HomeTrackerSavedHomesDataChangeListener {
                override fun onSavedHomesDataChanged(dataChangeContainer: SaveHomesContainer?) {
                    // A null container sets the cache to null, which reads as no favorites.
                    currentFavorites = dataChangeContainer?.saveHomes

                    notifySavedHomesReady()
                }
            }
        )
        internalUpdateListFromManager()
    }


    override val favoriteIds: Array<MappableItemID>
        get() {
            // Each saved int becomes a HomeMapItemId; for example, {12, 34} gives
            // [HomeMapItemId(12), HomeMapItemId(34)] in the set's iteration order.
            return currentFavorites?.map { HomeMapItemId(it.toInt()) }?.toTypedArray() ?: arrayOf()
        }

    override fun getSavedHomesType(): SaveHomeManagerInterface.SavedHomesType =
        SaveHomeManagerInterface.SavedHomesType.FAVORITE

    override fun addListener(listener: SaveHomeManagerInterface.SavedHomesListener) {
        if (listener != null) {
            synchronized(listenerAccessLock) {
                // The + operator builds a new list and does not check for duplicates, so a
                // listener added twice is notified twice.
                listeners = listeners + listener
            }
        }
    }

    override fun removeListener(listener: SaveHomeManagerInterface.SavedHomesListener) {
        synchronized(listenerAccessLock) {
            // The - operator removes only the first matching occurrence.
            listeners = listeners - listener
        }
    }

    override fun removeSavedHomeList(idList: Array<MappableItemID>) {
        // Same as removeFavoriteHomeList with no callback.
        this.removeFavoriteHomeList(idList, null)
    }

    override fun removeFavoriteHomeList(
        idList: Array<MappableItemID>,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    ) {
        // Non-home ids are dropped without notice; for example, [home 5, a building id] removes
        // only 5, and an array of building ids alone still calls the manager with an empty array.
        idList
            // should not support anything other than Home IDs only.
            .mapNotNull { it as? HomeMapItemId }
            .map { it.zpid }
            .also {
                manager.removeSavedHomes(it.toTypedArray(), callback)
            }
    }

    override fun removeHomes(idList: Array<out MappableItemID>) {
    }

    override fun requestSavedHomesData(sortOrder: ServerSortOrder?) {
        // Snapshot of the cached ids; the lookup uses these even if the manager changes them
        // later.
        val homeFavorites: Array<Int>? = currentFavorites?.toTypedArray()

        if (homeFavorites.isNullOrEmpty()) {
            // If all favorites have been removed, notify viewers that there's nothing to show
            cancelGetHomesTask()
            notifySavedHomesReady()
            return
        }

        // Cancels any earlier lookup before this one is started.
        cancelGetHomesTask()

        // A null sortOrder falls back to SortOrderUtil.serverSortOrder.
        val input = HomeLookupApi.HomeLookupApiInput(
            homeFavorites,
            sortOrder ?: SortOrderUtil.serverSortOrder
        )

        val homeLookupV3Callback = object : HomeLookupApi.IHomeLookupApiV3Callback {
            override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput) {}
            override fun onApiCallEnd(
                input: HomeLookupApi.HomeLookupApiInput,
                response: ApiResponse<PropertyInfoContainer?, HomeLookupApi.HomeLookupApiError?>?
            ) {
                // With a null response or no container, the cached homes stay as they were, but
                // listeners are still notified below.
                val propertyInfoContainer: PropertyInfoContainer? = response?.response
                if (propertyInfoContainer != null) {
                    // The rentals-app filter runs first, and it can also remove ids from
                    // currentFavorites.
                    val homesContainer: HomeInfoContainer =
                        HomeInfoContainer.createFromPropertyInfoContainer(
                            createRentalsContainerOrCurrent(
                                propertyInfoContainer
                            )
                        )

                    val builder = MappableItemContainerBuilderCompat()
                    currentFavoriteHomes = builder.setHomes(homesContainer).build()
                }

                notifySavedHomesReady()
            }
        }

        // Kept so that a later request, or an empty favorites set, can cancel this lookup.
        getHomesRequest = HomeLookupApiController.callHomeLookupV3(input, homeLookupV3Callback)
    }

    /**
     * Counts the cached ids, giving 0 before the first load.
     */
    override val favoriteCount: Int
        get() = currentFavorites?.size ?: 0

    /**
     * Refreshes only currentFavorites from the manager's saved data; unlike the data-change
     * listener, it does not notify listeners.
     */
    private fun internalUpdateListFromManager() =
        manager.getSaveHomeData(
            object : SaveHomesApi.ISaveHomesApiCallback {
                override fun onApiCallStart(input: SaveHomesApi.SaveHomesApiInput) {}

                override fun onApiCallEnd(
                    input: SaveHomesApi.SaveHomesApiInput,
                    response: ApiResponse<SaveHomesContainer?, SaveHomesApi.SaveHomesApiError?>?
                ) {
                    currentFavorites = response?.response?.saveHomes
                }
            }
        )

    /**
     * Does not update currentFavorites; only the given callback receives the result.
     */
    override fun updateFavoriteHomes(callback: FavoritePropertyApi.IFavoritePropertyApiCallback?) =
        manager.getSaveHomeData(
            // Reports the saved homes to the favorite property callback as a LIST result
            object : SaveHomesApi.ISaveHomesApiCallback {
                override fun onApiCallStart(input: SaveHomesApi.SaveHomesApiInput) {
                    callback?.onApiCallStart(
                        FavoritePropertyApi.FavoritePropertyApiInput(
                            FavoritePropertyApi.FavoritePropertyCommand.LIST
                        )
                    )
                }

                override fun onApiCallEnd(
                    input: SaveHomesApi.SaveHomesApiInput,
                    response: ApiResponse<SaveHomesContainer?, SaveHomesApi.SaveHomesApiError?>?
                ) {
                    // Every saved id maps to FavoriteType.SAVED, so {7, 9} gives {7=SAVED,
                    // 9=SAVED}; a failed or empty response gives an empty map, and the callback
                    // sees a LIST result with nothing saved.
                    val updatedList: Map<Int, FavoriteType> =
                        response?.response?.saveHomes?.associateWith { FavoriteType.SAVED } ?: mapOf()

                    callback?.onApiCallEnd(
                        FavoritePropertyApi.FavoritePropertyApiInput(
                            FavoritePropertyApi.FavoritePropertyCommand.LIST
                        ),
                        ApiResponse(HashMap(updatedList))
                    )
                }
            }
        )

    override fun saveFavoriteHome(
        mappableItemID: MappableItemID,
        activity: FragmentActivity,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?,
        buildingCallback: ((Boolean) -> Unit)?
    ) {
        // Home ids go through the callback-based save; any other id uses saveProperty and reports
        // through buildingCallback, so callback is not used on that path.
        if (mappableItemID is HomeMapItemId) {
            manager.addSavedHome(activity, mappableItemID.zpid, callback)
        } else {
            manager.saveProperty(mappableItemID, buildingCallback)
        }
    }

    override fun saveFavoriteHomeId(
        mappableItemId: MappableItemID,
        activity: FragmentActivity,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    ) {
        // Building ids are converted with lotId.toInt(); any other id type gives an empty array,
        // which is still passed to the manager.
        val idList: Array<Int> = when (mappableItemId) {
            is HomeMapItemId -> arrayOf(mappableItemId.zpid)
            is BuildingMapItemId -> arrayOf(mappableItemId.lotId.toInt())
            else -> arrayOf()
        }
        manager.addSavedHomes(activity, idList, callback)
    }

    override fun removeFavoriteHome(
        mappableItemID: MappableItemID,
        activity: Activity,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?,
        buildingCallback: ((Boolean) -> Unit)?
    ) {
        // Mirrors saveFavoriteHome: home ids go through removeFavoriteHomeList, and other ids go
        // through unsaveProperty with buildingCallback; activity is not used.
        if (mappableItemID is HomeMapItemId) {
            removeFavoriteHomeList(arrayOf<MappableItemID>(mappableItemID), callback)
        } else {
            manager.unsaveProperty(mappableItemID, buildingCallback)
        }
    }

    override fun muteFavoriteHomeNotification(zpid: Int) =
        manager.muteFavoriteHomeNotification(zpid)

    /**
     * Home ids are checked against the local cache, while other ids are asked of the manager.
     */
    override fun isFavorite(id: MappableItemID): Boolean =
        if (id is HomeMapItemId) isFavorite(id.zpid) else manager.isSavedHome(id)

    override fun isMuted(zpid: Int): Boolean = manager.isMuted(zpid)

    /**
     * Answers from the cache only, so it returns false until the first fetch returns.
     */
    override fun isFavorite(zpid: Int): Boolean = currentFavorites?.contains(zpid) ?: false

    /**
     * Clears the looked-up homes and refetches the ids; listeners are not told until a later data
     * change or a call to requestSavedHomesData.
     */
    override fun invalidateHomeData() {
        currentFavoriteHomes = null
        internalUpdateListFromManager()
    }

    /**
     * Uses the default server sort order.
     */
    override fun requestSavedHomesData() = requestSavedHomesData(null)

    /**
     * In the rentals app, keeps only for-rent and zestimate properties and drops the other
     * homes from the current favorites; other apps get the container unchanged.
     */
    private fun createRentalsContainerOrCurrent(container: PropertyInfoContainer): PropertyInfoContainer {
        // Filters while walking the lookup result and removes dropped ids from currentFavorites in
        // place, so favoriteCount and isFavorite stop counting them too. For example, with
        // favorites {1, 2} where home 2 is neither isForRent nor isZestimate, the container keeps
        // only 1 and currentFavorites becomes {1}.
        if (buildInfo.app == App.RENTALS) {
            val filteredPropertyInfoContainer = PropertyInfoContainer()
            container.forEach {
                val propertyInfo = it as PropertyInfo
                if (propertyInfo.isForRent || propertyInfo.isZestimate) {
                    filteredPropertyInfoContainer.addProperty(propertyInfo)
                } else {
                    currentFavorites?.let { favorites ->
                        (favorites as MutableCollection<Int?>).remove(propertyInfo.homeInfo?.zpid)
                    }
                }
            }
            return filteredPropertyInfoContainer
        }
        return container
    }

    private fun notifySavedHomesReady() {
        // Each listener gets the cached homes, or a fresh empty container, and the type is always
        // FAVORITE.
        synchronized(listenerAccessLock) {
            listeners.forEach {
                it.onSavedHomesReady(
                    currentFavoriteHomes ?: MappableItemContainerBuilderCompat().build(),
                    getSavedHomesType()
                )
            }
        }
    }

    protected fun cancelGetHomesTask() {
        // Does nothing when no request is pending.
        getHomesRequest?.cancel()
        getHomesRequest = null
    }
}
