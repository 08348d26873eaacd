package com.galvedex.android.re.ui.homesmapscreen

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.GoldenPaths
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.PicassoView
import com.galvedex.android.propertypager.ComposePager
import com.galvedex.android.propertypager.ComposePagerDomain
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.schools.map.SchoolMapItem
import com.galvedex.android.search.experimentation.featureflags.SearchBooleanFeatureFlags
import com.galvedex.android.search.results.page.list.drawer.setStableState
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.launch

class RealEstateMapFragment : MapFragmentWithCardPager(),
    ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent,
    GASharingReceiver.SharingCallback,
    SortOrderUtil.SortOrderListener {

    private var bottomSheetBehavior: BottomSheetBehavior<ComposeView>? = null
    private var composePager: ComposePager? = null
    private var gaSharingReceiver: GASharingReceiver? = null
    private var picassoView: PicassoView? = null
    private var transparentBackgroundView: View? = null

    private var lastMapZoomLevel: Int = 0
    private var lastMapCenter: ZGeoPoint? = null
    private var suppressPanZoomDataRefresh: Boolean = false
    private var lastMapGestureMove: Boolean = false
    private var trackPageViewAfterUpdate: Boolean = false
    private var isUnboundSearchEnabled: Boolean = false
    private var isCustomRegionComposeEnabled: Boolean = false

    override fun onResume() {
        super.onResume()
        mapViewModel.onSrpResumed()
        setupSatelliteView()
        handleChipsOnResume()
        // When a page view is to be tracked after the next update, it is not tracked here.
        if (!trackPageViewAfterUpdate) {
            trackPageView()
        }

        // The bottom sheet is restored to the drawer view model's current expansion state.
        bottomSheetBehavior?.setStableState(
            homesListDrawerViewModel.homesListDrawerState.value.expansionState)

        transparentBackgroundView?.run {
            visibility = View.GONE
        }

        telemetry.cancelTransaction(
            Telemetry.TransactionCancel(
                "GOLDEN_PATH_SEARCH_MAP_CARD_ON_MAP",
                "cancel to ignore the transaction"
            )
        )

        // Flags are read asynchronously on every resume. Until the coroutine finishes,
        // onMapPanZoom sees the previous values, which start as false. The casts require the flag
        // values to be Boolean.
        viewLifecycleOwner.lifecycleScope.launch {
            googleMapsRendererLoggingUseCase.trackGoogleMapsRenderer()
            isUnboundSearchEnabled =
                featureFlagManager.getFeatureFlag(SearchBooleanFeatureFlags.ANDROID_UNBOUND_SEARCH) as Boolean
            isCustomRegionComposeEnabled =
                featureFlagManager.getFeatureFlag(SearchBooleanFeatureFlags.ANDROID_VISUAL_REFRESH_PICASSO) as Boolean
        }
    }

    override fun onPause() {
        super.onPause()
        telemetry.cancelTransaction(
            Telemetry.TransactionCancel(
                "GOLDEN_PATH_SEARCH_PAGE_LOAD",
                "cancel to ignore the transaction"
            )
        )
        // The transparent background is shown only while paused and hidden again in onResume.
        transparentBackgroundView?.run {
            visibility = View.VISIBLE
        }
    }

    override fun onComposeMapGestureMove(isGestureMove: Boolean) {
        lastMapGestureMove = isGestureMove
        if (isGestureMove) {
            // Only a real gesture lifts the card-swipe suppression.
            suppressPanZoomDataRefresh = false
            onUserMapInteraction()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check activity request code for share menu
        if (requestCode == 163 && gaSharingReceiver != null && gaSharingReceiver!!.isShareMenuOpen) {
            gaSharingReceiver?.setShareState(false)
        }
    }

    override fun onFilterResult(filter: HomeSearchFilter) {
        if (filter.schoolIds.isEmpty() && filter.schoolDistrictId == -2) {
            MapSearchRepository.getInstance().clearSchoolChip()
        }

        // A changed filter starts a golden path transaction, a list one if the drawer is expanded
        // and a map one otherwise. An unchanged filter keeps the list scroll position instead.
        if (searchFilterManager.filter != filter) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                goldenPathUseCase.startTransactionForGoldenPathEventOnSrp(GoldenPaths.GOLDEN_PATH_FILTERED_SEARCH_RESULTS_LIST)
            } else {
                goldenPathUseCase.startTransactionForGoldenPathEventOnSrp(GoldenPaths.GOLDEN_PATH_FILTERED_SEARCH_RESULTS_MAP)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                applyFilterResult(filter)
            }
        } else {
            homesListDrawerViewModel.setPreventScrollToTop(true)
        }

        // Runs whether or not the filter changed. When the manager reports an update, the map
        // moves to the union rect.
        if (HomeUpdateManager.getInstance().setHomeSearchFilter(filter, true, true)) {
            mapViewModel.setMapRect(HomeUpdateManager.getInstance().zGeoRectUnion)
        }
    }

    override fun onStart() {
        super.onStart()
        if (gaSharingReceiver != null) {
            // Registration happens only for a non-null receiver, matching the guarded unregister
            // in onStop.
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(gaSharingReceiver!!, IntentFilter("GASharing"))
        }
        SortOrderUtil.addSortOrderListener(this)
        setVerticalGuidelineForLandscape(false)
    }

    override fun onStop() {
        // The filter is saved before the receiver and sort listener are removed and before
        // super.onStop.
        searchFilterManager.saveFilterToDisk()
        if (gaSharingReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(gaSharingReceiver!!)
        }
        SortOrderUtil.removeSortOrderListener(this)
        goldenPathUseCase.cancelOtherGoldenPathEventsOnSrp(null)
        super.onStop()
    }

    override fun onDestroyView() {
        ZLog.verbose("onDestroyViewed()")

        if (homesListDrawerViewModel.inDrawMode) {
            exitDrawMode()
        }

        propertyPagerViewModel.seeSimilarCollectionViewModel?.closeSeeSimilarBottomSheet()
        // The selected item is handed to mapViewModel before the pager and Picasso view references
        // are dropped.
        mapViewModel.setCachedMapItem(
            composeMapViewModel.selectedItem
        )
        composePager?.removeAllViews()
        composePager = null
        picassoView = null
        climateDataViewModel.clearTileOverlay()
        composeMapViewModel.clearClimateData()

        super.onDestroyView()
        // Runs after super.onDestroyView, resetting the pager UI to an empty domain with zero
        // counts and page params.
        propertyPagerViewModel.updateComposePagerUI(
            ComposePagerDomain(
                null,
                0,
                0,
                false,
                null,
                pageParams = PageParams(0, 0)
            ),
            mapViewModel.isContainerFromHomeLookup,
            SortOrderUtil.getServerSortOrder()
        )
    }

    override fun onMapPanZoom(rect: ZGeoRect?) {
        super.onMapPanZoom(rect)

        val filter = searchFilterManager.filter
        val filterBounds = filter.bounds

        // Initialize the map center from the filter bounds while the last used filter is unchanged
        if (filterBounds != null && searchFilterManager.filter.hashCode() == homeUpdateManager.getLastUsedFilterHash() && lastMapCenter == null) {
            lastMapCenter = filterBounds.center
        }

        val ignoreHomeLookupRequest =
            mapViewModel.isOmnibarMapChange || homeUpdateManager.isSchoolSearchMapChange
        // The omnibar and school search flags are consumed by the first pan/zoom after they are
        // set. Only that camera move skips the homes request; later moves refresh normally.
        if (ignoreHomeLookupRequest) {
            mapViewModel.isOmnibarMapChange = false
            homeUpdateManager.isSchoolSearchMapChange = false
        }

        if (!mapAnimationStateController.isPanningForVisibility &&
            !suppressPanZoomDataRefresh &&
            !ignoreHomeLookupRequest
        ) {
            // Only update if the user triggered the gesture
            if (lastMapGestureMove) {
                reuiAnalyticsInterface.trackSearchTabMapInteraction(rect, zoomLevel)
                updateMapSearchResetButtonShown()
                mapAnimationStateController.clear()
            }

            val savedSearchName: String? = MapSearchRepository.getInstance().savedSearchName
            // Homes are requested only without a named saved search, and only when the filter
            // differs from the last one used or the visible rect differs from the filter bounds.
            // This avoids repeating an identical request.
            if ((savedSearchName == null || savedSearchName.isEmpty()) &&
                (searchFilterManager.filter.hashCode() != homeUpdateManager.getLastUsedFilterHash() || filterBounds != rect)
            ) {
                mapViewModel.requestHomesUpdate(requireActivity(), rect, zoomLevel, true)
            }
        }

        // After a user gesture on a map search away from the user's location, clear the nls query
        if (lastMapGestureMove && filter.viewLatitudeDelta != 0.0 && !composeMapViewModel.isMyLocationVisible(
                true
            )
        ) {
            MapSearchRepository.getInstance().clearNlsChipImmediate()
            filter.nlsQuery = null
        }

        // was the single item filter the point region and we now panned out of it?
        // if yes, clear it
        MapSearchRepository.getInstance().singleItemChip.value?.let { chip ->
            if (chip.id != null && chip.id == ChipData.POINT_REGION) {
                val mapRect = getMapRect()
                // Precedence is (mapRect != null && no intersection) || zoomLevel <= 11, so at
                // zoom 11 or below the point region chip is cleared even when mapRect is null.
                if (mapRect != null && !mapRect.rectIntersect(
                        homeUpdateManager
                            .getPointRegionRect()
                    ) || zoomLevel <= 11
                ) {
                    homeUpdateManager.setPointRegionRect(null)
                    MapSearchRepository.getInstance().clearSingleItemChipImmediate()
                }
            }
        }

        lastMapCenter = mapCenterLocation
        lastMapZoomLevel = zoomLevel
        suppressPanZoomDataRefresh = false

        // Unbound searches request homes within the current map bounds
        if (isUnboundSearchEnabled) {
            if (filter.isUnboundSearchUseCase && filter.bounds == filter.regionsBounds && rect != null) {
                mapViewModel.requestHomesUpdate(
                    requireActivity(),
                    rect,
                    if (filter.zoomLevel != 999) filter.zoomLevel else rect.googleMapsZoomLevel,
                    true
                )
            }
        }
    }

    private fun updateMapSearchResetButtonShown() {
        val shouldShow =
            composeMapViewModel.neighborhoodBoundaryShowing() || composeMapViewModel.isClipRegionDrawn ||
                    isCustomRegionDrawingInProgress() || (isSchoolSearchActive() && composeMapViewModel.isClipRegionDrawn)
        mapViewModel.updateMapSearchResetButton(shouldShow = shouldShow)
    }

    override fun onCardClicked(item: MappableItem?) {
        super.onCardClicked(item)
        item?.let {
            reuiAnalyticsInterface.trackCardTappedFromSearchMapList(it, true)
            if (it is SchoolMapItem) {
                reuiAnalyticsInterface.trackSchoolCardOpened(true)
            }
            showMappableItemDetails(it, MapDisplayOptionsForHomeData(), true)
        }
    }

    override fun showMapCard(item: MappableItem) {
        if (isPortrait) {
            // In portrait the drawer is collapsed before the card pager is shown.
            homesListDrawerViewModel.updateBottomSheetState(bottomSheetBehavior, BottomSheetBehavior.STATE_COLLAPSED)
        }
        trackMapCardViewed(item)
        if (propertyPagerViewModel.showMapCard(
                (mapViewModel.homes.value)?.data,
                item,
                HomeUpdateManager.getInstance().pageParams,
                mapViewModel.isContainerFromHomeLookup,
                this,
                SortOrderUtil.getServerSortOrder()
            )
        ) {
            searchHeaderViewModel.setMapCardPagerVisible(true)
            setMapCardPagerFullyOpened(true)
            if (isPortrait) {
                updateMapCardHeight()
            }
            telemetry.stopTransaction(Telemetry.TransactionStop("MapRefactorMapMarkerClick"))
            item.markAsViewed()
            onBackPressedCallbackPager.isEnabled = true
            return
        } else {
            // When the pager declines to show the card, the selection is cleared so no marker
            // stays selected without a card.
            super.setSelectedItem(null)
        }
    }

    private fun setupComposePager() {
        composePager?.apply {
            // The composition is disposed when the view detaches from its window, not when the
            // fragment's lifecycle ends.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            if (isPortrait) {
                layoutParams.run {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            setViewModel(propertyPagerViewModel)
            setPagerComposable(pager)
            setEventHandler { event ->
                handleUIEvent(event)
            }
            setOnPageSelected { mappableItemID, index, position ->
                mapViewModel.mappableItemFromMappableItemId(mappableItemID)?.let { mappableItem ->
                    super@RealEstateMapFragment.setMarkerSelected(mappableItem)
                    trackMapCardViewed(mappableItem)
                    trackMapCardSwiped(mappableItem)
                    // Set before the card animation moves the camera, so the resulting
                    // onMapPanZoom does not reload homes. The flag is cleared at the end of that
                    // onMapPanZoom, by a user gesture, or when the pager is hidden.
                    suppressPanZoomDataRefresh = true
                    animateMapForCard(composeMapViewModel.selectedItem, position, composePager?.let {
                        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    })
                }
                propertyPagerViewModel.currentComposePage = index
            }
            setAnimateMapCard { showMapCard, index ->
                if (showMapCard) {
                    // snap the map to the new card selected
                    this@RealEstateMapFragment.lifecycleScope.launch {
                        super@RealEstateMapFragment.animateMapCardIn(
                            index
                        )
                    }
                } else {
                    this@RealEstateMapFragment.lifecycleScope.launch {
                        super@RealEstateMapFragment.animateMapCardOut()
                    }
                }
            }
            setContent()
        }
    }

    private fun hideComposePager() {
        super.setSelectedItem(null)
        propertyPagerViewModel.hideComposePager()
        searchHeaderViewModel.setMapCardPagerVisible(false)
        propertyPagerViewModel.resetActionCardIndexMapCard()
        setMapCardPagerFullyOpened(false)
        onBackPressedCallbackPager.isEnabled = false
        // The next pan after the pager closes refreshes homes normally.
        suppressPanZoomDataRefresh = false
    }
}
