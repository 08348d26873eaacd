package com.galvedex.android.re.ui.homesmapscreen

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvedex.android.analytics.GoldenPaths
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.feature.claim.home.exceptions.InvalidPropertyInfoException
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModel
import com.galvedex.android.schools.map.SchoolMapItem
import com.galvedex.android.search.analytics.GoldenPathUseCase
import com.galvedex.android.ui.base.mappable.getMappableItem
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Search results map with a property card pager and a homes list drawer.
 */
class RealEstateMapFragment :
    MapFragmentWithCardPager(),
    ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent,
    GASharingReceiver.SharingCallback,
    SortOrderUtil.SortOrderListener {

    lateinit var hiddenHomesUtil: HiddenHomesUtil
    lateinit var hiddenHomeActivityLauncher: HiddenHomeActivityLauncher
    lateinit var goldenPathUseCase: GoldenPathUseCase

    private var bottomSheetBehavior: BottomSheetBehavior<ComposeView>? = null

    // -2 marks that no school or school district is set
    private var currentSchoolId: Int = -2
    private var currentSchoolDistrictId: Int = -2
    /**
     * One school id that a later results update will not select; it goes back to minus two once
     * matched.
     */
    private var suppressedSchoolId: Int = -2

    private var gaSharingReceiver: GASharingReceiver? = null
    private var appChosenIntent: Intent? = null

    /**
     * Listing ids whose impressions were already sent for the current results; cleared on each
     * successful update outside draw mode.
     */
    private val impressionsSent = mutableSetOf<Int>()
    private val impressionsSentBDP = mutableSetOf<Long>()

    // Set when the incoming page params match the current ones
    internal var suppressPanZoomDataRefresh = false
    /**
     * When set, the next successful homes update tracks one page view and clears the flag.
     */
    private var trackPageViewAfterUpdate = false

    private val onBackPressedCallback = RealEstateMapFragmentOnBackPressedCallback(this)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        appChosenIntent = Intent(context, GASharingReceiver::class.java)
        gaSharingReceiver = GASharingReceiver(activity, this)

        val mapViewModel = mapViewModel

        mapViewModel.propertyInfo.observe(viewLifecycleOwner) { propertyInfo ->
            if (propertyInfo != null) {
                // Old search state is cleared before the item is built, so if the exception is
                // thrown that state stays cleared and the error is only logged.
                try {
                    // clear old search
                    HomeUpdateManager.getInstance().clearRegions()
                    MapSearchRepository.getInstance().clearChips()
                    MapSearchRepository.getInstance().clearSchoolChip()
                    MapSearchRepository.getInstance().clearSingleItemChip()
                    searchFilterManager.clearFilterRegion()
                    composeMapViewModel.clearAllRegions()

                    // show home
                    showMappableItemDetails(propertyInfo.getMappableItem(), MapDisplayOptionsForHomeData())

                    // collapse search and clear text
                    val searchContainerFragment = searchTabContainerFragment

                    if (searchContainerFragment != null) {
                        searchContainerFragment.clearSearchView()
                    }
                } catch (e: InvalidPropertyInfoException) {
                    ZLog.error(e)
                }
            }
        }

        mapViewModel.homes.observe(viewLifecycleOwner) { result ->
            homesListDrawerViewModel.updateHomesList(result, isContainerFromHomeLookup = this.mapViewModel.isContainerFromHomeLookup, isActionsOnPropertyCardsEnabled = this.mapViewModel.isActionsOnPropertyCardsEnabled)

            if (result.status === Resource.Status.SUCCESS) {
                // Down drill for schools and schools chip
                val filter = searchFilterManager.filter
                // Minus two means "no school", so a school counts as new only when the filter
                // names one and it differs from the last one handled here.
                val isSelectedSchoolNew: Boolean = filter.firstSchoolId != -2 && filter.firstSchoolId != currentSchoolId
                val isSelectedSchoolDistrictNew =
                    filter.schoolDistrictId != -2 && filter.schoolDistrictId != currentSchoolDistrictId

                if (isSelectedSchoolNew || isSelectedSchoolDistrictNew) {
                    // Clear neighborhood boundaries from previous search when new search result is loaded
                    composeMapViewModel.clearNeighborhoodBoundaries()

                    // The school boundary replaces any region or drawn search: filter regions,
                    // manager regions and the old clip region are all cleared after it is applied.
                    if (filter.schoolClipRegion != null) {
                        setClipRegion(filter.schoolClipRegion, true)
                        filter.clearRegions()
                        HomeUpdateManager.getInstance().clearRegions()
                        filter.clipRegion = null
                    } else {
                        setClipRegion(null, true)
                    }

                    // Recorded before the selection below, so later results for the same school
                    // are not treated as a new drill-down.
                    currentSchoolId = filter.firstSchoolId
                    val selectedSchoolMapItem: SchoolMapItem? =
                        if (result.data != null) {
                            // Null when no school item in the results has the filter's first
                            // school id.
                            result.data?.firstOrNull {
                                it is SchoolMapItem && it.school?.schoolId == filter.firstSchoolId
                            } as? SchoolMapItem
                        } else {
                            null
                        }
                    val selectedSchool: SchoolInfo? = selectedSchoolMapItem?.school

                    // a suppressed school is not selected, only the suppression is cleared
                    if (selectedSchoolMapItem != null && selectedSchool != null &&
                        selectedSchool.schoolId == suppressedSchoolId
                    ) {
                        // A suppression covers one results update only; the matching school is
                        // left unselected and the marker is reset.
                        suppressedSchoolId = -2
                    } else {
                        // The id check keeps an equal school held in a different instance from
                        // being selected again.
                        if (this.mapViewModel.cachedMapItem != selectedSchoolMapItem && (this.mapViewModel.cachedMapItem as? SchoolMapItem)?.id != selectedSchoolMapItem?.id) {
                            setSelectedItem(selectedSchoolMapItem)

                            // The drawer and the search header are collapsed together so their
                            // states stay in step.
                            if (homesListDrawerViewModel.homesListDrawerState.value.expansionState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                                homesListDrawerViewModel.updateExpansionState(
                                    BottomSheetBehavior.STATE_COLLAPSED,
                                    this.mapViewModel.homes.value,
                                    this.mapViewModel.isContainerFromHomeLookup,
                                    this.mapViewModel.isActionsOnPropertyCardsEnabled
                                )
                                searchHeaderViewModel.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                            }
                        }
                    }

                    currentSchoolDistrictId = filter.schoolDistrictId
                } else if (filter.firstSchoolId == -2 && currentSchoolId != -2) {
                    currentSchoolId = -2

                    if (filter.clipRegion == null) {
                        clearDrawing(false)
                    }
                } else if (savedSearchManager.containsSubscriptionId(filter)) {
                    val multiPolygonClipRegionConversion: ZGeoClipRegion? = filter.clipRegion
                    val hasUserClipRegion = (
                        multiPolygonClipRegionConversion != null &&
                            !multiPolygonClipRegionConversion.isEmpty() &&
                            multiPolygonClipRegionConversion.isUserCreated
                        )

                    if (hasUserClipRegion && composeMapViewModel.searchMapState.value.customRegionHoles.isEmpty()) {
                        multiPolygonClipRegionConversion?.let { safeClipRegion ->
                            setClipRegion(safeClipRegion, true)
                        }
                    } else if (composeMapViewModel.searchMapState.value.customRegionHoles.isEmpty()) {
                        composeMapViewModel.clearNeighborhoodBoundariesRegions()
                        viewModel.setRegionIds(filter.regions.mapNotNull { entry -> entry.value?.regionId })
                    }
                }

                // if there are no regions, remove the neighborhood boundaries
                if (filter.regions.isEmpty() && composeMapViewModel.neighborhoodBoundaryShowing()) {
                    composeMapViewModel.clearNeighborhoodBoundaries()
                }

                if (trackPageViewAfterUpdate) {
                    trackPageView()
                    trackPageViewAfterUpdate = false
                }

                // This return leaves the whole observer, so the action card index resets at the
                // end are also skipped while drawing.
                if (isCustomRegionDrawingInProgress()) {
                    ZLog.verbose("User entered draw mode, not drawing homes on map")
                    return@observe
                } else {
                    // A fresh result set starts impression tracking over, so every listing can
                    // report once more.
                    impressionsSent.clear()
                    impressionsSentBDP.clear()

                    val size = filter.regions.size
                    val customData = RealEstateMapFragmentCustomData(size)

                    // The second argument is true only when the bottom sheet is fully expanded.
                    goldenPathUseCase.stopTransactionForGoldenPathEventsOnSrp(customData, bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED)

                    // Dismiss Info View if the selected item is not in the mappable items.
                    val selectedItem = composeMapViewModel.selectedItem

                    // Results that no longer hold the selected item close its info view; null data
                    // leaves it open.
                    if (result.data != null && !result.data!!.contains(selectedItem)) {
                        dismissInfoView(true)
                    }
                }
            } else if (result.status === Resource.Status.ERROR) {
                // A failed load cancels the golden path events so a transaction started for the
                // request is not left open.
                goldenPathUseCase.cancelOtherGoldenPathEventsOnSrp(null)
            }

            // Runs on loading, success and error alike, except for the draw-mode return above.
            this.mapViewModel.resetActionCardIndexListCard()
            propertyPagerViewModel.resetActionCardIndexMapCard()
        }

        mapViewModel.pageParams.observe(viewLifecycleOwner) { pageParams ->
            if (pageParams != HomeUpdateManager.getInstance().pageParams) {
                pageParams?.let {
                    reuiAnalyticsInterface.trackUserClickingOnPaginationInRealEstateMap(it.pageNum, it.maxPage)
                }

                // Stored before the request, so a repeated emission of the same params takes the
                // suppress branch.
                HomeUpdateManager.getInstance().pageParams = pageParams!!
                val filter = searchFilterManager.filter
                val bounds = filter.bounds

                // With no bounds in the filter, no request is made and no golden path transaction
                // is started.
                bounds?.let { safeBounds ->
                    goldenPathUseCase.startTransactionForGoldenPathEventOnSrp(GoldenPaths.GOLDEN_PATH_APP_LAUNCH_INITIAL_SEARCH)
                    mapViewModel.requestHomesUpdate(requireActivity(), safeBounds, filter.zoomLevel, false)
                }
            } else {
                suppressPanZoomDataRefresh = true
            }
        }

        mapViewModel.showHiddenDialog.observe(viewLifecycleOwner) { hideHomeSnackbarType ->
            val text = hiddenHomesUtil.getHomeIsHiddenDialogText(
                requireContext(),
                hideHomeSnackbarType,
                RealEstateMapFragmentText(mapViewModel)
            )

            hiddenHomesUtil.showSnackBar(requireView(), text, getString(com.galvedex.android.hiddenhomes.R.string.hide_homes_undo)) { mapViewModel.unhidePreviousHiddenHomes() }
        }

        mapViewModel.showHomeUnhiddenDialog.observe(viewLifecycleOwner) { text ->
            hiddenHomesUtil.showSnackBar(requireView(), text)
        }

        mapViewModel.launchHiddenHomesList.observe(viewLifecycleOwner) { hideHomeSnackbarType ->
            hiddenHomesUtil.trackViewHiddenHomes(hiddenHomesUtil.getEventLabelForHideHomeSnackbarSrp(hideHomeSnackbarType))

            hiddenHomeActivityLauncher.launch(requireActivity())
        }

        mapViewModel.updateMapMarker.observe(viewLifecycleOwner) {
            updateMapMarker(it.first, it.second)
        }

        claimedHomesViewModel.loadData()

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // These collectors run in the view lifecycle scope and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            communicatorViewModel.isSearching
                .collect(RealEstateMapFragmentSearchCollector(this@RealEstateMapFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            propertyPagerViewModel.emitUiEventToDefaultHandler.collect(
                RealEstateMapFragmentUiEventCollector(this@RealEstateMapFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            this@RealEstateMapFragment.mapViewModel.hideMapPagerForVoyager.collect(
                RealEstateMapFragmentVoyagerCollector(this@RealEstateMapFragment)
            )
        }

        // start map event flow collection
        this.mapViewModel.initializeViewModelFlowCollection()
    }

    /**
     * Each collector only forwards emitted values to the fragment's handler.
     */
    private class RealEstateMapFragmentSearchCollector(
        private val fragment: RealEstateMapFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.handleIsSearching(value)
        }
    }

    private class RealEstateMapFragmentUiEventCollector(
        private val fragment: RealEstateMapFragment
    ) : FlowCollector<PropertyPagerUiEvent> {
        override suspend fun emit(value: PropertyPagerUiEvent) {
            fragment.handlePropertyPagerUiEvent(value)
        }
    }

    private class RealEstateMapFragmentVoyagerCollector(
        private val fragment: RealEstateMapFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.handleHideMapPagerForVoyager(value)
        }
    }

    private class RealEstateMapFragmentText(
        private val mapViewModel: HomeUpdateViewModel
    ) : HideInfoPaneText {
        override val numberOfListingsInPrivateBoxString: String?
            get() = mapViewModel.getNumberOfHiddenHomesString()
    }

    /**
     * Example: three filter regions give a map regions value of "3"; the app version value is
     * "android-" followed by the build's version name.
     */
    private class RealEstateMapFragmentCustomData(
        private val regionsSize: Int
    ) : Events.CustomProperty {
        override val customData: Map<String, Any?>
            get() = mapOf(
                MAP_REGIONS to regionsSize.toString(),
                APP_VERSION to "android-${BuildConfig.VERSION_NAME}"
            )
    }

    private class RealEstateMapFragmentOnBackPressedCallback(
        private val fragment: RealEstateMapFragment
    ) : OnBackPressedCallback(true) {
        /**
         * Starts enabled, and while enabled it takes every back press: an open hidden homes modal
         * is closed first, otherwise the info view is dismissed.
         */
        override fun handleOnBackPressed() {
            val hiddenHomesActionsPopModalState = fragment.hiddenHomesViewModel.state.value.bottomSheetState

            if (hiddenHomesActionsPopModalState) {
                fragment.hiddenHomesViewModel.hidePopModal()
            } else {
                fragment.dismissInfoView(true)
            }
        }
    }

    companion object {
        private const val MAP_REGIONS = "map_regions"
        private const val APP_VERSION = "app_version"
    }
}
