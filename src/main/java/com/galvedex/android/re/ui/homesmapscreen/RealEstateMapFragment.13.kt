package com.galvedex.android.re.ui.homesmapscreen

import android.graphics.Point
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvedex.android.climatedata.ClimateDataState
import com.galvedex.android.climatedata.ClimateLegendDataState
import com.galvedex.android.climatedata.ClimateLegendEvent
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.map.options.MapViewType
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.search.header.state.DrawButton
import com.galvedex.android.search.header.state.LocationButton
import com.galvedex.android.search.header.state.MapLayersToggle
import com.galvedex.android.search.header.state.SaveSearchButton
import com.galvedex.android.search.header.state.SearchHeaderButtonType
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import unnamed.MapOptionsEvent

class RealEstateMapFragment : MapFragmentWithCardPager(), ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback, HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent, GASharingReceiver.SharingCallback, SortOrderUtil.SortOrderListener {

    var bottomSheetBehavior: BottomSheetBehavior<ComposeView>? = null

    private fun onSearchHeaderButtonPressed(searchHeaderButtonType: SearchHeaderButtonType) {
        when(searchHeaderButtonType) {
            is MapLayersToggle -> { }
            DrawButton -> {
                // The filter is cached before clearRegionsIfAny changes it, so it holds the state
                // from before drawing began.
                getMapViewModel().cacheFilter()

                clearRegionsIfAny()
                startDrawing()
            }
            is LocationButton -> {
                // Search text and chips are cleared before the search is flagged as a
                // current-location search.
                getSearchTabContainerFragment()?.clearSearchAndChips()

                HomeUpdateManager.getInstance().setCurrentLocationSearch(true)

                // Counts an expanded bottom sheet as the list view. With no bottom sheet behavior
                // set, the event is tracked as a map search.
                val isListButton = bottomSheetBehavior?.run { state == BottomSheetBehavior.STATE_EXPANDED } ?: false

                getReuiAnalyticsInterface().trackCurrentLocationSearchEvent(
                    viewToShow = if (isListButton) { "List" } else { "Map" },
                    isPortraitOrientation = isPortrait(),
                    isMapSearch = !isListButton,
                    isGlobalHomeSearch = true
                )

                moveToCurrentLocation()
                clearAllRegionsFromMapAndFilter()

            }
            // Nothing happens when the fragment is not attached to an activity.
            SaveSearchButton -> activity?.let { frgAct ->
                getSaveSearchUtil().saveSearchButtonClicked(frgAct, true) { it -> openFiltersForSavedSearch(it) }
            }
            else -> { }
        }
    }

    private fun setupClimateData() {
        setupMapOptionsBottomSheet()
        setupClimateDataScreen()
    }

    private fun setupMapOptionsBottomSheet() {
        view?.findViewById<ComposeView>(R.id.homes_map_map_options_bottom_sheet)?.let {
            // Gives the ComposeView the fragment view's ViewModelStoreOwner, so view models looked
            // up inside the composition come from the same store. If the fragment view is null,
            // the owner is set to null.
            ViewTreeViewModelStoreOwner.set(it, view?.let { frgView -> ViewTreeViewModelStoreOwner.get(frgView) })
            it.setContent {
                ConstellationThemedSurface {

                    val climateDataState = getClimateDataViewModel().climateDataState.collectAsStateWithLifecycle().value

                    // Null unless the state is Success, so the options show no climate risk as
                    // selected.
                    val climateRiskTypes = if(climateDataState is ClimateDataState.Success) {
                        (climateDataState as ClimateDataState.Success).selectedClimateData
                    } else {
                        null
                    }

                    val provider = getMapOptionsProviderFactory().createMapOptionsProvider()

                    provider.BuildMapOptions(
                        selectedClimateRiskType = climateRiskTypes,
                        mapOptionsViewModel = getMapOptionsViewModel(),
                        onEvent = remember(this@RealEstateMapFragment) { { event -> handleMapOptionsEvent(event) } }
                    )
                }
            }
        }
    }

    private fun handleMapOptionsEvent(event: MapOptionsEvent) {
        when (event) {
            is MapOptionsEvent.StreetOrSatelliteMapViewSelected -> {
                // Any view type other than Satellite selects the street map.
                getComposeMapViewModel().setSatellite(event.mapViewType == MapViewType.Satellite)
                getReuiAnalyticsInterface().trackSatelliteViewToggle(isSatellite())
            }

            is MapOptionsEvent.ClimateRiskTypeSelected -> {

                // Set the newly selected climate data
                getClimateDataViewModel().setSelectedClimateData(event.climateRiskType)


                // Clear all current tiles and tile overlays
                getComposeMapViewModel().clearClimateData()

                // If no climate data is selected, clear the climate data and return
                event.climateRiskType ?: run {
                    getComposeMapViewModel().clearClimateData()
                    return
                }
            }
        }
    }

    private fun setupClimateDataScreen() {
        view?.findViewById<ComposeView>(R.id.homes_map_climate_data_screen)?.let {
            it.setContent {
                val climateDataState = getClimateDataViewModel().climateDataState.collectAsStateWithLifecycle().value
                // This runs on every recomposition while the state is Success.
                // setClimateDataTileOverlay clears before adding, so overlays do not stack.
                if(climateDataState is ClimateDataState.Success) {
                    setClimateDataTileOverlay((climateDataState as ClimateDataState.Success).tileOverlayOptions)
                }

                ConstellationThemedSurface(
                    isCrisisThemed = true
                ) {
                    getClimateDataScreenProviderFactory().createClimateDataScreenProvider()
                        .BuildClimateDataScreen(
                            climateLegendDataState = ClimateLegendDataState(
                                climateDataState = climateDataState
                            ),
                            onEvent = remember(this@RealEstateMapFragment) {
                                { event ->
                                    handleClimateLegendEvent(event)
                                }
                            }
                        )
                }
            }
        }
    }

    private fun handleClimateLegendEvent(climateLegendEvent: ClimateLegendEvent) {
        when (climateLegendEvent) {
            is ClimateLegendEvent.ClimateLegendHeightDetermined -> {
                getClimateDataViewModel().climateLegendHeightDetermined(climateLegendEvent.heightDp)
            }
        }
    }

    /**
     * Both the view model's overlay and the map's climate data are cleared first. Null options
     * leave the map with no climate layer.
     */
    private fun setClimateDataTileOverlay(tileOverlayOptions: TileOverlayOptions?) {
        getClimateDataViewModel().clearTileOverlay()
        getComposeMapViewModel().clearClimateData()
        tileOverlayOptions?.let {
            getComposeMapViewModel().addClimateData(tileOverlayOptions)
        }
    }

    /**
     * Clears all regions, such as neighborhood boundaries, drawn, custom and school regions, from the map and filter.
     */
    fun clearAllRegionsFromMapAndFilter() {
        clearNeighborhoodBoundaryFromMapAndFilters()
        // The school search check runs before clearSchoolRegion, so the clip-region clear still
        // sees any active school filters.
        clearClipRegion(isSchoolSearchActive())
        clearCustomRegion()
        clearSchoolRegion()
    }
    private fun isSchoolSearchActive(): Boolean {
        val filter = getSearchFilterManager().filter
        // -2 marks an unset school district
        return filter.schoolIds.isNotEmpty() || filter.schoolDistrictId != -2
    }

    private fun setupTotalMonthlyPriceAnnouncementModal(view : View?) {
        view?.findViewById<ComposeView>(R.id.homes_map_tmp_announcement_modal)?.let {

            // The composition is disposed when the view detaches from its window, not when the
            // fragment lifecycle ends.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            it.setContent {
                ConstellationThemedSurface(
                    brand = ConstellationThemeBrand.Zillow
                ) {
                    getTotalMonthlyPriceAnnouncementModalProvider().TotalMonthlyPriceAnnouncementModal()

                }
            }
        }
    }

    private fun setupMultiCommuteBottomSheet(view: View?) {
        view?.findViewById<ComposeView>(R.id.homes_map_multi_commute_bottom_sheet)?.let {

            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            // Same ViewModelStoreOwner handoff as the map options sheet, so the visibility view
            // model is shared with the fragment.
            ViewTreeViewModelStoreOwner.set(it, view?.let { frgView -> ViewTreeViewModelStoreOwner.get(frgView) })
            it.setContent{
                ConstellationThemedSurface (
                    brand = ConstellationThemeBrand.Zillow
                ){
                    getMultiCommuteBottomSheetProvider().MultiCommuteBottomSheet(
                        multiCommuteBottomSheetVisibilityViewModel = getMultiCommuteBottomSheetVisibilityViewModel()
                    )
                }
            }
        }
    }

    private fun clearRegionsIfAny(): Boolean {
        MapSearchRepository.getInstance().clearSchoolChip()
        // Only the first matching region kind is cleared, in this order: neighborhood boundary,
        // drawn clip region, custom drawing in progress, school search. The school chip is always
        // cleared, even when this returns false.
        when {
            getComposeMapViewModel().neighborhoodBoundaryShowing() -> {
                clearNeighborhoodBoundaryFromMapAndFilters()
            }
            getComposeMapViewModel().isClipRegionDrawn() -> {
                clearClipRegion(isSchoolSearchActive())
            }
            isCustomRegionDrawingInProgress() -> {
                clearCustomRegion()
            }
            isSchoolSearchActive() -> {
                clearSchoolRegion()
            }
            else -> {
                return false
            }
        }

        return true
    }
    private fun clearNeighborhoodBoundaryFromMapAndFilters() {
        // Resets the subscription, the bounds and the NLS query on the filter before clearFilter
        // runs.
        getSearchFilterManager().filter.subscriptionId = null

        getComposeMapViewModel().clearAllRegions()
        getMapViewModel().clearRegion()
        getSearchTabContainerFragment()?.clearSearchView()
        MapSearchRepository.getInstance().clearChips()
        getSearchFilterManager().filter.bounds = null
        MapSearchRepository.getInstance().clearSavedSearchName()
        MapSearchRepository.getInstance().clearNlsChip()
        getSearchFilterManager().filter.setNlsQuery(null)

        // postValue delivers the null to observers on the main thread, whichever thread this runs
        // on.
        HomeUpdateManager.getInstance().nlsQuery.postValue(null)
        clearFilter()
    }


    /**
     * School filters are cleared only when the caller passes true. Callers read
     * isSchoolSearchActive first, before anything resets the filter.
     */
    private fun clearClipRegion(isSchoolSearchActive: Boolean) {
        if (isSchoolSearchActive) {
            clearSchoolSearchFilters()
            dismissInfoView()
        }

        MapSearchRepository.getInstance().clearChips()
        MapSearchRepository.getInstance().clearSavedSearchName()
        MapSearchRepository.getInstance().clearSingleItemChip()
        clearDrawing()

        clearFilter()
    }

    private fun clearCustomRegion() {
        MapSearchRepository.getInstance().clearChips()
        MapSearchRepository.getInstance().clearSavedSearchName()
        MapSearchRepository.getInstance().clearSingleItemChip()
        clearDrawing()
        clearFilter()
    }

    private fun clearSchoolRegion() {
        clearAllBoundaries()
        dismissInfoView()
    }

    override fun fromPixels(point: Point?): ZGeoPoint {
        // A null point or a missing map projection hands null to the helper.
        return GoogleMapsHelper.getZGeoPointFromGoogleLatLng(point?.let { getMapProjection()?.fromScreenLocation(it) })
    }
}
