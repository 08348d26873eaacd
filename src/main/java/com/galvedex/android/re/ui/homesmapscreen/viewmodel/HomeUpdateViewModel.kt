/*
 * Backs the homes search results map: it listens to the process-wide home update, spell
 * correction, search filter and hidden-homes singletons and turns their callbacks into LiveData
 * and StateFlow state for the map, list drawer and property card pager. Search results flow from
 * onHomesUpdateStart and onHomesUpdateEnd into the container LiveData, exposed as homes, and
 * hidden-home updates filter that same container and lower the result counts. Heart clicks first
 * set card state in the drawer and pager view models, then a favorite use case persists the change
 * and its callback keeps or reverts that state. The drawer and pager view models are assigned from
 * outside after construction. A reset button state is rebuilt from a small domain object whenever
 * drawer, map or orientation inputs change.
 */
package com.galvedex.android.re.ui.homesmapscreen.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationListener
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfo
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.hiddenhomes.OnHideHomeUseCase
import com.galvedex.android.hiddenhomes.R
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.home.search.filter.util.SendToApptentiveUtil
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonDomain
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonState
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonStateBuilder
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonType
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.usecase.MoMapDotsUseCase
import com.galvedex.android.omnibar.srp.OmnibarTreatment
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertycard.SeeSimilarDomain
import com.galvedex.android.propertypager.PropertyPagerViewModelInterface
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homeslistscreen.usecase.HomesMapListFavoriteUseCaseFactory
import com.galvedex.android.search.results.page.list.drawer.HomesListDrawerViewModelInterface
import com.galvedex.android.search.results.page.list.drawer.state.NlsSpellCorrectionState
import com.galvedex.android.searchbar.ui.state.FiltersButtonState
import com.galvedex.android.searchbar.ui.state.FiltersButtonStateBuilder
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.mappable.viewmodel.BaseHomesViewModel
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.util.LinkedTextUtil
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.ZillowError
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.property.RetrofitSchoolDetailsApi
import com.galvedex.android.webservices.property.SchoolDetailsApi
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Implements four listener interfaces so the singleton managers held in the companion can push
 * search, spell correction, filter and hidden-home events into it; registration happens in init
 * and removal in onCleared.
 */
@ContributesBinding(boundType = HomesViewModelInterface::class, scope = AppScope::class)
class HomeUpdateViewModel @Inject constructor(
    private val homesMapListFavoriteUseCaseFactory: HomesMapListFavoriteUseCaseFactory,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analytics: REUIAnalyticsInterface,
    private val shoppingAnalytics: ShoppingAnalytics,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val hiddenHomesManager: HiddenHomesInterface,
    buildInfo: BuildInfo,
    private val searchFilterPillsRepository: SearchFilterPillsRepository,
    private val filtersButtonStateBuilder: FiltersButtonStateBuilder,
    private val schoolDetailsApi: SchoolDetailsApi,
    private val sendToApptentiveUtil: SendToApptentiveUtil,
    private val application: Application,
    private val moMapDotsUseCase: MoMapDotsUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val onHideHomeUseCase: OnHideHomeUseCase
) : BaseHomesViewModel(),
    HomeUpdateManager.HomeUpdateManagerListener,
    HomeUpdateManager.SpellCorrectionListener,
    SearchFilterManagerInterface.SearchFilterManagerListener,
    HiddenHomesInterface.HiddenHomesDataChangeListener {
    /**
     * Assigned by the host after construction; every drawer call throws
     * UninitializedPropertyAccessException until this is set, including home update callbacks that
     * can arrive as soon as init has registered the listeners.
     */
    lateinit var homesListDrawerViewModel: HomesListDrawerViewModelInterface
    /**
     * Likewise set from outside; the pager receives hide-pager commands, favorite updates and
     * similar-homes events from this view model.
     */
    lateinit var propertyPagerViewModel: PropertyPagerViewModelInterface

    /**
     * Computed on each read from the application's current configuration, so a rotation shows up
     * the next time the reset button is rebuilt; any orientation other than portrait, including
     * undefined, counts as not portrait.
     */
    private val isPortraitLayout: Boolean
        get() = when (application.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> true
            else -> false
        }

    var cachedMapItem: MappableItem? = null
    /**
     * Only records the click; onHomesUpdateEnd consumes the flag once to log which reset button
     * type was pressed.
     */
    fun setWasSearchResetButtonClicked(wasSearchResetButtonClicked: Boolean) {
        this.wasSearchResetButtonClicked = wasSearchResetButtonClicked
    }

    /**
     * Has no storage of its own: reads and writes go straight to the drawer view model, so both
     * always agree. A value of -1 means no card is actioned, which makes the similar-homes list
     * heart handler do nothing because getOrNull(-1) returns null.
     */
    private var previouslyActionedListCard: Int
        set(value) {
            homesListDrawerViewModel.previouslyActionedListCard = value
        }
        get() {
            return homesListDrawerViewModel.previouslyActionedListCard
        }

    /**
     * Holds the current search results wrapped in a loading, success or error Resource. Updated
     * with postValue, so the newest value reaches observers on the main thread later, and a read
     * right after a post may still return the older value.
     */
    private val container = MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>>()
    /**
     * Starts from the filter held by the shared filter manager and is refreshed by
     * onFilterChanged.
     */
    private val searchFilter = MutableLiveData(filterManager.filter)
    private val _mapRect = MutableLiveData<ZGeoRect>()
    /**
     * Written only through setMapReady and read by map observers.
     */
    private val _mapReady = MutableLiveData<Boolean>()
    private val _clipRegion = MutableLiveData<ZGeoClipRegion>()
    private val _schoolClipRegion = MutableLiveData<ZGeoClipRegion>()
    /**
     * clearRegion posts -1 here to signal that no region is selected.
     */
    private val _regionId = SingleLiveEvent<Int>()
    private val _regionIds = MutableLiveData<List<Int>>()
    /**
     * Starting page params with page 1; the init block later assigns a new LiveData whose page
     * size comes from the map dots use case.
     */
    private var _pageParams = MutableLiveData(PageParams(
        75,
        1
    ))
    private val _propertyInfo = MutableLiveData<PropertyInfo?>()
    /**
     * Counts of the last search: set on success, overwritten by the saved-home count for favorite
     * filters, and lowered when homes are hidden.
     */
    private val _resultCounts = MutableLiveData<SearchResultCount?>()
    private val _showHiddenDialog = SingleLiveEvent<HideHomeSnackbarType>()
    /**
     * Fired by the link inside the hidden-home snackbar text.
     */
    private val _launchHiddenHomesList = SingleLiveEvent<HideHomeSnackbarType>()
    /**
     * Carries the text shown after an unhide succeeds.
     */
    private val _showHomeUnhiddenDialog = SingleLiveEvent<CharSequence>()
    /**
     * Zpid of the most recently hidden home, kept for undo; -1 means nothing to undo and is
     * restored once an unhide succeeds.
     */
    private var hiddenZpid = -1
    /**
     * Carries a map item id plus a flag to the map so it can redraw that marker after a hide or a
     * favorite change.
     */
    private val _updateMapMarker = SingleLiveEvent<Pair<MappableItemID, Boolean>>()
    private val _localSavedHomeModification = MutableStateFlow<Pair<MappableItemID, Boolean>?>(null)

    /**
     * The last home this view model saved or unsaved, with its new saved state; null until one is.
     */
    val localSavedHomeModification: StateFlow<Pair<MappableItemID, Boolean>?> =
        _localSavedHomeModification.asStateFlow()
    /**
     * Copied from isFromHomeLookup on each successful update that had items; errors and clears
     * leave it unchanged.
     */
    var isContainerFromHomeLookup = false
        private set

    /**
     * Inputs for the reset button, replaced as a whole in updateMapSearchResetButton, whose
     * default arguments read the current values so each caller changes only the fields it passes.
     */
    private var mapSearchResetButtonDomain = MapSearchResetButtonDomain()
    /**
     * Starts from a default domain and is replaced on every updateMapSearchResetButton run.
     */
    private val _mapSearchResetButtonState: MutableStateFlow<MapSearchResetButtonState> =
        MutableStateFlow(MapSearchResetButtonStateBuilder().build(mapSearchResetButtonDomain))
    val mapSearchResetButtonState: StateFlow<MapSearchResetButtonState> = _mapSearchResetButtonState.asStateFlow()
    private var wasSearchResetButtonClicked = false
    /**
     * True only for the REAL_ESTATE app build and set once in init; it gates the call-to-action
     * lookup after a successful save.
     */
    var isActionsOnPropertyCardsEnabled = false
        private set

    /** Set by the map fragment's bottom sheet callback while the user drags the homes list drawer. */
    var isHomesListDrawerDragging = false

    /** Set when the omnibar moves the map; the map fragment skips the homes request for that camera move. */
    var isOmnibarMapChange = false

    /**
     * Only VISIBLE turns on the collection in listenForVoyagerFilterUpdates, so this must be set
     * before that method is called.
     */
    private var voyagerOmnibarTreatment = OmnibarTreatment.DISABLED
    private var voyagerFilterUpdatesJob: Job? = null
    /**
     * With no replay or buffer, a value emitted while no collector is active is lost, and emit
     * waits until active collectors have taken it.
     */
    private val _hideMapPagerForVoyager = MutableSharedFlow<Boolean>()
    val hideMapPagerForVoyager: SharedFlow<Boolean> = _hideMapPagerForVoyager.asSharedFlow()

    fun setVoyagerOmnibarTreatment(omnibarTreatment: OmnibarTreatment) {
        voyagerOmnibarTreatment = omnibarTreatment
    }

    /**
     * With the omnibar shown, each later filter change refreshes the filter pills and hides the map
     * card pager. A new call replaces the previous collection.
     */
    fun listenForVoyagerFilterUpdates() {
        // Cancelled before the treatment check, so calling with the omnibar not visible also stops
        // any earlier collection.
        voyagerFilterUpdatesJob?.cancel()
        if (voyagerOmnibarTreatment != OmnibarTreatment.VISIBLE) return
        voyagerFilterUpdatesJob = viewModelScope.launch {
            // asFlow first emits the filter's current value; drop(1) skips it so only later
            // changes refresh the pills and hide the pager.
            filter.asFlow().drop(1).collect {
                searchFilterPillsRepository.refreshActiveRefinements()
                _hideMapPagerForVoyager.emit(true)
            }
        }
    }

    /** Re-reads the orientation and unbound-search flag for the reset button when the results page resumes. */
    fun onSrpResumed() {
        // Called with no arguments, so drawer state, map movement and spacing keep their current
        // values while orientation and, if the button is hidden, the unbound flag are read again.
        updateMapSearchResetButton()
    }

    /** The reset button follows the drawer's current expansion state. */
    fun updateBottomSheetState() {
        // Reads the drawer state flow's current value once; later drawer changes need another
        // call.
        updateMapSearchResetButton(drawerBottomSheetState = homesListDrawerViewModel.homesListDrawerState.value.expansionState)
    }

    /** True when the search matched more homes than the current container holds. */
    fun getAreMoreResultsAvailable(): Boolean =
        (_resultCounts.value?.totalMatching ?: 0) > (container.value?.data?.size() ?: 0)

    /**
     * Built first from the repository's current pill count; the init collector and onFilterChanged
     * rebuild it, always with null as the first argument.
     */
    private val _filtersButtonState: MutableStateFlow<FiltersButtonState> =
        MutableStateFlow(
            filtersButtonStateBuilder.build(null, searchFilterPillsRepository.activeFilterPillsCount.value)
        )
    val filtersButtonState: StateFlow<FiltersButtonState> = _filtersButtonState.asStateFlow()

    /**
     * Registers with process-wide singletons, so this instance receives callbacks from the first
     * update onward. onCleared removes the update, spell correction, filter and hidden-homes
     * listeners.
     */
    init {
        homeUpdateManager.addHomeUpdateListener(this)
        homeUpdateManager.addSpellCorrectionListener(this)
        filterManager.addSearchFilterManagerListener(this)
        hiddenHomesManager.addDataChangeListener(this)
        // buildInfo is not kept, so this flag is fixed for the lifetime of the instance.
        isActionsOnPropertyCardsEnabled = buildInfo.app == App.REAL_ESTATE

        // Keep the filters button in sync with the number of active filter pills
        viewModelScope.launch {
            // Runs for the life of viewModelScope; each new count replaces the button state.
            searchFilterPillsRepository.activeFilterPillsCount.collect { count ->
                _filtersButtonState.value = filtersButtonStateBuilder.build(null, count)
            }
        }

        // Page size follows the maximum property count of the map dots use case
        viewModelScope.launch {
            // The page size comes from maximumPropertyCount, and the page number starts again at
            // 1.
            _pageParams = MutableLiveData(PageParams(
                moMapDotsUseCase.maximumPropertyCount(),
                1
            ))
        }
    }

    /**
     * Call once, after both lateinit view models are assigned; each call launches two more
     * collectors, so repeated calls deliver each event several times.
     */
    fun initializeViewModelFlowCollection() {
        viewModelScope.launch {
            // Each reset signal from the drawer sets previouslyActionedListCard back to -1.
            homesListDrawerViewModel.resetMapCard.collect {
                resetActionCardIndexListCard()
            }
        }

        // Forward property pager UI events to the list drawer
        viewModelScope.launch {
            propertyPagerViewModel.emitUiEventToListDrawer.collect { event ->
                homesListDrawerViewModel.onPropertyCardUiEvent(event)
            }
        }
    }

    /**
     * Exposes the container directly, so observers see every post made by the update and
     * hidden-homes callbacks.
     */
    override val homes: LiveData<Resource<MappableItemContainerInterface, ZillowError>> get() = container

    override val schools: LiveData<Resource<MappableItemContainerInterface, ZillowError>> get() = MutableLiveData()

    override val mapReady: LiveData<Boolean> get() = _mapReady

    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun setMapReady(isReady: Boolean) {
        _mapReady.value = isReady
    }

    /**
     * Linear search by id in the pager's similar-homes list, null when that list is null or holds
     * no match; also serves as the item getter for the bottom sheet favorite use case.
     */
    fun mappableItemFromSimilarHomesList(mappableItemId: MappableItemID): MappableItem? =
        propertyPagerViewModel.similarHomesList?.firstOrNull { it.id == mappableItemId }

    override val mapRect: LiveData<ZGeoRect> get() = _mapRect

    /**
     * Posts the rect for observers, records it as the manager's last viewport and stores the
     * region ids inside it on the shared filter, so the next search request sees the new visible
     * regions.
     */
    override fun setMapRect(rect: ZGeoRect) {
        rect?.let {
            _mapRect.postValue(it)
            homeUpdateManager.lastMapViewPort = it
            filterManager.filter.visibleRegionIds = homeUpdateManager.getRegionIdsInViewPort(it)
        }
    }

    override val clipRegion: LiveData<ZGeoClipRegion> get() = _clipRegion

    override val schoolClipRegion: LiveData<ZGeoClipRegion> get() = _schoolClipRegion

    override val regionId: LiveData<Int> get() = _regionId

    /**
     * Posts rather than sets, so callers need not be on the main thread.
     */
    override fun setRegionId(rid: Int) {
        _regionId.postValue(rid)
    }

    override val regionIds: LiveData<List<Int>> get() = _regionIds

    /**
     * Sets the favorite state of the property card whose building lot id matches [lotId].
     */
    fun setDomainFavoriteFromLotId(isSaved: Boolean, lotId: Long) {
        // indexOfFirst gives -1 when no building card has this lot id; home cards fail the cast
        // and never match.
        val buildingIndex =
            homesListDrawerViewModel.homesListDomain.propertyCards.indexOfFirst {
                (it.mappableItemId as? BuildingMapItemId)?.lotId == lotId
            }
        if (buildingIndex != -1) {
            setDomainFavoriteAtIndex(isSaved, buildingIndex)
        }
    }

    /**
     * Sets the favorite state of the property card whose zpid matches [zpid].
     */
    fun setDomainFavoriteFromZpid(isSaved: Boolean, zpid: Int) {
        // Matches on the card's zpid; only the first card with that zpid is changed, and no match
        // changes nothing.
        val buildingIndex = homesListDrawerViewModel.homesListDomain.propertyCards.indexOfFirst {
            it.zpid == zpid
        }
        if (buildingIndex != -1) {
            setDomainFavoriteAtIndex(isSaved, buildingIndex)
        }
    }

    override fun setRegionIds(rids: List<Int>) {
        _regionIds.postValue(rids)
    }

    /**
     * Clears the region on the shared filter first, then posts -1 as the no-region value.
     */
    fun clearRegion() {
        filterManager.filter.clearRegion()
        setRegionId(-1)
    }

    override fun getCurrentLocation(fragment: Fragment, requestCode: Int, listener: LocationListener) {
        // As the manager's method name states, it either gets a location for listener or asks for
        // the needed permission through fragment with requestCode.
        locationManager.getCurrentLocationOrRequestNeededPermission(
            fragment,
            requestCode,
            false,
            listener
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Removal mirrors the four registrations in init; the singletons outlive this view model,
        // so a listener left registered keeps it reachable and still receiving callbacks.
        homeUpdateManager.removeHomeUpdateListener(this)
        homeUpdateManager.removeSpellCorrectionListener(this)
        filterManager.removeSearchFilterManagerListener(this)
        hiddenHomesManager.removeDataChangeListener(this)
    }

    /**
     * Posts the new filter, rebuilds the filters button from the repository's current pill count
     * and hands the filter to the send utility.
     */
    override fun onFilterChanged(filter: HomeSearchFilter) {
        filter?.let {
            searchFilter.postValue(it)
            _filtersButtonState.value = filtersButtonStateBuilder.build(
                null,
                searchFilterPillsRepository.activeFilterPillsCount.value
            )
            sendToApptentiveUtil.sendToApptentive(it)
        }
    }

    override fun onHomesLocationSearchStart() {
        // Observers see a loading state with null data while the location lookup runs.
        container.postValue(Resource.loading(null, null))
    }

    override fun onQueryCorrected(unCorrectedQuery: String?, correctedQuery: String?, isSpellCorrected: Boolean) {
        // Spell correction is shown only when the chip list is empty; a null chip list fails the
        // == true check and is skipped too.
        if (MapSearchRepository.getInstance().chips.value?.isEmpty() == true) {
            homesListDrawerViewModel.updateHomesDrawerState(
                nlsSpellCorrectionState = NlsSpellCorrectionState(isSpellCorrected, unCorrectedQuery, correctedQuery)
            )
        }
    }

    override fun onHomesLocationSearchSuccess(result: ILocationLookupResult?, propertyInfos: PropertyInfoContainer?) {
        // The map rect is moved first, whichever branch follows.
        result?.zGeoRect?.let { setMapRect(it) }
        when {
            // A plain region search: no matching properties and no building
            result != null &&
                result.matchingPropertyZpids.isNullOrEmpty() &&
                result.buildingId == null &&
                result.regionId != -1 &&
                result.regionId != 0 -> setRegionId(result.regionId)
            // Reached only when the region branch was not taken. With exactly one property it
            // becomes the selected one; with two or more, singleProperty is null and the property
            // info is cleared.
            propertyInfos != null && propertyInfos.size() > 0 -> {
                val singleProperty =
                    if (propertyInfos.size() == 1) propertyInfos.iterator().next() else null
                // center map on building if there is no rect and it is a building
                if (result == null) {
                    // Only when the lookup gave no result, a single building's location becomes a
                    // zero-size rect on that point.
                    val loc = singleProperty?.buildingInfo?.location
                    loc?.let {
                        setMapRect(ZGeoRect(loc, loc))
                    }
                }
                setPropertyInfo(singleProperty)
            }
        }
        // A null container clears the property info; an empty non-null container leaves the
        // previous value in place.
        if (propertyInfos == null) {
            setPropertyInfo(null)
        }
        // A finished location search resets the map-moved flag while the other button inputs keep
        // their values.
        updateMapSearchResetButton(mapHasMovedAfterRegionShowing = false)
    }

    override fun onHomesUpdateStart() {
        // A new search posts a loading state and scrolls the list to the top before the start is
        // logged.
        container.postValue(Resource.loading(null, null))

        // Scroll to top for new request
        homesListDrawerViewModel.scrollHomesListToTop()
        // Paired with logSearchStop in onHomesUpdateEnd, which runs after both success and error.
        moMapDotsUseCase.logSearchStart()
    }

    override fun onHomesUpdateEnd(
        errorCode: Int,
        centerMapOnResults: Boolean,
        isFromHomeLookup: Boolean
    ) {
        // Zero means success; any other code posts an error Resource with no data.
        when (errorCode) {
            0 -> {
                // Set even when the manager has no items, while refreshAd runs only when items
                // exist.
                homesListDrawerViewModel.searchChangedSinceLastAdRefresh = true
                homeUpdateManager.mappableItems?.let { items ->
                    homesListDrawerViewModel.refreshAd()
                    // Success replaces the whole container and asks the pager to hide.
                    container.postValue(Resource.success(items, null))
                    isContainerFromHomeLookup = isFromHomeLookup
                    propertyPagerViewModel.setHidePager(true)
                }

                // Set synchronously while the container is posted, so observers may see the new
                // counts before the new items; this line needs the main thread.
                _resultCounts.value = homeUpdateManager.searchResultCounts
            }
            else -> {
                // Codes 305, 306 and 307 get their own messages; any other nonzero code reads
                // Failure.
                val errorText = when (errorCode) {
                    305 -> "Clip region is too complex"
                    306 -> "Clip region off screen"
                    307 -> "Location search failed"
                    else -> "Failure"
                }
                container.postValue(Resource.error(null, ZillowError(errorText, errorCode, false, null)))
            }
        }
        // The flag is cleared before tracking, so one click logs at most one event, based on the
        // button type current at this moment.
        if (wasSearchResetButtonClicked) {
            wasSearchResetButtonClicked = false
            when (_mapSearchResetButtonState.value.buttonType) {
                MapSearchResetButtonType.SEARCH_HERE -> shoppingAnalytics.trackSearchHereButtonClicked()
                MapSearchResetButtonType.RECENTER -> shoppingAnalytics.trackRecenterSearchButtonClicked()
            }
        }
        // Runs after the result handling above, for success and error alike.
        viewModelScope.launch {
            moMapDotsUseCase.logSearchStop()
        }
    }

    override fun onHomesUpdateClear() {
        // Clearing posts an empty success container rather than null data, so observers see zero
        // results instead of a loading or error state.
        container.postValue(Resource.success(MappableItemContainer(), null))
        propertyPagerViewModel.setHidePager(true)
    }

    override val myLocationEnabledOnMap: LiveData<Boolean> get() {
        return MutableLiveData()
    }

    /**
     * Sets the value on whichever LiveData _pageParams holds when called; needs the main thread.
     */
    override fun setPageParams(params: PageParams) {
        _pageParams.value = params
    }

    override val pageParams: LiveData<PageParams> get() = _pageParams

    override val filter: LiveData<HomeSearchFilter> get() = searchFilter

    private var filterCache: HomeSearchFilter? = null
    private var savedSearchNameCache: String? = null
    /**
     * Stores a copy, so later edits to the shared filter leave the snapshot unchanged, together
     * with the current saved search name.
     */
    fun cacheFilter() {
        filterCache = filterManager.filter.copy()
        savedSearchNameCache = MapSearchRepository.getInstance().savedSearchName
    }

    /**
     * Single use: restores the cached saved search name, if any, clears both caches and returns
     * the filter copy; a second call, or a call with nothing cached, returns null.
     */
    fun popCachedFilter(): HomeSearchFilter? {
        val cachedFilter = filterCache
        savedSearchNameCache?.let { MapSearchRepository.getInstance().savedSearchName = it }
        clearCachedFilter()
        return cachedFilter
    }

    fun clearCachedFilter() {
        filterCache = null
        savedSearchNameCache = null
    }

    fun getPropertyInfo(): LiveData<PropertyInfo?> = _propertyInfo

    fun setPropertyInfo(newPropertyInfo: PropertyInfo?) {
        _propertyInfo.postValue(newPropertyInfo)
    }

    /**
     * Returns the mutable LiveData itself, so callers can also write the counts.
     */
    fun getResultCounts(): MutableLiveData<SearchResultCount?> = _resultCounts

    /**
     * While the filter shows only saved homes, the result count becomes the number of saved homes.
     */
    fun getSavedResultCount(filter: HomeSearchFilter, context: Context) {
        // Only favorite filters change the counts; total and displayed both become the saved home
        // count, so 12 saved homes gives 12 and 12.
        if (filter.isFavorite) {
            val savedCount = favoriteHomeManagerInterface.favoriteCount
            _resultCounts.postValue(SearchResultCount(savedCount, savedCount, null))
        }
    }

    fun requestHomesUpdate(
        activity: Activity,
        bound: ZGeoRect?,
        zoomLevel: Int,
        resetPageNumber: Boolean
    ) {
        // Negative zoom levels and draw mode skip the request entirely; otherwise the manager
        // loads in the background with resetPageNumber passed through.
        if (zoomLevel >= 0 && !homesListDrawerViewModel.inDrawMode) {
            homeUpdateManager.updateHomesInBackground(activity, bound, zoomLevel, false, resetPageNumber, true)
        }
    }

    /**
     * Uses the API to update the attendance zone for the school id
     */
    fun updateSchoolBoundary(schoolId: Int) {
        // Ids of zero or below are ignored without a request.
        if (schoolId <= 0) return
        schoolDetailsApi.getDetails(
            SchoolDetailsApi.SchoolDetailsApiInput(listOf(schoolId), null),
            object : SchoolDetailsApi.ISchoolDetailsApiCallback {
                override fun onApiCallEnd(
                    input: SchoolDetailsApi.SchoolDetailsApiInput,
                    apiResponse: ApiResponse<Response<RetrofitSchoolDetailsApi.SchoolDetails>?, SchoolDetailsApi.SchoolDetailsApiError>?
                ) {
                    // An error response is only logged; otherwise the first returned school
                    // supplies the attendance zone, and an empty school list does nothing.
                    apiResponse?.error?.let { ZLog.warn(it.optionalErrorData) } ?: apiResponse?.response?.body()?.schools?.firstOrNull()?.let { schoolDetails ->
                        val filter = filterManager.filter
                        val schoolChipName = filter.schoolName

                        // The school chip is set only when the filter already has a school name.
                        if (schoolChipName != null) {
                            MapSearchRepository.getInstance().setSchoolChip(schoolId, schoolChipName)
                        }

                        // The parsed zone becomes the school clip region; its bounding rect, when
                        // present, becomes the filter bounds, the zoom level is derived from those
                        // bounds and the map moves to them. If parsing yields null, the earlier
                        // bounds stay and the map still moves to them.
                        filter.schoolClipRegion = WKTUtil.parseWKTString(schoolDetails.attendanceZoneArea)
                        filter.schoolClipRegion?.boundingRect?.let {
                            filter.setBounds(it)
                        }

                        filter.bounds?.let {
                            filter.zoomLevel = it.googleMapsZoomLevel
                        }

                        filterManager.filter.bounds?.let {
                            setMapRect(it)
                        }
                    }
                }

                override fun onApiCallStart(input: SchoolDetailsApi.SchoolDetailsApiInput?) {
                }
            }
        )
    }

    /**
     * Applies the given attendance zone as the school clip region and moves the map to its bounds
     */
    override fun updateBounds(attendanceZoneArea: String?) {
        // Same steps as the school details callback, but with the zone passed in, the chip keyed
        // by the filter's first school id and no network call.
        val filter = filterManager.filter
        if (filter.schoolIds.isNotEmpty()) {
            filter.schoolName?.let { schoolName ->
                MapSearchRepository.getInstance().setSchoolChip(filter.schoolIds[0], schoolName)
            }
        }

        filter.schoolClipRegion = WKTUtil.parseWKTString(attendanceZoneArea)
        filter.schoolClipRegion?.boundingRect?.let {
            filter.setBounds(it)
        }

        filter.bounds?.let {
            filter.zoomLevel = it.googleMapsZoomLevel
        }

        filterManager.filter.bounds?.let {
            setMapRect(it)
        }
    }

    override fun onHiddenHomesZpidsUpdated(hiddenHomesZpids: Set<Int>?, isHiding: Boolean?) {
        // For signed-out users only the hidden-homes filtering on the shared filter is turned off.
        if (!loginManager.isUserLoggedIn) {
            filterManager.filter.filterHiddenHomes = false
            return
        }
        hiddenHomesZpids?.let { homeZpids ->
            homeUpdateManager.mappableItems?.let { mappableItems ->
                val filteredMappableItems = MappableItemContainer()
                // Works on a copy, so the manager's own mappableItems keep the hidden homes and
                // only the posted container has them removed.
                filteredMappableItems.addAll(mappableItems)
                var removed = 0
                val iter = filteredMappableItems.iterator()
                while (iter.hasNext()) {
                    val item = iter.next()
                    val id = item?.id
                    // Only home ids are checked; building items are never removed.
                    val homeZpid = id as? HomeMapItemId
                    if (homeZpid != null) {
                        if (homeZpids.contains(homeZpid.zpid)) {
                            iter.remove()
                            removed++
                        }
                    }
                }

                homesListDrawerViewModel.refreshAd()
                // Unlike a new search result, this update asks the pager not to hide.
                propertyPagerViewModel.setHidePager(false)

                container.postValue(Resource.success(filteredMappableItems, null))
                // Example: 120 total matching with 3 homes removed gives 117, while the displayed,
                // category, ungrouped and restricted counts are copied unchanged. Nothing is
                // recounted when the manager has no counts or no total.
                homeUpdateManager.searchResultCounts?.totalMatching?.let { prevTotalMatching ->
                    val newTotalMatching = prevTotalMatching - removed
                    with(homeUpdateManager.searchResultCounts!!) {
                        val newCount = SearchResultCount(
                            newTotalMatching,
                            displayResultsCount,
                            listingCategoryCounts,
                            ungroupedResultCount,
                            restrictedListingCount
                        )
                        _resultCounts.postValue(newCount)
                        // Written back to the manager so other readers of the displayed counts see
                        // the lowered total.
                        homeUpdateManager.displayedSearchResultCounts = newCount
                        // Update the drawer state
                        homesListDrawerViewModel.updateHomesDrawerState()
                    }
                }
            }
        }
    }

    override fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: List<HiddenHomeDetails>?) {
        // do nothing
    }

    override fun onHiddenHomesUpdateFailed() {
        // do nothing
    }

    /**
     * Hiding runs in a coroutine; a zpid not in the current container does nothing, and a failed
     * hide shows no snackbar and leaves hiddenZpid unchanged.
     */
    fun hideHome(zpid: Int) {
        viewModelScope.launch {
            // Only show the snackbar once the home is confirmed hidden
            val homeMapItem = getHomeMapItemFromZpid(zpid) ?: return@launch
            val didHide = onHideHomeUseCase.hideHome(homeMapItem)
            if (!didHide) return@launch // Bail early
            // The snackbar type depends on whether the hidden home is also saved.
            val snackbarType = if (favoriteHomeManagerInterface.isFavorite(zpid)) {
                HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME
            } else {
                HideHomeSnackbarType.ONLY_HIDDEN
            }
            // Set with value inside viewModelScope, which runs on the main dispatcher.
            _showHiddenDialog.value = snackbarType
            hiddenZpid = zpid
            // The marker update carries false as its flag, as the list heart path does.
            _updateMapMarker.postValue(Pair(HomeMapItemId(zpid), false))
        }
    }

    private fun getHomeMapItemFromZpid(zpid: Int): HomeMapItem? {
        return mappableItemFromMappableItemId(HomeMapItemId(zpid)) as? HomeMapItem
    }

    /**
     * Does nothing when signed out or when no hide is pending, which is hiddenZpid of -1.
     */
    fun undoHideHome(context: Context, hiddenHomeSnackbarType: HideHomeSnackbarType) {
        if (loginManager.isUserLoggedIn && hiddenZpid != -1) {
            hiddenHomesManager.unhideHome(
                hiddenZpid,
                getUndoHideHomeCallback(context, hiddenHomeSnackbarType)
            )
        }
    }

    fun getShowHiddenDialog(): SingleLiveEvent<HideHomeSnackbarType> = _showHiddenDialog

    fun getLaunchHiddenHomesList(): SingleLiveEvent<HideHomeSnackbarType> = _launchHiddenHomesList

    fun getShowHomeUnhiddenDialog(): SingleLiveEvent<CharSequence> = _showHomeUnhiddenDialog

    fun getUpdateMapMarker(): SingleLiveEvent<Pair<MappableItemID, Boolean>> = _updateMapMarker

    private fun getUndoHideHomeCallback(
        context: Context,
        hideHomeSnackbarType: HideHomeSnackbarType
    ): HiddenHomesInterface.HiddenHomesStatusCallback = object : HiddenHomesInterface.HiddenHomesStatusCallback {
        // On failure nothing is shown and hiddenZpid stays set, so undo can be tried again.
        override fun onHiddenStatusChangeComplete(success: Boolean) {
            if (success) {
                _showHomeUnhiddenDialog.value = context.getString(R.string.hide_homes_this_homes_has_been_unhidden)
                hiddenZpid = -1
                hiddenHomesUtil.trackUnhideHome(hiddenHomesUtil.getEventLabelForHideHomeSnackbarSrp(hideHomeSnackbarType))
            }
        }
    }

    /**
     * Makes the link text clickable at its first occurrence in the main text; tapping it emits the
     * snackbar type on the launch-hidden-list event.
     */
    fun generateSnackbarTextWhenHomeHidden(context: Context, @StringRes mainTextResourceId: Int, hideHomeSnackbarType: HideHomeSnackbarType): CharSequence {
        val snackbarMainText = context.getString(mainTextResourceId)
        val snackbarLinkText = context.getString(R.string.hide_homes_hidden_homes_link_text)
        return LinkedTextUtil.generateLinkSpan(
            allText = snackbarMainText,
            linkText = snackbarLinkText,
            linkMode = LinkedTextUtil.LinkMode.FIRST,
            listener = {
                _launchHiddenHomesList.value = hideHomeSnackbarType
            },
            drawStateListener = null
        )
    }

    /**
     * Handles the property card heart click event by persisting the favorite state and updating the
     * property card list and map.
     */
    fun handlePropertyCardHeartClicked(
        fragmentActivity: FragmentActivity,
        event: PropertyCardUiEvent.OnPropertyCardHeartClicked
    ) {
        // A card index takes precedence; only when it is null is the mappable item id used, and
        // with both null the click is ignored.
        event.cardIndex?.let {
            handlePropertyCardHeartClickedIndex(fragmentActivity, event, it)
        } ?: run {
            event.mappableItemID?.let {
                handlePropertyCardHeartClickedMappableItem(fragmentActivity, event, it)
            }
        }
    }

    private fun handlePropertyCardHeartClickedMappableItem(
        fragmentActivity: FragmentActivity,
        event: PropertyCardUiEvent.OnPropertyCardHeartClicked,
        mappableItemId: MappableItemID
    ) {
        // The card may be absent from the list, in which case only the pager card is updated
        // before the save runs.
        val index = homesListDrawerViewModel.homesListDomain.propertyCards.indexOfFirst { it.mappableItemId == mappableItemId }
        if (index in homesListDrawerViewModel.homesListDomain.propertyCards.indices) {
            setDomainFavoriteAtIndex(event.isSaved, index)
        }

        // Both cards show the requested state before the use case confirms it.
        propertyPagerViewModel.setDomainFavoriteFromMapCard(event.isSaved, mappableItemId)

        val useCase = homesMapListFavoriteUseCaseFactory.create(
            fragmentActivity = fragmentActivity,
            eventLocation = EventLocation.SRP_MAP
        )

        // On failure the cards revert to the opposite of the requested state; only a success
        // updates localSavedHomeModification.
        val onFavoritesToggled = { success: Boolean ->
            // Reset favorite to previous state if it failed
            val newSavedState = if (success) {
                event.isSaved
            } else {
                !event.isSaved
            }
            if (success) _localSavedHomeModification.value = Pair(mappableItemId, newSavedState)
            propertyPagerViewModel.setDomainFavoriteFromMapCard(newSavedState, mappableItemId)
            val currentIndex = homesListDrawerViewModel.homesListDomain.propertyCards.indexOfFirst { it.mappableItemId == mappableItemId }
            if (currentIndex != -1) {
                // The index is looked up again because the list may have changed while the save
                // was running.
                setDomainFavoriteAtIndex(newSavedState, currentIndex)
            }
            // We will need to update our map marker regardless of success or failure
            _updateMapMarker.postValue(Pair(mappableItemId, true))

            // Only homes (not buildings) can retrieve the call-to-action zpid
            val mappableItem = mappableItemFromMappableItemId(mappableItemId)
            if (success &&
                event.isSaved &&
                isActionsOnPropertyCardsEnabled &&
                mappableItem?.isActionsOnPropertyCardsEligible() == true && mappableItemId is HomeMapItemId
            ) {
                // A call-to-action zpid is requested only after a successful save of an eligible
                // home with actions enabled for this app; an unsave or a failure never requests
                // one.
                propertyPagerViewModel.onPropertyCardUiEvent(
                    PropertyCardUiEvent.OnRetrieveCtaZpid(mappableItemId.zpid)
                )
            }
        }

        // The use case receives viewModelScope and reports the outcome through the callback above.
        useCase.onHeartClicked(
            isSaved = event.isSaved,
            mappableItemId = mappableItemId,
            coroutineScope = viewModelScope,
            heartClickCallback = onFavoritesToggled
        )

    }

    private fun handlePropertyCardHeartClickedIndex(
        fragmentActivity: FragmentActivity,
        event: PropertyCardUiEvent.OnPropertyCardHeartClicked,
        index: Int
    ) {
        // An out-of-range index or a card without a mappable item id ends the method before any
        // state changes.
        homesListDrawerViewModel.homesListDomain.propertyCards.getOrNull(index)?.let { propertyCardDomain ->
            val mappableItemId = propertyCardDomain.mappableItemId ?: return

            propertyPagerViewModel.setDomainFavoriteFromMapCard(event.isSaved, mappableItemId)
            // The card at the given index is changed directly; the callback later finds the card
            // again by id.
            setDomainFavoriteAtIndex(event.isSaved, index)

            // The list path reports SRP_LIST, where the map path reports SRP_MAP.
            val useCase = homesMapListFavoriteUseCaseFactory.create(
                fragmentActivity = fragmentActivity,
                eventLocation = EventLocation.SRP_LIST
            )

            val onFavoritesToggled = { success: Boolean ->
                // Reset favorite to previous state if it failed
                val newSavedState = if (success) {
                    event.isSaved
                } else {
                    !event.isSaved
                }
                if (success) _localSavedHomeModification.value = Pair(mappableItemId, newSavedState)
                val currentIndex = homesListDrawerViewModel.homesListDomain.propertyCards.indexOfFirst { it.mappableItemId == mappableItemId }
                if (currentIndex != -1) {
                    setDomainFavoriteAtIndex(newSavedState, currentIndex)
                }

                // Only homes (not buildings) can retrieve the call-to-action zpid
                val mappableItem = mappableItemFromMappableItemId(mappableItemId)
                if (success &&
                    event.isSaved &&
                    isActionsOnPropertyCardsEnabled &&
                    mappableItem?.isActionsOnPropertyCardsEligible() == true && mappableItemId is HomeMapItemId
                ) {
                    // On this path the call-to-action request goes to the drawer view model rather
                    // than the pager.
                    homesListDrawerViewModel.onPropertyCardUiEvent(
                        PropertyCardUiEvent.OnRetrieveCtaZpid(mappableItemId.zpid)
                    )
                }

                // Update the map marker regardless of success or failure
                _updateMapMarker.postValue(Pair(mappableItemId, false))
            }

            useCase.onHeartClicked(
                isSaved = event.isSaved,
                mappableItemId = mappableItemId,
                coroutineScope = viewModelScope,
                heartClickCallback = onFavoritesToggled
            )
        }
    }

    /**
     * Updates the favorited (save home) status for the
     * [MappableItem] at [index] in the property card list
     */
    private fun setDomainFavoriteAtIndex(isFavorite: Boolean, index: Int) {
        // Replaces the card list with an edited copy instead of changing it in place, then asks
        // the drawer to rebuild its UI state. Example: index 5 with 3 cards logs an
        // IndexOutOfBoundsException to telemetry and changes nothing.
        val originalCardsSize = homesListDrawerViewModel.homesListDomain.propertyCards.size
        if (index in 0 until originalCardsSize) {
            val newCards = homesListDrawerViewModel.homesListDomain.propertyCards.toMutableList()
            // Copy the card with the new saved state
            val newCard = newCards[index].copy(isSaved = isFavorite)
            newCards[index] = newCard
            homesListDrawerViewModel.homesListDomain =
                homesListDrawerViewModel.homesListDomain.copy(propertyCards = newCards)
            homesListDrawerViewModel.updateUiState()
        } else {
            ZillowTelemetryUtil.logException(
                IndexOutOfBoundsException("Invalid index: $index for property card list of size $originalCardsSize")
            )
        }
    }

    fun updateMapSearchResetButton(
        drawerBottomSheetState: Int = mapSearchResetButtonDomain.drawerBottomSheetState,
        mapHasMovedAfterRegionShowing: Boolean = mapSearchResetButtonDomain.mapHasMovedAfterRegionShowing,
        extraTopSpacingDp: Dp? = mapSearchResetButtonDomain.extraTopSpacingDp
    ) = viewModelScope.launch(dispatcherProvider.default) {
        // Runs on the default dispatcher; overlapping calls each build from the domain as it is
        // when they run, and the last one to assign wins.
        mapSearchResetButtonDomain = MapSearchResetButtonDomain(
            drawerBottomSheetState = drawerBottomSheetState,
            mapHasMovedAfterRegionShowing = mapHasMovedAfterRegionShowing,
            isPortrait = isPortraitLayout,
            extraTopSpacingDp = extraTopSpacingDp,
            isUnboundSearch = if (_mapSearchResetButtonState.value.isVisible) {
                // We don't want to update the unbound flag in case the state is currently visible on screen, just reuse the same
                mapSearchResetButtonDomain.isUnboundSearch
            } else {
                // We infer it's currently invisible so it's okay to update the flag with latest values
                featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_UNBOUND_SEARCH) &&
                    filterManager.filter.isUnboundSearchUseCase
            }
        )
        // Every rebuild produces a new state object from the current domain.
        _mapSearchResetButtonState.value = MapSearchResetButtonStateBuilder().build(
            mapSearchResetButtonDomain
        )
    }

    /**
     * Positional lookup in the current container; null when no results are loaded.
     */
    fun homeItemFromIndex(index: Int): MappableItem? = container.value?.data?.get(index)

    /**
     * Lookup by id in the current container, used to find items for hiding, marker updates and
     * call-to-action checks.
     */
    fun mappableItemFromMappableItemId(mappableItemID: MappableItemID): MappableItem? {
        return container.value?.data?.getFromId(mappableItemID)
    }

    /**
     * Handle See Similar Favorite functionality
     */
    fun handleSimilarHomesPropertyCardHeartClicked(
        fragmentActivity: FragmentActivity,
        event: PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked,
    ) {
        // Similar Homes Collection details inside property card
        val index = event.cardIndex
        // The list card at previouslyActionedListCard must hold see-similar homes; otherwise, or
        // when that index is -1 or out of range, the click is ignored.
        val cardIndex =
            homesListDrawerViewModel.homesListDomain.propertyCards.getOrNull(
                previouslyActionedListCard
            )
        (cardIndex?.seeSimilarDomain as? SeeSimilarDomain.SeeSimilarHomes)
            ?.similarHomesCollection?.propertyCards
            ?.getOrNull(index)
            ?.mappableItemId
            ?.let { mappableItemId ->
                // Regardless of whether the favorite operation succeeds or not,
                // we persist the favorite state to the rest of the app logic
                homesListDrawerViewModel.onPropertyCardUiEvent(event)

                // The getter searches the drawer's similar-homes list, so the use case can find
                // items that are not in the main container.
                val useCase =
                    homesMapListFavoriteUseCaseFactory.create(
                        fragmentActivity = fragmentActivity,
                        mappableItemGetter = { id ->
                            homesListDrawerViewModel.similarHomesList?.firstOrNull { it.id == id }
                        },
                        eventLocation = EventLocation.SRP_LIST
                    )

                // The event is sent again with the final state, which reverts the card when the
                // save failed.
                val onFavoritesToggled = { success: Boolean ->
                    // Reset favorite to previous state if it failed
                    val newSavedState = if (success) {
                        event.isSaved
                    } else {
                        !event.isSaved
                    }
                    if (success) _localSavedHomeModification.value = Pair(mappableItemId, newSavedState)

                    homesListDrawerViewModel.onPropertyCardUiEvent(
                        PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked(
                            index, newSavedState
                        )
                    )
                }

                useCase.onHeartClicked(
                    isSaved = event.isSaved,
                    mappableItemId = mappableItemId,
                    coroutineScope = viewModelScope,
                    heartClickCallback = onFavoritesToggled
                )
            }
    }

    /**
     * Handle See Similar Favorite functionality - SRP map screen
     */
    fun handleSimilarHomesHeartClickedBottomSheet(
        fragmentActivity: FragmentActivity,
        event: PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked
    ) {
        val index = event.cardIndex
        // Reads the pager's similar-homes list; an index outside it ignores the click.
        propertyPagerViewModel.similarHomesList?.getOrNull(index)?.let { mappableItem ->
            propertyPagerViewModel.onPropertyCardUiEvent(event)

            // The bound getter reads the pager's list each time it is called.
            val useCase =
                homesMapListFavoriteUseCaseFactory.create(
                    fragmentActivity = fragmentActivity,
                    mappableItemGetter = ::mappableItemFromSimilarHomesList,
                    eventLocation = EventLocation.SRP_MAP
                )

            val onFavoritesToggled = { success: Boolean ->
                // Reset favorite to previous state if it failed
                val newSavedState = if (success) {
                    event.isSaved
                } else {
                    !event.isSaved
                }
                if (success) _localSavedHomeModification.value = Pair(mappableItem.id, newSavedState)

                propertyPagerViewModel.onPropertyCardUiEvent(
                    PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked(
                        index, newSavedState
                    )
                )
            }

            useCase.onHeartClicked(
                isSaved = event.isSaved,
                mappableItemId = mappableItem.id,
                coroutineScope = viewModelScope,
                heartClickCallback = onFavoritesToggled
            )
        }
    }

    fun resetActionCardIndexListCard() {
        previouslyActionedListCard = -1
    }

    /**
     * Returns null for a null or out-of-range index; the pager's list is used while the pager has
     * a see-similar collection view model, otherwise the drawer's list.
     */
    fun similarHomeItemFromIndex(index: Int?): MappableItem? {
        index?.let { safeIndex ->
            if (propertyPagerViewModel.seeSimilarCollectionViewModel != null) {
                // See similar - collection card in bottom sheet
                propertyPagerViewModel.similarHomesList?.let {
                    return it.getOrNull(safeIndex)
                } ?: run {
                    return null
                }
            } else {
                // See Similar on map screen
                homesListDrawerViewModel.similarHomesList?.let {
                    return it.getOrNull(safeIndex)
                } ?: run {
                    return null
                }
            }
        } ?: run {
            return null
        }
    }

    companion object {
        /**
         * Singletons shared by all instances, fetched through lazy on first access and then held;
         * init and onCleared register and unregister with them.
         */
        private val homeUpdateManagerDelegate = lazy { HomeUpdateManager.getInstance() }
        private val homeUpdateManager by homeUpdateManagerDelegate

        private val filterManagerDelegate = lazy { SearchFilterManager.getInstance() }
        private val filterManager by filterManagerDelegate

        private val locationManagerDelegate = lazy { ZillowLocationManager.getInstance() }
        private val locationManager by locationManagerDelegate

        /**
         * Read on each hidden-home update and on undo to check sign-in.
         */
        private val loginManagerDelegate = lazy { LoginManager.getInstance() }
        private val loginManager by loginManagerDelegate
    }
}
