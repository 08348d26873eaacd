package com.galvedex.android.re.ui.homesmapscreen

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.maps.model.MarkerOptions
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.PicassoView
import com.galvedex.android.omnibar.srp.OmnibarTreatment
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.ui.bottomsheet.VowSuccessModalState
import com.galvedex.android.propertylist.ui.bottomsheet.VowSuccessModalViewModel
import com.galvedex.android.propertypager.MapPagerUiEvent
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZillowTelemetryUtil

class RealEstateMapFragment : MapFragmentWithCardPager(),
    ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent,
    GASharingReceiver.SharingCallback,
    SortOrderUtil.SortOrderListener {

    private var picassoView: PicassoView? = null
    lateinit var bdpNavigationUseCase: BdpNavigationUseCase
    private var isCustomRegionComposeEnabled: Boolean = false
    private var currentLocationChipLabel: String? = null
    private lateinit var favoriteHomeActivityResultLauncher: ActivityResultLauncher<Intent>
    private var hdpActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    private fun updateUIForCustomRegionDrawing(inDrawMode: Boolean) {
        // Control the visibility of Views from the SearchTabContainerFragment
        if (!isCustomRegionComposeEnabled) {
            // With compose custom regions enabled, picassoView is left untouched.
            picassoView?.visibility = if (inDrawMode) View.VISIBLE else View.GONE
        }

        // Tell the filter pills whether draw mode is on
        searchTabContainerFragment?.searchFilterPillsViewModel?.isDrawMode(inDrawMode)

        val isOmnibarTreatmentEnabled = searchTabContainerFragment?.omnibarTreatment == OmnibarTreatment.VISIBLE
        // Each pair is a view id and whether it is looked up in the search tab container's view
        // (true) or in this fragment's own view (false). The toolbar and its divider are only
        // hidden when the omnibar treatment is not visible; listOfNotNull drops the null entries
        // otherwise.
        val searchTabContainerViewsToHide: List<Pair<Int, Boolean>> = listOfNotNull(
            R.id.homes_map_climate_data_screen to false,
            R.id.homes_map_coordinator_layout_bottom_sheet to false,
            R.id.filter_button_and_pills to false,
            R.id.homes_map_search_reset_button to false,
            if (!isOmnibarTreatmentEnabled) R.id.search_toolbar to true else null,
            if (!isOmnibarTreatmentEnabled) R.id.search_bar_divider to true else null,
        )

        // Search tab container View
        val viewsToShowAndHideInCustomRegionDrawMode =
            searchTabContainerViewsToHide.mapNotNull { (viewId, hasToFindInSearchTabContainer) ->
                if (hasToFindInSearchTabContainer) {
                    searchTabContainerFragment?.view?.findViewById<View>(viewId)
                } else {
                    // Views that are not found, or a fragment without a view, yield null and are
                    // dropped by mapNotNull, so missing views are skipped rather than failing.
                    view?.findViewById(viewId)
                }
            }

        // Show and hide.
        viewsToShowAndHideInCustomRegionDrawMode.forEach { it.visibility = if (inDrawMode) View.GONE else View.VISIBLE }

        // Draw screen toolbar is shown only when the compose custom region is enabled
        view?.findViewById<ComposeView>(R.id.search_map_draw_screen_toolbar)?.visibility = if (isCustomRegionComposeEnabled) View.VISIBLE else View.GONE

        // Update ComposeMapViewModel's isDrawMode
        composeMapViewModel.setIsDrawMode(inDrawMode)
        setVerticalGuidelineForLandscape(inDrawMode)
    }

    private fun showVowSuccessModal() {
        // The modal always opens with a default state.
        val successModalViewModel = VowSuccessModalViewModel(VowSuccessModalState())
        communicatorViewModel.showBottomSheetTip(successModalViewModel)
    }

    private fun handlePaginationItemClick(item: PropertyCardCollectionUiEvent) {
        var currentPage: PageParams? = mapViewModel.pageParams.value
        // newPage is null when there is no current page or no next or previous page. Any other
        // event yields the current page, which is then applied again unchanged.
        val newPage: PageParams? = when (item) {
            is HomesListUiEvent.OnNextPaginationItemClicked, MapPagerUiEvent.OnNextPaginationItemClicked -> {
                currentPage?.nextPage.also {
                    if (item is MapPagerUiEvent.OnNextPaginationItemClicked) {
                        propertyPagerViewModel.setPaginationItemClicked(item)
                    }
                }
            }
            is HomesListUiEvent.OnPreviousPaginationItemClicked, MapPagerUiEvent.OnPreviousPaginationItemClicked -> {
                currentPage?.previousPage.also {
                    // Only previous-page clicks suppress scroll to top; next-page clicks keep the
                    // default behaviour.
                    homesListDrawerViewModel.setPreventScrollToTop(true)
                    if (item is MapPagerUiEvent.OnPreviousPaginationItemClicked) {
                        propertyPagerViewModel.setPaginationItemClicked(item)
                    }
                }
            }
            else -> currentPage
        }
        // A null page leaves pagination as it is.
        if (newPage != null) {
            updateDrawerPagination(newPage)
        }
    }

    override fun setMyLocation(enabled: Boolean) {
        super.setMyLocation(enabled)
        // The super call always runs, but the global search state below is only changed while the
        // fragment is attached.
        if (!isAdded) {
            return
        }
        HomeUpdateManager.getInstance().isCurrentLocationSearch = enabled
        if (enabled) {
            // This replaces every existing chip with the single current-location chip. A missing
            // label becomes an empty string.
            MapSearchRepository.getInstance().chips.value =
                arrayListOf(
                    ChipData(
                        currentLocationChipLabel ?: "",
                        ChipData.CURRENT_LOCATION_CHIP_ID,
                        ChipDataType.CURRENT_LOCATION
                    )
                )
        } else {
            // Clear the chips if the current location chip is among them
            val chips = MapSearchRepository.getInstance().chips.value
            if (chips?.isNotEmpty() == true) {
                chips.forEach {
                    if (it.id == ChipData.CURRENT_LOCATION_CHIP_ID) {
                        // This clears all chips, not just the location chip, and the return then
                        // leaves setMyLocation entirely.
                        MapSearchRepository.getInstance().clearChipsImmediate()
                        return
                    }
                }
            }
        }
    }


    private fun handlePropertyCardClicked(event: PropertyCardUiEvent.OnPropertyCardClicked) {
        // cardIndex wins over mappableItemID when both are set. Index-based clicks come from the
        // list (isFromList = true), id-based ones from the map.
        if (event.cardIndex != null) {
            mapViewModel.homes.value?.data?.let { homes ->
                homes[event.cardIndex!!]?.let {
                    handlePropertyCardClickedCommonLogic(it, true)
                }
            }
        } else if (event.mappableItemID != null) {
            mapViewModel.homes.value?.data?.let { homesData ->
                homesData.getFromId(event.mappableItemID)?.let {
                    handlePropertyCardClickedCommonLogic(it, false)
                }
            }
        }
    }

    private fun updateMapMarker(mappableItemID: MappableItemID, isHighlighted: Boolean) {
        mapViewModel.homes.value?.data?.let { itemContainer ->
            itemContainer.getFromId(mappableItemID)?.let { mappableItem ->
                val markerOptions: MarkerOptions? =
                    getMarkerOptions(mappableItem, isHighlighted)
                val homeSearchFilter: HomeSearchFilter? = mapViewModel.filter.value
                // Without marker options nothing is added or redrawn. Rentals count toward
                // counters only when a filter exists and includes them.
                if (markerOptions != null) {
                    composeMapViewModel.addMapMarker(
                        mappableItem = mappableItem,
                        markerOptions = markerOptions,
                        isHighlighted = isHighlighted,
                        canIncludeRentalsInCounters =
                            homeSearchFilter?.isIncludeRentals ?: false,
                        isSavedSearchMap = isSavedSearchMapFragment,
                        shouldShowAffordableMortgage = supportsAffordabilityMapDots()
                    )
                    composeMapViewModel.updateMapMarker()
                }
            }
        }
    }

    private fun handlePropertyCardClickedCommonLogic(
        mappableItem: MappableItem,
        isFromList: Boolean,
        checkToLaunchDetailActivity: Boolean = true,
    ) {
        reuiAnalyticsInterface.trackPropertyCardClicked(
            mappableItem,
            if (isFromList) {
                MappableItem.CardViewType.LIST
            } else {
                MappableItem.CardViewType.MAP
            }
        )
        reuiAnalyticsInterface.trackCardTappedFromSearchMapList(mappableItem, isMapCard = !isFromList)

        // Collapse the map card list if we are coming from card list
        if (!isPortrait && isFromList && isMapCardPagerFullyOpened) {
            hideMapCardViewPager(true)
        }

        if (isFromList) {
            // The item is marked viewed before the marker is rebuilt, so the redrawn,
            // unhighlighted marker reflects the viewed state.
            mappableItem.markAsViewed()
            updateMapMarker(mappableItem.id, false)
        }

        // route navigation to BDP when the use case allows it for this home
        if (mappableItem is HomeMapItem && bdpNavigationUseCase.shouldTryToLaunchBdp(mappableItem)) {
            bdpNavigationUseCase.launchBdpFromLotId(
                mappableItem = mappableItem,
                activity = activity,
                propertyDetailActivityResultLauncher = hdpActivityResultLauncher
            )
        } else {
            // launch details page or context page
            DetailsContextLauncherImpl(requireActivity()).apply {
                isFromDeepLink = false
                isShowBal = false
                sourceData =
                    DetailsContextLauncher.HdpSourceData(if (isFromList) "ListCard" else "MapCard", System.currentTimeMillis())
                activityResultLauncher = favoriteHomeActivityResultLauncher
            }.let {
                mappableItem.launchDetailActivity(
                    fragmentActivity = requireActivity(),
                    detailsContextLauncher = it,
                    propertyDetailActivityResultLauncher = hdpActivityResultLauncher,
                    checkToLaunchDetailActivity =
                        mappableItem.isActionsOnPropertyCardsEligible() && checkToLaunchDetailActivity
                )
            }
        }
    }

    private fun handleShareHomeClicked(event: PropertyCardUiEvent.OnShareHome) {
        if (event.cardIndex != null) {
            mapViewModel.homes.value?.data?.let { homes ->
                homes[event.cardIndex!!]?.let {
                    sharePropertyClickListener(it)
                }
            }
        } else if (event.mappableItemID != null) {
            mapViewModel.homes.value?.data?.let { homesData ->
                homesData.getFromId(event.mappableItemID)?.let {
                    sharePropertyClickListener(it)
                }
            }
        }
    }

    private fun handleHideHomeClicked(event: PropertyCardUiEvent.OnHideHome) {
        // Unlike click and share, the id is checked before the index here. Items that are not
        // HomeMapItem are never hidden.
        if (event.mappableItemID != null) {
            val mappableItem = mapViewModel.mappableItemFromMappableItemId(event.mappableItemID!!)
            if (mappableItem is HomeMapItem) {
                hideHomeOnClickListener(mappableItem.zpid)
            }
        } else if (event.cardIndex != null) {
            val mappableItem = mapViewModel.homeItemFromIndex(event.cardIndex!!)
            if (mappableItem is HomeMapItem) {
                hideHomeOnClickListener(mappableItem.zpid)
            }
        }
    }

    private fun handlePropertyCardImpression(index: Int) {
        mapViewModel.homes.value?.data?.let { homes ->
            try {
                // An out-of-range index is logged rather than thrown, so one bad impression cannot
                // break the card list.
                val item = homes[index] ?: return
                trackSearchResultImpression(item, false)
            } catch (e: IndexOutOfBoundsException) {
                ZillowTelemetryUtil.logException(e)
            }
        }
    }

    private fun handleException(event: PropertyCardUiEvent.OnException) {
        event.breadcrumb?.let {
            // The breadcrumb is added before the exception is logged.
            errorReporter.addBreadcrumb(BreadcrumbParams(it))
        }
        ZillowTelemetryUtil.logException(event.exception)
    }

    private fun updateDrawerPagination(newPage: PageParams) {
        // The view model and HomeUpdateManager get the same page, so both stay in sync.
        mapViewModel.setPageParams(newPage)
        HomeUpdateManager.getInstance().setPageParams(newPage)
    }
}
