package com.galvedex.android.re.ui.homesmapscreen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.search.results.page.list.drawer.BaseHomesListDrawerViewModel
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.viewmodel.communicator.MapViewModel
import kotlinx.coroutines.launch

/**
 * The map page of the drawer-era map screen, second version (RealEstateMapActivityV2): the main
 * map page, hosted straight in the activity. It tells the activity, through the activity's
 * [MapViewModel], when the map is ready, when a homes update has come in and whether a custom
 * region is being drawn, and it takes the activity's deep-link moves (a place, a home, a school's
 * attendance zone).
 */
class RealEstateMapFragment2 : RealEstateMapFragment() {

    /** Makes the map page; the general case is the main homes map. */
    class Builder {
        fun forGeneralCase(): Builder = this

        fun build(): RealEstateMapFragment2 = RealEstateMapFragment2()
    }

    private val homesListDrawerViewModel: BaseHomesListDrawerViewModel by activityViewModels()

    /** Whether the location search is open over the map. */
    private var inSearchMode = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostMapViewModel = ViewModelProvider(requireActivity())[MapViewModel::class.java]
        getMapViewModel().mapReady.observe(viewLifecycleOwner) { isMapReady ->
            if (isMapReady == true) {
                hostMapViewModel.setMapReady(true)
            }
        }
        getMapViewModel().homes.observe(viewLifecycleOwner) { homes ->
            if (homes?.status == Resource.Status.SUCCESS) {
                hostMapViewModel.setHomesUpdated(true)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            composeMapViewModel.searchMapState.collect {
                val isDrawing = isCustomRegionDrawingInProgress()
                if (hostMapViewModel.isPicassoBeingDrawn().value != isDrawing) {
                    hostMapViewModel.setPicassoBeingDrawn(isDrawing)
                }
            }
        }
    }

    fun setSatellite(satellite: Boolean) {
        composeMapViewModel.setSatellite(satellite)
    }

    /**
     * Centres the map on [location], closing the open card first when [dismissInfoView] is set.
     */
    fun moveToLocation(location: ZGeoPoint?, animate: Boolean, dismissInfoView: Boolean) {
        location ?: return
        if (dismissInfoView) {
            dismissInfoView(animate)
        }
        setMapCenterLocation(location, animate, null)
    }

    /**
     * Fits the map to [bounds], closing the open card first when [dismissInfoView] is set; with
     * [setFilterBounds] the search filter takes the bounds, so the next homes update searches them.
     */
    fun moveToLocation(bounds: ZGeoRect?, animate: Boolean, dismissInfoView: Boolean, setFilterBounds: Boolean) {
        bounds ?: return
        if (dismissInfoView) {
            dismissInfoView(animate)
        }
        if (setFilterBounds) {
            searchFilterManager.filter.setBounds(bounds)
        }
        moveToLocation(bounds, animate)
    }

    /** Fits the map to [bounds] at [zoomLevel] and shows the home [zpid] when its data is in. */
    fun centerMapAndShowHome(bounds: ZGeoRect, zoomLevel: Int, zpid: Int) {
        moveToLocation(bounds, false)
        setZoom(zoomLevel)
        requestHomesUpdate(true)
        HomeInfoRetriever.instance.getHomeData(zpid, MapDisplayOptionsForHomeData(), this)
    }

    /** Shows the details of the home [zpid] that [intent] asked for, as a deep link does. */
    fun showHDP(zpid: Int, intent: Intent?) {
        val options = MapDisplayOptionsForHomeData().setFromDeepLink(true)
        HomeInfoRetriever.instance.getHomeData(zpid, options, this)
    }

    fun isInSearchMode(): Boolean = inSearchMode

    fun setSearchModeVisibility(isSearching: Boolean) {
        inSearchMode = isSearching
        homesListDrawerViewModel.setInSearchMode(isSearching)
    }

    /** Searches the homes in the attendance zone of [school], keeping the school on the map. */
    fun onViewHomesInAttendanceZoneButtonClick(school: SchoolInfo) {
        onViewHomesInAttendanceZoneButtonClick(school.attendanceZoneIds, school.schoolId)
    }

    /**
     * Searches the homes in the attendance zone fragments [schoolFragmentIds] of the school
     * [schoolId], as a link to the zone asks.
     */
    fun onViewHomesInAttendanceZoneButtonClick(schoolFragmentIds: List<Int>, schoolId: Int) {
        val filter = searchFilterManager.filter
        filter.setSchoolFragmentIds(schoolFragmentIds)
        filter.setSchoolIds(listOf(schoolId))
        requestHomesUpdate(true)
    }

    /** Opens the homes list over the map. */
    fun showList() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Lays the homes list back down to its peek over the map, as the activity hides the list. */
    fun onHideList() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** Shows the home [zpid] on the map with its card, once its data is in. */
    fun displayHomeDetails(zpid: Int) {
        HomeInfoRetriever.instance.getHomeData(zpid, MapDisplayOptionsForHomeData(), this)
    }
}
