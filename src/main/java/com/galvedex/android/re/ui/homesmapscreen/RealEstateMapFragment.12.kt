package com.galvedex.android.re.ui.homesmapscreen

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvedex.android.analytics.GoldenPaths
import com.galvedex.android.compose.common.ConstellationThemedBox
import com.galvedex.android.constellation.lib.setMargins
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.externallinkparam.ExternalLinkParameters
import com.galvedex.android.externallinkparam.ProcessSearchPhraseAction
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.PicassoView
import com.galvedex.android.propertypager.ComposePager
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.schools.map.SchoolMapItem
import com.galvedex.android.search.analytics.EventLocation
import com.galvedex.android.search.header.state.SearchHeaderButtonType
import com.galvedex.android.search.results.page.list.drawer.state.FhaNonComplianceState
import com.galvedex.android.search.results.page.list.drawer.state.NlsSpellCorrectionState
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.urbanairship.UrbanAirshipEvent
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog

class RealEstateMapFragment : MapFragmentWithCardPager(),
        ZGeoRect.MapProjection,
        HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
        HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
        SearchTabContent,
        GASharingReceiver.SharingCallback,
        SortOrderUtil.SortOrderListener {
    private var bottomSheetBehavior: BottomSheetBehavior<ComposeView>? = null

    private var picassoView: PicassoView? = null

    private var trackPageViewAfterUpdate = false

    // -2 means no school or school district is selected
    private var currentSchoolId: Int = -2
    private var currentSchoolDistrictId: Int = -2
    private var searchHeader: ComposeView? = null

    private var composePager: ComposePager? = null
    private var customRegionChipLabel: String? = null
    private var isCustomRegionComposeEnabled = false

    private var suppressPanZoomDataRefresh = false

    override fun setMappableItemContainer(container: MappableItemContainerInterface) {
        super.setMappableItemContainer(container)
        // The pager's selection is rebuilt from the new container only while the pager is visible.
        // The result goes back to the base class as the selected marker. The trailing lambda lets
        // the view model hide the pager.
        with(propertyPagerViewModel.composePagerState.value) {
            if (visible) {
                super.setMarkerSelected(
                    propertyPagerViewModel.setMappableItemContainer(
                        container,
                        composeMapViewModel.getSelectedItem(),
                        HomeUpdateManager.getInstance().pageParams,
                        mapViewModel.isContainerFromHomeLookup,
                        this@RealEstateMapFragment,
                        SortOrderUtil.serverSortOrder,
                    ) {
                        hideComposePager()
                    }
                )
            }
        }
    }

    private fun updateMapCardHeight() {
        val peekHeight = (bottomSheetBehavior?.peekHeight ?: 0)
        val bottomPadding =
            resources.getDimension(com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)
        // This converts pixels to dp for setMargins. For example, a 300 px peek height plus 12 px
        // padding at density 3 gives a 104 dp bottom margin. In landscape the margin is zero
        // because the sheet does not cover the pager.
        val changeInHeightDp = (peekHeight + bottomPadding) / resources.displayMetrics.density
        composePager?.setMargins(
            0f,
            0f,
            0f,
            if (isPortrait()) {
                changeInHeightDp
            } else {
                0f
            }
        )
    }

    override fun trackMapMarkerClickedClickstream(mappableItem: MappableItem) {
        searchAnalytics.trackMapMarkerClickedFromMap(
            EventLocation.SRP_MAP,
            mapViewModel.filter.value as HomeSearchFilter?,
            mapViewModel.homes.value?.data,
            viewModel.mapRect.value as ZGeoRect?,
            mappableItem
        )
    }

    override fun trackMapCardSwiped(mappableItem: MappableItem) {
        searchAnalytics.trackMapCardSwipedFromMap(
            EventLocation.SRP_MAP,
            mapViewModel.filter.value as HomeSearchFilter?,
            mapViewModel.homes.value?.data,
            viewModel.mapRect.value as ZGeoRect?,
            mappableItem
        )
    }

    override fun setSelectedItem(newItem: MappableItem?): Boolean {
        // This is true only when the base class accepted the change and the new item is non-null,
        // so clearing the selection always reports false.
        return super.setSelectedItem(newItem) && newItem != null
    }

    override fun mapMarkerClicked(item: MappableItem) {
        super.mapMarkerClicked(item)
        when (item) {
            is HomeMapItem -> {
                urbanAirshipTracker.track(UrbanAirshipEvent.BUBBLE_OPENED)
            }

            is SchoolMapItem -> {
                reuiAnalyticsInterface.trackSchoolAnnotationTapped()
            }
        }
    }

    override fun moveToCurrentLocationAndZoomIn() {
        if (searchFilterManager.filter.isIncludeForSale) {
            urbanAirshipTracker.track(UrbanAirshipEvent.FOR_SALE_GPS_SEARCH)
        }
        super.moveToCurrentLocationAndZoomIn()
    }

    override fun searchForLocation(
        address: String?,
        isSchoolSearch: Boolean,
        spellCheck: Boolean,
        clearAllSearches: Boolean
    ) {
        // Both guards return before any state changes, so a rejected search leaves the flags,
        // drawer and regions untouched.
        if (address == null) {
            ZLog.debug("Invalid search - null address")
            return
        }

        if (!isAdded) {
            ZLog.debug("Map fragment not properly configured.")
            return
        }

        mapAnimationStateController.shouldUnPan = false
        trackPageViewAfterUpdate = true
        trackStartSearch()

        homesListDrawerViewModel.updateHomesDrawerState(
            nlsSpellCorrectionState = NlsSpellCorrectionState(),
            fhaNonComplianceState = FhaNonComplianceState()
        )
        // Clear spell correction
        searchFilterManager.filter.showSpellCorrectionMessage = false


        val savedSearchName = MapSearchRepository.getInstance().getSavedSearchName()
        // A loaded saved search carries its own regions. They are dropped so the new search phrase
        // is not combined with them.
        if (!savedSearchName.isNullOrEmpty()) {
            searchFilterManager.filter.clearRegions()
            composeMapViewModel.clearAllRegions()
        }

        val chipDataList = MapSearchRepository.getInstance().getChips().value
        if (!chipDataList.isNullOrEmpty()) {
            // Only the first chip's type is checked. The list is known to be non-empty here, so
            // index 0 exists.
            val userType = MapSearchRepository.getInstance().getChips().value?.get(0)?.type
            if (userType == ChipDataType.CUSTOM_BOUNDARY) {
                composeMapViewModel.clearAllRegions()
                clearAllBoundaries()
            }
        } else {
            composeMapViewModel.clearAllRegions()
            clearAllBoundaries()
        }

        // When the phrase is handled here, the method returns early. No background search runs,
        // suppressPanZoomDataRefresh is not touched, and the ad-refresh flag is not reset.
        // Page-view tracking and the search transaction have already been started above.
        if (ExternalLinkParameters.processSearchPhrase(
                address,
                activity,
                object : ProcessSearchPhraseAction {
                    override fun getSelectedItem(): MappableItem? {
                        return composeMapViewModel.getSelectedItem()
                    }
                })
        ) {
            composeMapViewModel.clearNeighborhoodBoundaries()
            return
        }

        // A search near the user's location keeps pan/zoom data refresh enabled
        if (!address.lowercase().contains("near me")) {
            // The flag is only ever raised here, never lowered. A flag left true by an earlier
            // search stays true for a "near me" search.
            suppressPanZoomDataRefresh = true
        }
        if (clearAllSearches) {
            clearAllRegionsFromMapAndFilter()
        }

        searchTabContainerFragment?.clearSearchView()

        HomeUpdateManager.getInstance().searchForLocationInBackground(
            address,
            activity,
            mapCenterLocation,
            isSchoolSearch,
            spellCheck,
        )

        homesListDrawerViewModel.setSearchChangedSinceLastAdRefresh(false)
    }

    private fun trackStartSearch() {
        // An expanded bottom sheet means results are shown as a list, so the list golden path is
        // timed instead of the map one.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            goldenPathUseCase.startTransactionForGoldenPathEventOnSrp(GoldenPaths.GOLDEN_PATH_SEARCH_RESULTS_ON_LIST)
        } else {
            goldenPathUseCase.startTransactionForGoldenPathEventOnSrp(GoldenPaths.GOLDEN_PATH_SEARCH_RESULTS_ON_MAP)
        }
    }

    fun loadSavedSearch() {
        mapAnimationStateController.shouldUnPan = false

        if (composeMapViewModel.neighborhoodBoundaryShowing()) {
            composeMapViewModel.clearAllRegions()
        }
        val savedFilter = searchFilterManager.filter
        composeMapViewModel.clearClipRegion()

        // The school IDs are reset to the -2 "none selected" value before the saved filter's
        // schools are applied.
        currentSchoolId = -2
        currentSchoolDistrictId = -2

        // this will center the map on the savedFilter
        moveToLocation(searchFilterManager.filter.bounds?.addPadding(), true)
        // With no saved bounds, neither homes nor school items are refreshed. The map move above
        // also receives null in that case.
        savedFilter.bounds?.also {
            HomeUpdateManager.getInstance().updateHomesInBackground(
                null,
                it,
                searchFilterManager.filter.zoomLevel,
                true,
                true,
                false
            )
            HomeUpdateManager.getInstance().updateSchoolSearchMapItems(
                savedFilter.schoolIds,
                savedFilter.schoolDistrictId,
                mapViewModel
            )
        }
        // This applies only when the saved filter has no school list and no district but does name
        // a first school. Then that single school's boundary is drawn. It runs even when the
        // bounds are null.
        if (savedFilter.schoolIds.isEmpty() && savedFilter.schoolDistrictId == -2 && savedFilter.firstSchoolId != -2) {
            mapViewModel.updateSchoolBoundary(savedFilter.firstSchoolId)
        }
    }

    fun moveToCurrentLocation() {
        mapAnimationStateController.shouldUnPan = false
        composeMapViewModel.clearAllRegions()
        clearAllBoundaries()
        moveToCurrentLocationAndZoomIn()
    }

    override fun moveToCurrentLocationForNls(viewLatitudeDelta: Double) {
        composeMapViewModel.clearAllRegions()
        clearAllBoundaries()
        if (searchFilterManager.filter.isIncludeForSale) {
            urbanAirshipTracker.track(UrbanAirshipEvent.FOR_SALE_GPS_SEARCH)
        }
        moveToCurrentLocationAndZoomIn(viewLatitudeDelta)
    }

    private fun setVerticalGuidelineForLandscape(isDrawing: Boolean) {
        if (!isPortrait()) {
            view?.let {
                (it.findViewById<View>(R.id.homes_map_vertical_guideline) as Guideline?)?.run {
                    val params = layoutParams as? ConstraintLayout.LayoutParams
                    // Setting 1.0 pushes the guideline to the far edge, giving the map the full
                    // width while drawing. Otherwise it returns to the fixed split. Portrait
                    // layouts, and views without the guideline, are left unchanged.
                    params?.guidePercent = if (isDrawing) 1.0f else 0.5714286f
                    layoutParams = params
                }
            }
        }
    }

    fun trackPageView() {
        val customVars = searchTabContainerFragment?.getCustomVarsForTrackingPageView()
        // The page view recorded follows the drawer. An expanded drawer counts as a list view, and
        // a collapsed one as a map view.
        if (homesListDrawerViewModel.drawerExpanded) {
            reuiAnalyticsInterface.trackHomeSearchListPageView(customVars, HomeUpdateManager.getInstance().zpids, isPortrait())
        } else {
            reuiAnalyticsInterface.trackSearchMapPageView(customVars, isSatellite(), HomeUpdateManager.getInstance().zpids)
        }
    }

    /**
     * Besides the base boundaries, this clears the custom, filter and school regions and resets
     * both school IDs to -2.
     */
    override fun clearAllBoundaries() {
        super.clearAllBoundaries()
        HomeUpdateManager.getInstance().clearCustomRegion()
        HomeUpdateManager.getInstance().clearFilterRegion()
        clearSchoolSearchFilters()
    }

    private fun clearSchoolSearchFilters() {
        HomeUpdateManager.getInstance().clearSchoolRegion()
        currentSchoolId = -2
        currentSchoolDistrictId = -2
    }

    private fun clearDrawing(shouldClearSubscriptionAndRegions: Boolean = true) {
        setClipRegion(null, false)
        if (!isCustomRegionComposeEnabled) {
            // The legacy drawing view is only cleared when the Compose drawing path is off. The
            // Compose path manages its own state.
            picassoView?.clearDrawing()
        }
        if (shouldClearSubscriptionAndRegions) {
            searchFilterManager.filter.clearRegions()
        }
        // The custom region is cleared even when the filter's regions are kept.
        HomeUpdateManager.getInstance().clearCustomRegion()
    }

    private fun clearFilter() {
        searchFilterManager.filter.subscriptionId = null
        searchFilterManager.filter.clipRegion = null
    }

    override fun isCustomRegionDrawingInProgress(): Boolean {
        // Drawing state lives in the Compose map state or in the legacy view's visibility,
        // depending on which path is enabled.
        val isDrawing: Boolean = if (isCustomRegionComposeEnabled) {
            composeMapViewModel.searchMapState.value.isDrawMode
        } else {
            (picassoView != null) && (picassoView?.visibility == View.VISIBLE)
        }
        ZLog.debug("Is drawing in progress : $isDrawing")
        return isDrawing
    }

    internal fun setDrawnRegionChip() {
        // This is skipped when the fragment is not attached. The chip label falls back to an empty
        // string when no label was set.
        if (isAdded) {
            MapSearchRepository.getInstance()
                .getChips().value =
                    arrayListOf(
                        ChipData(
                            customRegionChipLabel ?: "",
                            ChipData.CUSTOM_BOUNDARY_CHIP_ID,
                            ChipDataType.CUSTOM_BOUNDARY
                        )
                    )
        }
    }

    private fun setupSatelliteView() {
        val currMapType = PreferenceUtil.getBoolean(com.galvedex.android.map.options.R.string.pref_key_map_mode, false)
        // setSatellite is called only when the stored preference differs from the current map
        // mode.
        if (isSatellite() != currMapType) { // Has changed, so update
            composeMapViewModel.setSatellite(currMapType)
        }
        searchHeader = view?.findViewById(R.id.homes_map_search_header)
        // In portrait, the header is anchored to the top edge of the drawer bottom sheet so it
        // moves with the sheet. Landscape keeps the layout's own params.
        if (isPortrait()) {
            val layoutParams = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                anchorId = R.id.homes_map_drawer_bottom_sheet
                anchorGravity = Gravity.TOP
                gravity = Gravity.TOP
            }
            searchHeader?.layoutParams = layoutParams
        }

        searchHeader?.also { header ->
            header.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            header.setContent {
                with(searchHeaderViewModel.searchHeaderState.collectAsStateWithLifecycle().value) {

                    ConstellationThemedBox {
                        val searchHeaderProvider =
                            searchHeaderProviderFactory.createSearchHeaderProvider()

                        // remember keeps one callback instance across recompositions, so
                        // BuildSearchHeader is not handed a new lambda each time.
                        val onSearchHeaderButtonPressedUnstable = remember {
                            { button: SearchHeaderButtonType -> onSearchHeaderButtonPressed(button) }
                        }
                        searchHeaderProvider.BuildSearchHeader(
                            searchHeaderState = this,
                            mapOptionsViewModel = mapOptionsViewModel,
                            multiCommuteBottomSheetVisibilityViewModel = multiCommuteBottomSheetVisibilityViewModel,
                            composeMapViewModel = composeMapViewModel,
                            onButtonPressed = onSearchHeaderButtonPressedUnstable,
                        )
                    }
                }
            }
        }
    }
}
