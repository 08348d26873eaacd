package com.galvedex.android.re.ui.homesmapscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import com.galvedex.android.climatedata.viewmodel.ClimateDataViewModelInterface
import com.galvedex.android.compose.search.map.draw.toolbar.SearchMapDrawToolbarEvent
import com.galvedex.android.feature.claim.home.view.ClaimedHomesViewModel
import com.galvedex.android.home.search.filter.pills.ui.UIEvent
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillsListState
import com.galvedex.android.map.options.MapOptionsViewModelInterface
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetProvider
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetVisibilityViewModelInterface
import com.galvedex.android.omnibar.srp.OmnibarSetup
import com.galvedex.android.propertycard.ActionOnPropertyCardType
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.search.analytics.GoldenPathUseCase
import com.galvedex.android.search.header.viewmodel.SearchHeaderViewModelInterface
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerScreenState
import com.galvedex.android.srp.filter.ui.SrpFilterViewProvider
import com.galvedex.android.srp.filter.ui.state.FiltersButtonState
import com.galvedex.android.srp.filter.ui.viewmodel.SrpFilterUiViewModelInterface
import com.galvedex.android.totalmonthlyprice.announcementmodal.TotalMonthlyPriceAnnouncementModalProvider
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoRect
import javax.inject.Provider

/**
 * Map screen of the search tab. It relays draw-mode, save, share and camera events to the pager,
 * list drawer, header and map view models so that they all show the same state.
 */
class RealEstateMapFragment :
    MapFragmentWithCardPager(),
    GASharingReceiver.SharingCallback,
    ZGeoRect.MapProjection, HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent, SortOrderUtil.SortOrderListener {

    lateinit var srpFilterUiViewModelInterface: Provider<SrpFilterUiViewModelInterface>

    lateinit var srpFilterViewProvider: SrpFilterViewProvider

    lateinit var goldenPathUseCase: GoldenPathUseCase

    lateinit var totalMonthlyPriceAnnouncementModalProvider: TotalMonthlyPriceAnnouncementModalProvider

    lateinit var omnibarSetup: OmnibarSetup

    lateinit var multiCommuteBottomSheetProvider: MultiCommuteBottomSheetProvider


    /**
     * The instance is taken from the provider on first use, so srpFilterUiViewModelInterface must
     * be set before this property is read.
     */
    private val srpFilterUiViewModel: SrpFilterUiViewModelInterface by lazy { srpFilterUiViewModelInterface.get() }
    private val climateDataViewModel by viewModels<ClimateDataViewModelInterface> { defaultViewModelProviderFactory }

    internal val searchHeaderViewModel by viewModels<SearchHeaderViewModelInterface> { defaultViewModelProviderFactory }

    private val multiCommuteBottomSheetVisibilityViewModel by
        viewModels<MultiCommuteBottomSheetVisibilityViewModelInterface> { defaultViewModelProviderFactory }

    private val claimedHomesViewModel by viewModels<ClaimedHomesViewModel> { defaultViewModelProviderFactory }

    private val mapOptionsViewModel by viewModels<MapOptionsViewModelInterface> { defaultViewModelProviderFactory }

    private fun handleDrawScreenToolbarEvent(event: SearchMapDrawToolbarEvent) {
        when (event) {
            SearchMapDrawToolbarEvent.OnUpButtonClicked -> {
                exitDrawMode()
            }

            SearchMapDrawToolbarEvent.OnClearButtonClicked -> {
                // Clearing keeps the user in draw mode. Only the up button leaves it.
                clearDrawing()
                searchAnalytics.trackCancelDrawing()
            }

            SearchMapDrawToolbarEvent.OnApplyButtonClicked -> {
                // A nonzero viewLatitudeDelta is the signal used here that a box search is in
                // effect.
                if (searchFilterManager.filter.viewLatitudeDelta != 0.0) {
                    // if there was a nls box, clear it and replace it with the draw region.
                    MapSearchRepository.getInstance().clearNlsChipImmediate()
                    searchFilterManager.filter.nlsQuery = null
                }
                // The drawing is saved before draw mode is turned off in both the list drawer and
                // the header, so neither one leaves draw mode without the region being saved.
                saveDrawing(composeMapViewModel.customClipRegion)
                homesListDrawerViewModel.setInDrawMode(isInDrawMode = false)
                searchHeaderViewModel.setInDrawMode(isInDrawMode = false)
                // The cached filter is dropped after the drawing is applied so that it is not
                // reused in place of the new region.
                mapViewModel.clearCachedFilter()
            }
        }
    }
    /**
     * zpid takes priority over lotId. When both are null, nothing is updated.
     */
    private fun updateSaveStatus(saveStatus: Boolean, zpid: Int? = null, lotId: Long? = null) {
        if (zpid != null) {
            propertyPagerViewModel.onPropertyCardUiEvent(PropertyCardUiEvent.OnSimilarHomeSaveStatusUpdatedFromHdp(
                zpid,
                saveStatus
            ))
            homesListDrawerViewModel.onPropertyCardUiEvent(PropertyCardUiEvent.OnSimilarHomeSaveStatusUpdatedFromHdp(
                zpid,
                saveStatus
            ))
            // The map card is only updated while the pager is visible. The map's own favorite
            // state is updated either way.
            if (propertyPagerViewModel.composePagerState.value.visible) {
                propertyPagerViewModel.setDomainFavoriteFromZpidMapCard(
                    isFavorite = saveStatus,
                    zpid = zpid
                )
            }
            mapViewModel.setDomainFavoriteFromZpid(
                isFavorite = saveStatus,
                zpid = zpid
            )
        } else if (lotId != null) {
            if (propertyPagerViewModel.composePagerState.value.visible) {
                propertyPagerViewModel.setDomainFavoriteFromLotIdMapCard(
                    isFavorite = saveStatus,
                    lotId = lotId
                )
            }
            mapViewModel.setDomainFavoriteFromLotId(
                isFavorite = saveStatus,
                lotId = lotId
            )
        }
    }
    /**
     * REQUEST_A_TOUR is chosen when the home was shared, was just saved, or is already a favorite.
     * A null saveStatus falls through to the stored favorite check.
     */
    private fun handleActivityResultForActionButtons(isShared: Boolean, saveStatus: Boolean?, zpid: Int) {
        val actionType =
            if (isShared || saveStatus == true || favoriteHomeManagerInterface.isFavorite(zpid)) {
                ActionOnPropertyCardType.REQUEST_A_TOUR
            } else {
                ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE
            }

        when (actionType) {
            ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE -> {
                // With the map card open, both the card and the list get the event with
                // shouldCloseMapCard = false, so the card stays up. Otherwise only the list gets
                // it, with true.
                var shouldCloseMapCard = true
                if (propertyPagerViewModel.composePagerState.value.visible) {
                    shouldCloseMapCard = false
                    propertyPagerViewModel.onPropertyCardUiEvent(
                        PropertyCardUiEvent.OnShowActionOnPropertyCardMap(
                            actionOnPropertyCardType = actionType,
                            primaryZpid = zpid,
                            shouldCloseMapCard = shouldCloseMapCard
                        )
                    )
                }
                homesListDrawerViewModel.onPropertyCardUiEvent(
                    PropertyCardUiEvent.OnShowActionOnPropertyCardList(
                        actionOnPropertyCardType = actionType,
                        primaryZpid = zpid,
                        shouldCloseMapCard = shouldCloseMapCard
                    )
                )
            }

            else ->
            if (propertyPagerViewModel.composePagerState.value.visible) {
                propertyPagerViewModel.onPropertyCardUiEvent(PropertyCardUiEvent.OnRetrieveCtaZpid(zpidSelected = zpid))
            } else {
                homesListDrawerViewModel.onPropertyCardUiEvent(PropertyCardUiEvent.OnRetrieveCtaZpid(zpidSelected = zpid))
            }
        }
    }

    /**
     * Reading each State's value here makes this composable recompose whenever the filter button,
     * pills or drawer state change.
     */
    @Composable
    private fun setupFilterButtonAndPillsContent(
        searchContainerFragment: SearchTabContainerFragment,
        mapFragment: RealEstateMapFragment,
        filterButtonStateFlow: State<FiltersButtonState>,
        searchFilterPillsListStateFlow: State<SearchFilterPillsListState>,
        drawerScreenStateFlow: State<HomesListDrawerScreenState>
    ) {
        val filterButtonState = filterButtonStateFlow.value
        val searchFilterPillsState = searchFilterPillsListStateFlow.value
        val expandedWithoutGrabber = drawerScreenStateFlow.value.expandedWithoutGrabber
        with(mapFragment.srpFilterViewProvider) {
            SrpFilterView(
                filterButtonState = filterButtonState,
                searchFilterPillsState = searchFilterPillsState,
                showFilterButton = expandedWithoutGrabber,
                onFilterButtonClick = { searchContainerFragment.openFilters() },
                onPillEvent = { event: UIEvent -> searchContainerFragment.handleFiltersPillsEvent(event) },
            )
        }
    }

    override fun onCameraIdle(zoomLevel: Int) {
        // Only invalid zoom levels set a drawer state here. A valid zoom leaves the drawer as it
        // is for super to handle.
        if (homeUpdateManager.isInvalidZoom(zoomLevel)) {
            // Show the zoomed-out state in the homes list drawer
            homesListDrawerViewModel.updateHomesDrawerState(HomesListDrawerContentState.ZoomedOut)
        }

        // super runs after the zoomed-out state has been set.
        super.onCameraIdle(zoomLevel)
    }
}
