package com.galvedex.android.re.ui.homesmapscreen

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.NewMapCardPagerAdapter
import com.galvedex.android.maps.PicassoView
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.omnibar.srp.OmnibarComposeView
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.schools.map.SchoolMapItem
import com.galvedex.android.search.results.page.list.drawer.state.FhaNonComplianceState
import com.galvedex.android.search.results.page.list.drawer.state.NlsSpellCorrectionState
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.convertForOrientation
import com.galvedex.android.util.ZLog

class RealEstateMapFragment : MapFragmentWithCardPager(), ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback, HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent, GASharingReceiver.SharingCallback,
    SortOrderUtil.SortOrderListener {

    private var omnibar: OmnibarComposeView? = null
    private var firstRun: Boolean = false

    internal var suppressPanZoomDataRefresh: Boolean = false

    private var isCustomRegionComposeEnabled = false
    private var picassoView: PicassoView? = null

    override fun handleChipsChange() {
        val chips = MapSearchRepository.instance.chips.value
        val searchFilter = searchFilterManager.filter
        // With an NLS chip showing, region ids come from the filter's regions instead of from the
        // chip ids. Entries with a null value or null regionId are dropped, and null chips yield
        // an empty list.
        val regionIds = if (MapSearchRepository.instance.nlsChip.value != null) searchFilter.regions.entries.mapNotNull { it.value?.regionId } else chips?.mapNotNull { it.id } ?: emptyList()
        // A school change counts only while a school chip is shown and the filter names schools or
        // a district other than -2, the value currentSchoolId also starts at.
        val schoolAttributeChanged = MapSearchRepository.instance.schoolChip.value != null && (searchFilter.schoolIds.isNotEmpty() || searchFilter.schoolDistrictId != -2)

        if ((HomeUpdateManager.instance.isCurrentLocationSearch || regionIds.isEmpty()) && !schoolAttributeChanged) {
            if (mapViewModel.propertyInfo.value == null && !HomeUpdateManager.instance.isAddressSearch) {
                if (MapSearchRepository.instance.savedSearchName.isNullOrEmpty()) {
                    // All region chips are gone: clear the region boundaries
                    if (MapSearchRepository.instance.schoolChip.value == null) {
                        composeMapViewModel.clearAllRegions()
                    }
                    HomeUpdateManager.instance.setRegionsRectMap(emptyList())

                    if (searchFilter.isPointOfInterest && !searchFilter.nlsQuery.isNullOrEmpty()) {
                        mapViewModel.setMapRect(HomeUpdateManager.instance.zGeoRectUnion)
                    }

                    // When the chip view model blocks homes updates, only the pan/zoom suppression
                    // flag is cleared and no request is made.
                    if (searchChipViewModel()?.preventHomesUpdate() == true) {
                        suppressPanZoomDataRefresh = false
                    } else {
                        // Clearing for an NLS query resets only the spell-correction state and
                        // leaves the FHA non-compliance state in place.
                        if (MapSearchRepository.instance.clearingForNls) {
                            homesListDrawerViewModel.updateHomesDrawerState(nlsSpellCorrectionState = NlsSpellCorrectionState())
                        } else {
                            homesListDrawerViewModel.updateHomesDrawerState(nlsSpellCorrectionState = NlsSpellCorrectionState(), fhaNonComplianceState = FhaNonComplianceState())
                        }
                        searchFilterManager.filter.setShowSpellCorrectionMessage(false)

                        // when clearing the chips, we should fallback to using the current map rect when calling requestHomesUpdate
                        // pick whichever has a value, defaulting to null
                        val zGeoRect = when {
                            searchFilter.bounds != null -> searchFilter.bounds
                            searchFilter.isPointOfInterest && !searchFilter.nlsQuery.isNullOrEmpty() -> HomeUpdateManager.instance.zGeoRectUnion
                            mapRect != null -> mapRect
                            mapViewModel.mapRect.value != null -> mapViewModel.mapRect.value as ZGeoRect
                            else -> null
                        }

                        if (zGeoRect != null) {
                            // A filter zoomLevel of 999 is not used as a zoom. The rect's own
                            // Google Maps zoom level is used instead.
                            mapViewModel.requestHomesUpdate(requireActivity(), zGeoRect, "${if (searchFilter.zoomLevel != 999) searchFilter.zoomLevel else zGeoRect.googleMapsZoomLevel}".toInt(), true)
                        }
                    }
                }
            }
        } else {
            // Boundaries are drawn only once the map is ready. setupMap sets mapReady before its
            // own boundary work.
            if (mapViewModel.mapReady.value == true
                // School chips handle their own boundaries
                && !schoolAttributeChanged) {
                setupNeighborhoodBoundaries(regionIds)
                HomeUpdateManager.instance.setRegionsRectMap(regionIds)
                mapViewModel.setMapRect(HomeUpdateManager.instance.zGeoRectUnion)
            }
        }

        // Keep the map view model on the point region rect, when there is one
        if (HomeUpdateManager.instance.pointRegionRect != null) {
            mapViewModel.setMapRect(HomeUpdateManager.instance.pointRegionRect)
        }
        // With no chips left, my-location mode is turned off. The reset button is hidden only if
        // no school change is pending either.
        if (!(chips != null && chips.isNotEmpty())) {
            setMyLocation(false)
            if (!(schoolAttributeChanged
                    || MapSearchRepository.instance.chips.value?.isNotEmpty() == true)) {
                mapViewModel.updateMapSearchResetButton(showButton = false)
            }
        }
    }

    override fun setupMap() {
        super.setupMap()

        // The page-load transaction ends here, once the base map setup has finished.
        telemetry.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_SEARCH_PAGE_LOAD"))

        // This must come before any chip handling, because handleChipsChange skips boundary setup
        // until mapReady is true.
        mapViewModel.setMapReady(true)

        val searchFilter = searchFilterManager.filter
        val bounds = if (searchFilter.bounds != null) searchFilter.bounds else null
        // Without bounds in the filter, the camera is not moved here. Branch order matters:
        // regions first, then a subscription without schools, then clip or school regions, then
        // plain bounds.
        if (bounds != null) {
            if (!searchFilter.regions.isNullOrEmpty()) {
                val regionIds = searchFilter.regions.entries.mapNotNull { it.value?.regionId }

                setupNeighborhoodBoundaries(regionIds)

                moveToLocation(
                    convertForOrientation(
                        bounds, visibleMapView, GoogleMapsHelper.isZGeoRectPortraitOnMap(
                            bounds, mapProjection
                        )
                    ), false
                )
            } else if (!searchFilter.subscriptionId.isNullOrEmpty() && searchFilter.schoolIds.isEmpty()) {
                moveToLocation(
                    convertForOrientation(
                        bounds, visibleMapView, GoogleMapsHelper.isZGeoRectPortraitOnMap(
                            bounds, mapProjection
                        )
                    ), false
                )
            } else if (searchFilter.clipRegion != null || searchFilter.schoolClipRegion != null || searchFilter.schoolIds.isNotEmpty()) {
                (searchFilter.clipRegion ?: searchFilter.schoolClipRegion)?.let { regions ->
                    HomeUpdateManager.instance.setCustomRegion(regions)
                    // The custom region is stored first, because zGeoRectUnion, read on the next
                    // line, is taken from it.
                    setClipRegion(regions, false)
                    moveToLocation(HomeUpdateManager.instance.zGeoRectUnion, false)
                }

                // school search: load the saved search, or look up the school or its boundary
                if (searchFilter.schoolIds.isNotEmpty() || searchFilter.schoolDistrictId != -2) {
                    if (!MapSearchRepository.instance.savedSearchName.isNullOrEmpty()) {
                        loadSavedSearch()
                    } else {
                        if (!searchFilter.schoolName.isNullOrEmpty()) {
                            // The background lookup runs only when the school's map items are not
                            // loaded yet. Otherwise the boundary is fetched only if no school is
                            // already selected or cached.
                            if (!HomeUpdateManager.instance.hasSchoolSearchMapItems(searchFilter.schoolIds)) {
                                HomeUpdateManager.instance.searchForLocationInBackground(searchFilter.schoolName ?: "", activity, mapCenterLocation, searchFilter.nlsQuery.isNullOrEmpty(), true)
                            } else {
                                if (searchFilter.firstSchoolId != -2
                                    && mapViewModel.cachedMapItem !is SchoolMapItem
                                    && currentSchoolId == -2
                                ) {
                                    mapViewModel.updateSchoolBoundary(searchFilter.firstSchoolId)
                                }
                            }
                        }
                    }
                }
            } else {
                // Boundaries are cleared only when the filter names neither a school nor a
                // district.
                if (searchFilter.schoolIds.isEmpty() && searchFilter.schoolDistrictId == -2) {
                    clearAllBoundaries()
                }

                moveToLocation(bounds, false)
            }
        }

        if (!homesListDrawerViewModel.inDrawMode) {
            refreshMappableItemOverlay()
        } else {
            removeMappableItemOverlay()
        }

        // The preference defaults to true and is set to false right away, so the first-open
        // tracking runs once per preference store.
        firstRun = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true)
        if (firstRun) {
            PreferenceUtil.setBoolean(R.string.pref_key_first_run, false)
            PreferenceUtil.setBoolean(
                com.galvedex.android.ui.R.string.pref_key_saved_search_upgrade, false
            )
            reuiAnalyticsInterface.trackFirstOpen(this.activity)
        }

        val firstInstall =
            PreferenceUtil.getBoolean(R.string.pref_key_first_installed_app_run, true)
        if (firstInstall) {
            PreferenceUtil.setBoolean(R.string.pref_key_first_installed_app_run, false)
        }

        setupSatelliteView()

        val mappableItem = mapViewModel.cachedMapItem
        if (mappableItem != null) {
            val adapter: NewMapCardPagerAdapter? = pagerAdapter
            // A cached item is selected when there is no adapter yet or the adapter holds it. The
            // cache is cleared in both cases, so it is used at most once.
            if (adapter == null || adapter.getMappableItemPosition(mappableItem) != -1) {
                setSelectedItem(mappableItem)
                if (mappableItem is SchoolMapItem) {
                    composeMapViewModel.setMarkerAsSelected(
                        mappableItem,
                        ::setSelectedItem,
                        searchFilter.isIncludeRentals,
                        isSavedSearchMapFragment,
                        supportsAffordabilityMapDots()
                    )
                }
            }

            mapViewModel.setCachedMapItem(null)
        }

        // if we are from a saved search, show description as chip text
        if (searchFilter.isFromSavedSearch) {
            // For saved searches, the single chip shows the saved description rather than region
            // names.
            MapSearchRepository.instance.singleItemChip.value =
                ChipData(
                    searchFilter.description,
                    ChipData.SAVED_SEARCH_CHIP_ID,
                    ChipDataType.SAVED_SEARCH
                )
        }

        setupClimateData()
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Draw Mode
    /////////////////////////////////////////////////////////////////////////////////////////////////

    private fun cancelDrawing() {
        updateUIForCustomRegionDrawing(false)

        // show tab bar
        tabBarViewModel.setShowTabBar(true)

        omnibar?.visibility = View.VISIBLE

        // show markers
        restoreMarkers()

        // reset map to pre-draw state
        HomeUpdateManager.instance.clearCustomRegion()
    }

    private fun saveDrawing(drawnRegions: ZGeoClipRegion) {
        updateUIForCustomRegionDrawing(false)

        // show tab bar
        tabBarViewModel.setShowTabBar(true)

        omnibar?.visibility = View.VISIBLE

        ZLog.debug("EndDrawing called with ${drawnRegions.size} paths")

        // An empty drawing is treated like a cancel, so no empty custom region is applied.
        if (drawnRegions.isEmpty()) {
            cancelDrawing()
        } else {
            // Existing search and chips are cleared before the drawn region becomes the custom
            // region, so they do not mix with it.
            searchTabContainerFragment?.clearSearchAndChips()
            HomeUpdateManager.instance.setCustomRegion(drawnRegions)

            setClipRegion(drawnRegions, true)
            moveToLocation(drawnRegions.boundingRect, true)

            searchAnalytics.trackCustomRegionApplyEvent()

            setDrawnRegionChip()
        }
    }

    private fun exitDrawMode() {
        // Reset composeMapViewModel custom region
        composeMapViewModel.clearClipRegion()
        // cancelDrawing clears the custom region before the pre-drawing filter is restored below.
        cancelDrawing()

        // If no filter was cached, nothing is restored and only the draw-mode flags are reset.
        mapViewModel.popCachedFilter()?.let { searchFilter ->
            // Restore the pre-drawing filter
            searchFilterManager.setFilter(searchFilter)
            val clipRegion = searchFilter.clipRegion
            val schoolClipRegion = searchFilter.schoolClipRegion
            // The NLS query is re-posted only when the restored filter is not a school search.
            if (searchFilter.nlsQuery != null && searchFilter.schoolName.isNullOrEmpty()) {
                // Restore the NLS query
                HomeUpdateManager.instance.nlsQuery.postValue(searchFilter.nlsQuery)
            }
            // Restore priority: school clip region, then a non-empty custom clip region, then a
            // saved search, then region chips.
            if (schoolClipRegion != null) {
                currentSchoolId = searchFilter.firstSchoolId
                currentSchoolDistrictId = searchFilter.schoolDistrictId

                setClipRegion(schoolClipRegion, true)
                moveToLocation(schoolClipRegion.boundingRect, true)
            } else if (clipRegion != null && !clipRegion.isEmpty()) {
                // Reset clip region
                setClipRegion(clipRegion, true)
                moveToLocation(clipRegion.boundingRect, true)
                setDrawnRegionChip()
            } else if (!MapSearchRepository.instance.savedSearchName.isNullOrEmpty()){
                loadSavedSearch()
            } else {
                // set back pre-drawing region chips
                if (searchFilter.regions.isNotEmpty()) {
                    viewModel.regionIds = searchFilter.regions.entries
                        .mapNotNull { it.value?.regionId }
                }
            }
        }

        homesListDrawerViewModel.setInDrawMode(false)
        searchHeaderViewModel.setInDrawMode(false)

        // The cached filter is dropped even after a successful pop, so a later exit cannot restore
        // it again.
        mapViewModel.clearCachedFilter()
    }

    private fun startDrawing() {
        homesListDrawerViewModel.setInDrawMode(true)
        searchHeaderViewModel.setInDrawMode(true)

        searchAnalytics.trackCustomRegionStartEvent()

        // Boundaries are removed before the drawing UI is shown, so they do not overlap the new
        // drawing.
        clearAllBoundaries()

        // hide tab bar
        tabBarViewModel.setShowTabBar(false)

        omnibar?.visibility = View.GONE

        // start custom action menu
        if (activity is AppCompatActivity && !isCustomRegionComposeEnabled) {
            (activity as AppCompatActivity).startSupportActionMode(RealEstateMapPicassoActionMode())
        }

        // hide markers
        removeMappableItemOverlay()
        dismissInfoView()

        if (!isCustomRegionComposeEnabled) {
            picassoView?.clearDrawing()
        }

        updateUIForCustomRegionDrawing(true)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // School district highlighting on map
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private var currentSchoolId = -2
    private var currentSchoolDistrictId = -2
}
