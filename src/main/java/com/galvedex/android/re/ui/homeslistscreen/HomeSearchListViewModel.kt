package com.galvedex.android.re.ui.homeslistscreen

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.maps.NewBaseMapFragment
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.util.SortOrderUtil

/**
 * State of the drawer-era homes search list: the homes, page, sort order, filter and last search
 * of the shared HomeUpdateManager and SearchFilterManager, as LiveData. Manager callbacks use
 * postValue, so they may arrive on any thread.
 */
class HomeSearchListViewModel : ViewModel(), HomeUpdateManager.HomeUpdateManagerListener,
    SearchFilterManagerInterface.SearchFilterManagerListener {

    private val updateManager: HomeUpdateManager = HomeUpdateManager.getInstance()
    private val filterManager: SearchFilterManager = SearchFilterManager.getInstance()

    val mappableItems = MutableLiveData<MappableItemContainer?>()
    val attributions = MutableLiveData<List<SearchListingAttribution>?>()
    val pageParams = MutableLiveData<PageParams>()
    val sortOrder = MutableLiveData<ServerSortOrder?>()
    val filter = MutableLiveData<HomeSearchFilter?>()
    val lastSearchString = MutableLiveData<String?>()
    val currentLocationActivited = MutableLiveData<Boolean>()
    private val resultsLoading = MutableLiveData<Boolean>()

    /** The zpids of the last homes update, for page view tracking. */
    val zpids: String?
        get() = updateManager.zpids

    /**
     * Seeds the LiveData with the managers' current state before listening, so the first observer
     * gets data at once.
     */
    init {
        mappableItems.value = updateManager.mappableItems
        attributions.value = updateManager.attributions
        pageParams.value = updateManager.pageParams
        sortOrder.value = SortOrderUtil.serverSortOrder
        filter.value = filterManager.filter
        currentLocationActivited.value = updateManager.isCurrentLocationSearch
        resultsLoading.value = false
        updateManager.addHomeUpdateListener(this)
        filterManager.addSearchFilterManagerListener(this)
    }

    fun areResultsLoading(): LiveData<Boolean> = resultsLoading

    /**
     * Searches for the location around the current homes, the filter bounds or the initial map
     * centre, in that order, and remembers the text as the last search.
     */
    fun searchForLocation(location: String, activity: Activity?) {
        val items = updateManager.mappableItems
        val bounds = filterManager.filter.bounds
        val center = items.boundary?.center ?: bounds?.center ?: NewBaseMapFragment.INITIAL_MAP_CENTER
        updateManager.searchForLocationInBackground(location, activity, center, false, true)
        lastSearchString.value = location
    }

    /** Loads the given page of the current search. */
    fun setPageNumber(pageNumber: Int) {
        updateManager.pageParams.pageNum = pageNumber
        pageParams.value = updateManager.pageParams
        val filter = filterManager.filter
        updateManager.updateHomesInBackground(filter.bounds, filter.zoomLevel, false, false, true)
    }

    /** Applies the user's sort order and reloads the homes from the first page. */
    fun setSortOrder(sortOrder: ServerSortOrder) {
        SortOrderUtil.setServerSortOrder(sortOrder)
        this.sortOrder.value = sortOrder
        val filter = filterManager.filter
        updateManager.updateHomesInBackground(filter.bounds, filter.zoomLevel, false, true, true)
    }

    override fun onFilterChanged(filter: HomeSearchFilter) {
        this.filter.postValue(filter)
    }

    override fun onHomesLocationSearchStart() {
        resultsLoading.postValue(true)
    }

    override fun onHomesLocationSearchSuccess(result: ILocationLookupResult?, propertyInfos: PropertyInfoContainer?) {
        currentLocationActivited.postValue(updateManager.isCurrentLocationSearch)
    }

    override fun onHomesUpdateClear() {
        attributions.postValue(null)
        mappableItems.postValue(null)
    }

    override fun onHomesUpdateEnd(errorCode: Int, centerMapOnResults: Boolean, isFromHomeLookup: Boolean) {
        resultsLoading.postValue(false)
        pageParams.postValue(updateManager.pageParams)
        attributions.postValue(updateManager.attributions)
        mappableItems.postValue(updateManager.mappableItems)
    }

    override fun onHomesUpdateStart() {
        resultsLoading.postValue(true)
    }

    override fun updateBounds(attendanceZoneArea: String?) {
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
