/*
 * Implements the homes map view-model interface for recently viewed homes, backed by the
 * RecentHomesManager returned by getManager. The manager's onSavedHomesReady callback posts the
 * container as a success resource to homes and its boundary to mapRect, while updateRecentHomes
 * asks the manager to reload. Save notifications of type FAVORITE make the favorite home manager
 * request fresh saved-home data, and additions also reload recent homes. Several interface setters
 * and callbacks have empty bodies, and several LiveData getters build a new empty MutableLiveData
 * on each access.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.location.LocationListener
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SortOrder
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesListener
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.ZillowError

class RecentHomesViewModel : ViewModel(), SavedHomesListener, HomesViewModelInterface {
    private val _mapRect = MutableLiveData<ZGeoRect>()
    private val recentHomes = MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>>()
    /**
     * A new MutableLiveData is created on every read, so two reads return different objects and
     * neither ever receives a value.
     */
    override val pageParams: LiveData<PageParams>
        get() = MutableLiveData()
    override val homes: LiveData<Resource<MappableItemContainerInterface, ZillowError>>
        get() = recentHomes
    override val schools: LiveData<Resource<MappableItemContainerInterface, ZillowError>>
        get() = MutableLiveData()
    override val mapRect: LiveData<ZGeoRect>
        get() = _mapRect
    override val clipRegion: LiveData<ZGeoClipRegion>
        get() = MutableLiveData()
    override val schoolClipRegion: LiveData<ZGeoClipRegion>
        get() = MutableLiveData()
    override val regionId: LiveData<Int>
        get() = MutableLiveData()
    override val regionIds: LiveData<List<Int>>
        get() = MutableLiveData()
    override val mapReady: LiveData<Boolean>
        get() = MutableLiveData()
    override val myLocationEnabledOnMap: LiveData<Boolean>
        get() = MutableLiveData()
    /**
     * Every use goes through a safe call, so if this is null the listener is never added and homes
     * and mapRect never get values.
     */
    private var recentHomesManager = RecentHomesManager.getManager()
    private var favoriteHomeManager: FavoriteHomeManagerInterface? =
        ZillowBaseApplication.getInstance().getFavoriteHomeManager()

    init {
        // Only recentHomesManager is listened to here; favoriteHomeManager is used just to request
        // data, never registered with.
        recentHomesManager?.addListener(this)
    }

    override fun onCleared() {
        recentHomesManager?.removeListener(this)
        super.onCleared()
    }

    override fun setMapRect(rect: ZGeoRect) {
        _mapRect.postValue(rect)
    }

    override fun getCurrentLocation(fragment: Fragment, requestCode: Int, listener: LocationListener) {
    }

    fun setMapReady(isReady: Boolean) {
    }

    override fun setRegionId(rid: Int) {
    }

    override fun setRegionIds(rids: List<Int>) {
    }

    fun updateRecentHomes() {
        recentHomesManager?.updateHomeData()
    }

    override fun onSavedHomesReady(
        savedHomes: MappableItemContainer,
        savedHomesType: SavedHomesType
    ) {
        // The error slot is null on success; mapRect comes from the same container so the map
        // bounds match the homes just delivered.
        recentHomes.postValue(Resource.success(savedHomes, null))
        _mapRect.postValue(savedHomes.getBoundary())
    }

    override fun onSavedHomesError(
        savedHomesType: SavedHomesType,
        action: SavedHomeAction,
        errorCode: Int
    ) {
    }

    override fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType) {
    }

    val sortOrder: SortOrder?
        get() = recentHomesManager?.getRecentHomesSortOrder()

    override fun setPageParams(params: PageParams) {
    }

    override fun onSavedHomesAdded(
        idList: List<MappableItemID>,
        savedHomesType: SavedHomesType,
        action: SavedHomeAction
    ) {
        // Only FAVORITE notifications resolve to the favorite manager; any other type yields null
        // and the request below is skipped.
        val favoriteHomeManager = if (savedHomesType == SavedHomesType.FAVORITE) {
            this.favoriteHomeManager
        } else {
            null
        }
        favoriteHomeManager?.requestSavedHomesData()

        // Runs for every added type, so an addition always triggers a recent-homes reload while a
        // removal does not.
        updateRecentHomes()
    }

    override fun onSavedHomesRemoved(
        idList: List<MappableItemID>,
        savedHomesType: SavedHomesType,
        action: SavedHomeAction
    ) {
        val favoriteHomeManager =
            if (savedHomesType == SavedHomesType.FAVORITE) this.favoriteHomeManager else null
        // Unlike onSavedHomesAdded, removal does not call updateRecentHomes, so homes keeps its
        // current value until another reload.
        favoriteHomeManager?.requestSavedHomesData()
    }
}
