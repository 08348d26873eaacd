package com.galvedex.android.re.ui.homesmapscreen

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.location.ZillowLocationManager
import com.galvedex.android.maps.mapitem.MappableItemContainer
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser

class RealEstateMapViewModel(private val updateManager: HomeUpdateManager = HomeUpdateManager.getInstance(),
                             private val filterManager: SearchFilterManager = SearchFilterManager.getInstance(),
                             private val locationManager: ZillowLocationManager = ZillowLocationManager.getInstance()):
        ViewModel(), HomeUpdateManager.HomeUpdateManagerListener, SearchFilterManager.SearchFilterManagerListener {

    private val homes = MutableLiveData<MappableItemContainer>()
    private val filter = MutableLiveData<HomeSearchFilter>()
    private val updatePending = MutableLiveData<Boolean>()

    /**
     * Seeds every LiveData with the managers' current state before listening, so the first
     * observer gets data at once. Setting .value here requires building this ViewModel on the main
     * thread.
     */
    init {
        homes.value = updateManager.mappableItems
        filter.value = filterManager.filter
        updatePending.value = false
        updateManager.addHomeUpdateListener(this)
        filterManager.addSearchFilterManagerListener(this)
    }

    /**
     * Manager callbacks use postValue, which works from any thread. Several posts before the main
     * thread runs deliver only the last value.
     */
    override fun onFilterChanged(filter: HomeSearchFilter?) {
        this.filter.postValue(filter)
    }

    override fun onHomesLocationSearchStart(location: String?) {
        updatePending.postValue(true)

    }

    /**
     * Clears the pending flag only. Homes are refreshed in onHomesUpdateEnd.
     */
    override fun onHomesLocationSearchSuccess(location: LocationLookupProtoBufParser.LocationLookupResult?, newLocation: String?) {
        updatePending.postValue(false)
    }

    override fun onHomesUpdateStart() {
        updatePending.postValue(true)

    }

    override fun onHomesUpdateEnd(type: Int, hasLocationChanged: Boolean) {
        updatePending.postValue(false)
        homes.postValue(updateManager.getMappableItems())
    }

    override fun onHomesUpdateClear() {

    }

    /**
     * Unregisters so the managers stop calling into a cleared ViewModel.
     */
    override fun onCleared() {
        updateManager.removeHomeUpdateListener(this)
        filterManager.removeSearchFilterManagerListener(this)
        super.onCleared()
    }
}
