/*
 * Mirrors the shared home update and search filter managers into LiveData for a map screen. The
 * constructor seeds each LiveData from the managers' current state, then registers on both;
 * callbacks post new values, and onCleared unregisters. Search or update start raises the pending
 * flag.
 */
package com.galvedex.android.re.ui.homesmapscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer

class RealEstateMapViewModel(private val updateManager: HomeUpdateManager = HomeUpdateManager.getInstance(),
                             private val filterManager: SearchFilterManager = SearchFilterManager.getInstance(),
                             private val locationManager: ZillowLocationManager = ZillowLocationManager.getInstance()):
        ViewModel(), HomeUpdateManager.HomeUpdateManagerListener, SearchFilterManagerInterface.SearchFilterManagerListener {

    private val homes = MutableLiveData<MappableItemContainer>()
    private val filter = MutableLiveData<HomeSearchFilter>()
    /**
     * True from a search or update start until its matching success or end callback; seeded false.
     */
    private val updatePending = MutableLiveData<Boolean>()

    /**
     * Seeding uses value, which LiveData only allows on the main thread; listeners are added after
     * seeding.
     */
    init {
        homes.value = updateManager.mappableItems
        filter.value = filterManager.filter
        updatePending.value = false
        updateManager.addHomeUpdateListener(this)
        filterManager.addSearchFilterManagerListener(this)
    }

    override fun onFilterChanged(filter: HomeSearchFilter) {
        this.filter.postValue(filter)
    }

    override fun onHomesLocationSearchStart() {
        updatePending.postValue(true)

    }

    override fun onHomesLocationSearchSuccess(result: ILocationLookupResult?, propertyInfos: PropertyInfoContainer?) {
        updatePending.postValue(false)
    }

    override fun onHomesUpdateStart() {
        updatePending.postValue(true)

    }

    override fun onHomesUpdateEnd(errorCode: Int, centerMapOnResults: Boolean, isFromHomeLookup: Boolean) {
        updatePending.postValue(false)
        // The container is re-read from the manager, since this callback carries only status
        // flags.
        homes.postValue(updateManager.mappableItems)
    }

    override fun onHomesUpdateClear() {

    }

    override fun updateBounds(attendanceZoneArea: String?) {

    }

    override fun onCleared() {
        // Without this, the managers keep a reference to this cleared view model and keep calling
        // it.
        updateManager.removeHomeUpdateListener(this)
        filterManager.removeSearchFilterManagerListener(this)
        super.onCleared()
    }
}
