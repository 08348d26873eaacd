package com.galvedex.android.re.ui.homesmapscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonProvider
import com.galvedex.android.map.search.reset.button.MapSearchResetEvent
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.NewBaseMapFragment
import com.galvedex.android.maps.PicassoView
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.omnibar.srp.OmnibarComposeView
import com.galvedex.android.omnibar.srp.OmnibarSetup
import com.galvedex.android.omnibar.srp.OmnibarTreatment
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertypager.ComposePager
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent
import com.galvedex.android.schools.map.SchoolMapItem
import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler
import com.galvedex.android.search.results.page.list.drawer.state.NlsSpellCorrectionState
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.convertForOrientation
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Map screen of the search tab. onCreateView wires the homes list drawer, card pager, draw-mode
 * toolbar, search reset button, sort/save header and, when enabled, the omnibar onto the inflated
 * map view.
 */
class RealEstateMapFragment : MapFragmentWithCardPager(), ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback, HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent, GASharingReceiver.SharingCallback, SortOrderUtil.SortOrderListener {

    private var homesListDrawer: ComposeView? = null
    private var picassoView: PicassoView? = null

    private var composePager: ComposePager? = null

    lateinit var mapSearchResetButtonProvider: MapSearchResetButtonProvider

    private var bottomSheetBehavior: BottomSheetBehavior<ComposeView>? = null

    private var filterButtonAndPillsView: ComposeView? = null
    private var omnibar: OmnibarComposeView? = null
    lateinit var omnibarSetup: OmnibarSetup

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Started before super.onCreateView so the timing also covers the base map view setup.
        telemetry.startTransaction(Telemetry.TransactionStart("MapRefactorMapViewMarkersVisible"))

        val rootView = super.onCreateView(layoutInflater, container, savedInstanceState)

        // Reset on every view creation so a ready flag from an earlier view is not carried into
        // the new map.
        mapViewModel.setMapReady(false)
        mapViewModel.propertyPagerViewModel = propertyPagerViewModel

        mapViewModel.setHomesListDrawerViewModel(homesListDrawerViewModel)

        // Read once and used both in the coroutine and for the omnibar below; falls back to
        // DISABLED when there is no container fragment.
        val voyagerOmnibarTreatment = searchTabContainerFragment?.omnibarTreatment ?: OmnibarTreatment.DISABLED

        // The filter view lookup sits after initForVow inside the coroutine, so its visibility may
        // be set after onCreateView has returned.
        lifecycleScope.launch {
            homesListDrawerViewModel.initForVow(
                mapViewModel.homes.value,
                mapViewModel.isContainerFromHomeLookup,
                mapViewModel.isActionsOnPropertyCardsEnabled
            )

            filterButtonAndPillsView = rootView?.findViewById(R.id.filter_button_and_pills)
            // Only VISIBLE shows the filter button and pills; every other treatment hides them.
            if (voyagerOmnibarTreatment == OmnibarTreatment.VISIBLE) {
                filterButtonAndPillsView?.visibility = View.VISIBLE
                setupFilterButtonAndPills()
            } else {
                filterButtonAndPillsView?.visibility = View.GONE
            }
        }

        val mapReset: ComposeView? = rootView?.findViewById(R.id.homes_map_search_reset_button)
        mapReset?.apply {
            visibility = View.VISIBLE
            // Composition is tied to the view lifecycle, not the fragment, so it is disposed when
            // the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                val resetState by mapViewModel.mapSearchResetButtonState.collectAsStateWithLifecycle()
                mapSearchResetButtonProvider.BuildMapSearchResetButton(
                    resetState = resetState,
                    onEventOccurredAction = { event ->
                        mapViewModel.updateMapSearchResetButton(isVisible = false)
                        when (event) {
                            is MapSearchResetEvent.SearchHereButtonClicked -> {
                                clearAllRegionsFromMapAndFilter()
                                val repository = MapSearchRepository.instance
                                repository.clearAllChips()
                            }

                            is MapSearchResetEvent.RecenterButtonClicked -> {
                                // regionsBounds can be null, in which case null is passed on to
                                // moveToLocation unchanged.
                                val mapCoords: ZGeoRect? = getSearchFilterManager().filter.regionsBounds
                                moveToLocation(
                                    mapCoords?.convertForOrientation(
                                        this@RealEstateMapFragment.getVisibleMapView(),
                                        GoogleMapsHelper.isZGeoRectPortraitOnMap(
                                            mapCoords,
                                            this@RealEstateMapFragment.getMapProjection()
                                        )
                                    ),
                                    true
                                )
                            }
                        }
                        mapViewModel.wasSearchResetButtonClicked = true
                    }
                )
            }
        }

        val clipRegion: ZGeoClipRegion? = getSearchFilterManager().filter.clipRegion
        // The drawn-region chip is set only for a user-drawn clip region and only when no saved
        // search name is present.
        if (clipRegion != null && clipRegion.isUserCreated
            && MapSearchRepository.instance.savedSearchName == null
        ) {
            setDrawnRegionChip()
        }

        picassoView = rootView?.findViewById(R.id.map_picasso_view)

        val toolbarView: ComposeView? = rootView?.findViewById(R.id.search_map_draw_screen_toolbar)
        toolbarView?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                ConstellationThemedSurface {
                    val searchMapState by composeMapViewModel.searchMapState.collectAsState()
                    if (searchMapState.isDrawMode) {
                        // firstOrNull()?.isEmpty() == false is true only when a first hole list
                        // exists and has at least one entry; no list or an empty list hides Done.
                        val isDoneButtonVisible =
                            searchMapState.customRegionHoles.firstOrNull()
                                ?.isEmpty() == false
                        with(this@RealEstateMapFragment.searchMapProvider) {
                            DrawScreenToolbar(
                                isDoneButtonVisible = isDoneButtonVisible,
                                onEvent = { event ->
                                    handleDrawScreenToolbarEvent(event)
                                }
                            )
                        }
                    }
                }
            }
        }

        composePager = rootView?.findViewById(R.id.compose_pager)

        setOnMappableItemClickedListener { item ->
            if (item is SchoolMapItem) {
                reuiAnalyticsInterface.trackSchoolCardOpenEvent()
            }
        }

        val shouldExpandForAccessibility =
            activity?.intent?.getBooleanExtra(
                MainTabActivity.INTENT_STARTING_TAB_LIST,
                false
            ) == true
        // The intent flag is cleared after use so that recreating the view does not expand the
        // list again.
        if (shouldExpandForAccessibility) {
            homesListDrawerViewModel.setShouldExpandForAccessibility(true)
            activity?.intent?.putExtra(MainTabActivity.INTENT_STARTING_TAB_LIST, false)
        }

        val onHomesListUiEventHandler = object : OnHomesListUiEventHandler {
            override fun onHomesListUiEvent(homesListUiEvent: PropertyCardCollectionUiEvent) =
                handleHomesListDrawerUiEvent(homesListUiEvent)

            override fun onPeekHeightDetermined(peekHeight: Int) =
                homesListDrawerViewModel.onPeekHeightDetermined(peekHeight, bottomSheetBehavior)

            override fun onNotchUpdated() = updateMapCardHeight()
            // Collapses the drawer, returns the list to the top and moves focus to the drawer
            // view.
            override fun onMapButtonClicked() {
                reuiAnalyticsInterface.trackMapListTransitionButtonClicked(true)
                mapViewModel.homesListDrawerViewModel.updateBottomSheetState(
                    bottomSheetBehavior,
                    BottomSheetBehavior.STATE_COLLAPSED
                )
                mapViewModel.homesListDrawerViewModel.scrollHomesListToTop()
                rootView?.findViewById<View>(R.id.homes_map_drawer_bottom_sheet)?.requestFocus()
            }

            override fun onMapButtonTooltipInitialized() =
                homesListDrawerViewModel.handleMapButtonTooltipInitialized()

            override fun onSaveSearchClicked() {
                val baseActivity = activity
                baseActivity?.let { activity ->
                    saveSearchUtil.saveSearchButtonClicked(activity, false) { filter ->
                        openFiltersForSavedSearch(filter)
                    }
                }
            }

            // The corrected query is dropped from recent searches and the uncorrected one recorded
            // before searching it again.
            override fun onUnCorrectedQueryClicked(correctedQuery: String, unCorrectedQuery: String) {
                suggestedSearchesManager.removeRecentSearch(correctedQuery)
                suggestedSearchesManager.addSpellCorrectedQuery(unCorrectedQuery)
                searchForLocation(
                    unCorrectedQuery,
                    showDeleteOption = false
                )
                // An empty NlsSpellCorrectionState plus the cleared filter flag keep the spell
                // correction message from showing again.
                homesListDrawerViewModel.updateHomesDrawerState(
                    nlsSpellCorrectionState = NlsSpellCorrectionState()
                )
                searchMapListAnalyticsTracker.trackHideSpellCorrectionMessage()
                getSearchFilterManager().filter.showSpellCorrectionMessage = false
            }

            override fun onHideSpellCorrectionMessage() {
                homesListDrawerViewModel.updateHomesDrawerState(
                    nlsSpellCorrectionState = NlsSpellCorrectionState()
                )
                searchMapListAnalyticsTracker.trackHideSpellCorrectionMessage()
                getSearchFilterManager().filter.showSpellCorrectionMessage = false
            }

            // Sent to both the drawer and the pager view models so either card surface handles the
            // same CTA event.
            override fun onEnhancedPlusCtaEvent(event: EnhancedPlusCtaEvent) {
                homesListDrawerViewModel.onPropertyCardUiEvent(
                    PropertyCardUiEvent.OnEnhancedPlusCtaEvent(
                        event
                    )
                )
                propertyPagerViewModel.onPropertyCardUiEvent(
                    PropertyCardUiEvent.OnEnhancedPlusCtaEvent(
                        event
                    )
                )
            }

            // A notch click moves the sheet one step up: collapsed to half expanded, half expanded
            // to expanded. Any other state is left as is, and nothing, analytics included, runs
            // while the sheet is not draggable.
            override fun onHomesListDrawerNotchClicked() {
                if (bottomSheetBehavior?.isDraggable == true) {
                    reuiAnalyticsInterface.trackMapListTransitionButtonClicked(false)
                    when {
                        bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED -> {
                            homesListDrawerViewModel.updateBottomSheetState(
                                bottomSheetBehavior,
                                BottomSheetBehavior.STATE_HALF_EXPANDED
                            )
                        }

                        bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            homesListDrawerViewModel.updateBottomSheetState(
                                bottomSheetBehavior,
                                BottomSheetBehavior.STATE_EXPANDED
                            )
                        }
                    }
                }
            }
        }

        homesListDrawer = rootView?.findViewById(R.id.homes_map_drawer_bottom_sheet)

        homesListDrawer?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                // With fit-to-contents off the Material bottom sheet can rest in
                // STATE_HALF_EXPANDED, which the notch and callback below rely on.
                isFitToContents = false
                bottomSheetBehavior = this
            }
            bottomSheet.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )

            // Gives the sheet's composition the container's ViewModelStoreOwner; this is null when
            // container is null.
            val viewModelStoreOwner = container?.findViewTreeViewModelStoreOwner()

            bottomSheet.setViewTreeViewModelStoreOwner(viewModelStoreOwner)

            bottomSheet.setContent {
                ConstellationThemedSurface(
                    Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                    addWhiteBackground = true
                ) {
                    val homesListDrawerScreenState by homesListDrawerViewModel.homesListDrawerState.collectAsStateWithLifecycle()
                    homesListDrawerScreenProvider.HomesListDrawerScreen(homesListDrawerScreenState, onHomesListUiEventHandler)
                }
            }
            // Registered only when the drawer view exists; keeps the search header informed of
            // whether the card pager is open.
            setCardPagerChangeListener(object : NewBaseMapFragment.MapCardPagerChangeListener {
                override fun onCardOpened() {
                    searchHeaderViewModel.setMapCardPagerVisible(true)
                }

                override fun onCardClosed() {
                    searchHeaderViewModel.setMapCardPagerVisible(false)
                }
            })

            bottomSheetBehavior?.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                        bottomSheet: View,
                        newState: Int,
                    ) {
                        // Runs for every state change, before the per-state handling.
                        mapViewModel.updateBottomSheetState()

                        when (newState) {
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                mapViewModel.isHomesListDrawerDragging = false
                            }
                            BottomSheetBehavior.STATE_DRAGGING -> {
                                mapViewModel.isHomesListDrawerDragging = true
                            }
                            BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_EXPANDED -> {
                                mapViewModel.isHomesListDrawerDragging = false
                                reuiAnalyticsInterface.trackMapListTransitionButtonClicked(false)
                            }
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                mapViewModel.isHomesListDrawerDragging = false
                                onSearchMapListToggled()
                            }
                            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                mapViewModel.isHomesListDrawerDragging = false
                                // The card pager is hidden at half expansion only when no
                                // accessibility service is running and the drawer is visible.
                                if (!HomesAccessibilityHelper.isAccessibilityServicesRunning(context) &&
                                    homesListDrawerViewModel.isHomesListDrawerVisible()
                                ) {
                                    getPropertyPager().hideCardPager()
                                }
                            }
                        }

                        // The event post and the telemetry finish happen only while this fragment
                        // is registered on the default EventBus.
                        if (EventBus.getDefault().isRegistered(this@RealEstateMapFragment)) {
                            EventBus.getDefault().post(
                                BottomSheetBehaviorStateChangeEvent(
                                    bottomSheetBehavior
                                )
                            )
                            // For example, a settled full expansion gives {"state":3},
                            // STATE_EXPANDED being 3.
                            val resultData =
                                JSONObject().put("state", newState)
                            // stop telemetry transaction when pump up drawer animation is ended
                            if (shouldFinishStartHomesMapPumpUpTransactionForNewState(newState)) {
                                telemetry.finishTransaction(
                                    Telemetry.TransactionFinish(
                                        OperationName.START_HOMES_MAP_PUMP_UP_DRAWER_EXPAND_DURATION
                                    ) { result ->
                                        result.resultData = resultData.toString()
                                    })
                                // The expand-to-top transaction is finished only on full
                                // expansion, while the general expand transaction ends on any
                                // state the check above accepts.
                                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                                    telemetry.finishTransaction(
                                        Telemetry.TransactionFinish(
                                            OperationName.START_HOMES_MAP_PUMP_UP_DRAWER_EXPAND_TO_TOP_DURATION
                                        ) { result ->
                                            result.resultData = resultData.toString()
                                        })
                                }
                            }
                        }
                    }

                    // Slide offsets are not used; only settled states matter here.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) { }
                })
        }
        val sortSaveHeaderView: ComposeView? = rootView?.findViewById(R.id.homes_map_sort_save_header)
        sortSaveHeaderView?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                ConstellationThemedSurface(addWhiteBackground = true) {
                    val sortSaveHeaderState by homesListDrawerViewModel.sortSaveHeaderState.collectAsStateWithLifecycle()
                    // Uses the same handler as the drawer, so header and list events share one
                    // path.
                    sortSaveHeaderProvider.SortSaveHeaderContent(
                        modifier = Modifier,
                        state = sortSaveHeaderState,
                        sortSaveHeaderUiEventListener = onHomesListUiEventHandler
                    )
                }
            }
        }

        setupComposePager()

        // Stored on the view model before listenForVoyagerFilterUpdates runs below.
        mapViewModel.setVoyagerOmnibarTreatment(voyagerOmnibarTreatment)

        if (voyagerOmnibarTreatment == OmnibarTreatment.VISIBLE) {
            rootView?.findViewById<View>(R.id.omnibar_group)?.visibility = View.VISIBLE
            omnibar = rootView?.findViewById(R.id.omnibar)
            omnibarSetup.setupOmnibar(omnibar, viewLifecycleOwner)
        }

        mapViewModel.listenForVoyagerFilterUpdates()

        // The observer is removed with the view lifecycle. A null school chip also clears the NLS
        // chip and the filter's NLS query.
        MapSearchRepository.instance.schoolChip.observe(viewLifecycleOwner) { chip ->
            if (chip == null) {
                MapSearchRepository.instance.clearNlsChip()
                getSearchFilterManager().filter.setNlsQuery(null)
            }
        }

        // rootView may be null here and is passed on as is.
        setupTotalMonthlyPriceAnnouncementModal(rootView)
        setupMultiCommuteBottomSheet(rootView)
        return rootView
    }
}
