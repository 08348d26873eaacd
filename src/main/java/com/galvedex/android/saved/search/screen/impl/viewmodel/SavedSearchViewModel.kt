/*
 * Drives the saved-search results screen. A search filter and a sort order reach updateSearch,
 * which sends one paged property request and, when the filter names schools or a district, a
 * school-details request. The property callback turns each response into home and school
 * containers, page parameters, result counts and map region values, all published as LiveData that
 * the list state flow, map and pager read. UI events from cards, the pager, pagination and sorting
 * come in through handleSavedSearchUIEvent. They lead to new searches, favorite or hide calls,
 * navigation, analytics, or one-off SharedFlow events. Listeners registered in init filter hidden
 * homes out of the current page and are removed again in onCleared.
 */
package com.galvedex.android.saved.search.screen.impl.viewmodel

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.icu.text.DecimalFormat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationListener
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertylist.EmptyStateType
import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.ui.list.state.HomesListEmptyState
import com.galvedex.android.propertylist.ui.list.state.HomesListState
import com.galvedex.android.propertylist.ui.screen.state.HomesListScreenContentState
import com.galvedex.android.propertylist.ui.screen.state.HomesListViewState
import com.galvedex.android.propertylist.ui.screen.viewmodel.HomeSearchListViewModelInterface
import com.galvedex.android.propertylist.ui.statebuilders.HomesListStateBuilder
import com.galvedex.android.propertypager.MapPagerUiEvent
import com.galvedex.android.propertypager.PropertyPagerViewModelInterface
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.re.ui.util.SchoolMappableItemBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.saved.search.screen.impl.R
import com.galvedex.android.saved.search.screen.impl.anlalytics.SavedSearchEventLocation
import com.galvedex.android.saved.search.screen.impl.anlalytics.SavedSearchScreenAnalytics
import com.galvedex.android.saved.search.screen.impl.ui.event.SortPropertyCardCollectionEvent
import com.galvedex.android.saved.search.screen.impl.ui.state.SortOrderState
import com.galvedex.android.schools.map.SchoolMapItemId
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.ui.base.viewmodel.SmartToggleViewModelInterface
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.LinkedTextUtil
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowError
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.property.PropertySearchResult
import com.galvedex.android.webservices.property.RetrofitSchoolDetailsApi
import com.galvedex.android.webservices.property.SchoolDetailsApi
import java.math.RoundingMode
import javax.inject.Provider
import kotlin.math.ceil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import tangle.viewmodel.VMInject

/**
 * The class is open and getMappableItemContainer is protected open, so a subclass can change how
 * search results become item containers. Everything else is shared through the LiveData and flows
 * declared below.
 */
open class SavedSearchViewModel @VMInject constructor(
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val homeTrackerSaveHomesManager: HomeTrackerSaveHomesInterface,
    private val propertySearch: PropertySearchApiController,
    private val bdpNavigationUseCase: BdpNavigationUseCase,
    private val loginManager: LoginManagerInterface,
    private val saveSearchUtil: SaveSearchUtil,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val hiddenHomesManager: HiddenHomesInterface,
    private val reuiAnalyticsInterface: REUIAnalyticsInterface,
    private val schoolDetailsApi: SchoolDetailsApi,
    internal val telemetry: Telemetry,
    private val savedSearchManager: SaveSearchManagerInterface,
    internal val shoppingAnalytics: ShoppingAnalytics,
    private val activityProvider: ActivityProvider,
    private val savedSearchScreenAnalytics: SavedSearchScreenAnalytics,
    private val propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>,
    private val getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val propertyCardDomainBuilder: PropertyCardDomainBuilder,
    private val homesListStateBuilder: HomesListStateBuilder,
    private val sortOrderUtil: SortOrderUtil,
    internal val stringProvider: StringProvider,
) : ViewModel(), HomesViewModelInterface.HomesViewModelInterfaceWithFilter, HomeSearchListViewModelInterface,
    SmartToggleViewModelInterface {

    // Handle of the in-flight property search. updateHomes cancels it before storing the next
    // request, so at most one search is held here at a time.
    private var call: ICancellableApi? = null
    // Resolved from the Provider on first access. That access happens in init, when card actions
    // are turned off, so the pager view model exists for this object's whole lifetime.
    val propertyPagerViewModel: PropertyPagerViewModelInterface by lazy { propertyPagerViewModelInterface.get() }

    // Private copy of the last successful search's counts. The hidden-homes listener derives
    // adjusted totals from it, and impression analytics read its matching and restricted counts.
    private var searchResultCount: SearchResultCount? = null

    // Grows across pages: each successful search adds its homes here. This lets
    // getMappableItemFromId resolve items from pages shown earlier, while homes only holds the
    // latest page.
    private val mappableItemContainer: MappableItemContainerInterface = MappableItemContainer()
    // School items from the latest school-details response. They are merged into every later
    // search's school container, so a school found that way stays on the map after paging or
    // re-sorting.
    private var schoolSearchMapItems: MappableItemContainerInterface = MappableItemContainer()
    // Exactly the homes of the last successful page, before any hidden-home filtering. The
    // hidden-homes listener always starts from this container.
    private var currentPageItemContainer: MappableItemContainerInterface = MappableItemContainer()

    private val callback = object : GetZRectResults2Api.PropertySearchApiCallback {

        override fun onApiCallStart(input: GetZRectResults2Api.PropertySearchApiInput?) {
            // Loading is mapped by homesListViewState to HomesListViewState.Loading, so the list
            // shows progress until onApiCallEnd posts a result.
            homes.postValue(Resource.loading(null, null))
        }

        override fun onApiCallEnd(
            input: GetZRectResults2Api.PropertySearchApiInput?,
            response: ApiResponse<PropertySearchResult, out GetZRectResults2Api.GetZRectResults2ApiError>?
        ) {
            val propertySearchResult = response?.response

            // An errorCode of 0 marks success. A null response or null result fails this
            // comparison and falls to the error branch.
            if (propertySearchResult?.errorCode == 0) {
                // Call was successful
                val resultsPageNumber = propertySearchResult.pageNumber
                notificationCount = propertySearchResult.notificationCount
                ordinal = propertySearchResult.ordinal
                val nonZestimateHomesAvailableOnServerCount =
                    propertySearchResult.nonZestimateHomesAvailableOnServerCount.toDouble()
                // The page count rounds up. For example, 160 homes at 75 per page gives 160 / 75 =
                // 2.13, so 3 pages; a count of 0 gives 0 pages.
                val maxPageNum = ceil(nonZestimateHomesAvailableOnServerCount * 1.0 / PAGE_SIZE).toInt()
                // The page number comes from the server's reply, not from the request, so the
                // posted params match the page actually returned.
                pageParams.postValue(PageParams(PAGE_SIZE, resultsPageNumber, maxPageNum))
                attributions = propertySearchResult.allSearchAttributions
                val mappableItemContainer = getMappableItemContainer(propertySearchResult)
                val schoolMappableItemContainer = getMappableItemContainer(propertySearchResult, true)

                // Adds school items loaded earlier by loadSchoolSearchInfo that are not already in
                // the new school container, so they are not lost when a new page arrives.
                for (schoolItem in schoolSearchMapItems) {
                    if (!schoolMappableItemContainer.contains(schoolItem)) {
                        schoolMappableItemContainer.add(schoolItem)
                    }
                }

                if (input?.searchFilter != null) {
                    // The commingled flag is written onto the same filter object that is reposted
                    // below, so observers of filter see it.
                    input.searchFilter!!.resultsCommingled = propertySearchResult.isResultsCommingled
                }

                if (input?.searchFilter != null) {
                    val filter = input.searchFilter
                    // Sets the map rect when bounds exist, then publishes exactly one region kind,
                    // in priority order. The order is: a regionId other than -1; then the
                    // regionIds of all regions that have one; then a school clip region; then a
                    // non-empty clip region. Only when there are no school ids is a clip region
                    // built from the bounds. With school ids and none of the others, no region is
                    // published.
                    filter!!.bounds?.let { setMapRect(it) }
                    if (filter.regionId != -1) {
                        setRegionId(filter.regionId)
                    } else if (filter.regions.isNotEmpty()) {
                        setRegionIds(filter.regions.mapNotNull { it.value?.regionId })
                    } else if (filter.schoolClipRegion != null) {
                        setSchoolClipRegion(filter.schoolClipRegion)
                    } else if (filter.clipRegion != null && !filter.clipRegion.isEmpty) {
                        setClipRegion(filter.clipRegion)
                    } else if (filter.schoolIds.isEmpty()) {
                        setClipRegion(saveSearchUtil.createClipRegion(filter.bounds))
                    }
                    // Reposts the request's filter, now carrying the commingled flag, through the
                    // outer class's filter LiveData rather than the local filter variable.
                    this@SavedSearchViewModel.filter.postValue(filter)
                }
                resultCounts.postValue(propertySearchResult.searchResultCount)
                // Kept as a separate object from the posted value, so later hidden-home updates
                // can derive adjusted totals from the original search counts.
                searchResultCount = SearchResultCount(
                    propertySearchResult.searchResultCount?.totalMatching,
                    propertySearchResult.searchResultCount?.displayResultsCount,
                    propertySearchResult.searchResultCount?.listingCategoryCounts,
                    propertySearchResult.searchResultCount?.ungroupedResultCount,
                    propertySearchResult.searchResultCount?.restrictedListingCount
                )
                // Schools are posted before homes, and both as success resources with no error.
                schools.postValue(Resource.success(schoolMappableItemContainer, null))
                homes.postValue(Resource.success(mappableItemContainer, null))
                // Adds this page to the accumulating container used for id lookups, then replaces
                // the current page that the hidden-homes listener filters.
                this@SavedSearchViewModel.mappableItemContainer.addAll(mappableItemContainer)
                currentPageItemContainer = mappableItemContainer
            } else {
                // Call failed
                val error = if (response?.error != null) {
                    // Wraps the API error's message and HTTP code, using -1 when the code is
                    // missing. With no error object at all, the resource carries a null error.
                    ZillowError(
                        response.error?.errorMsg,
                        response.error?.httpErrorCode ?: -1,
                        false,
                        null
                    )
                } else {
                    null
                }

                // Error resources carry null data. getSuccessfulResourceState therefore shows the
                // empty-state instructions for a failed search.
                homes.postValue(Resource.error(null, error))
            }
        }
    }

    private val savedHomesTrackerListener = SavedHomesTrackerListener(this)
    
    // Only the zpid callback does any work; the details and failure callbacks are empty.
    private val hiddenHomesListener = object : HiddenHomesInterface.HiddenHomesDataChangeListener {
        // A null set leaves homes and counts unchanged.
        override fun onHiddenHomesZpidsUpdated(hiddenHomesZpids: Set<Int>?, isHiding: Boolean?) {
            var hiddenHomesCount = 0

            hiddenHomesZpids?.let {
                // Works on a copy of the current page so that page keeps hidden homes and can be
                // filtered again on the next update.
                val filteredItemContainer = MappableItemContainer()
                // Removal happens on a copy, so currentPageItemContainer keeps every home of the
                // page. Each update therefore filters from the full page again, and a home that is
                // unhidden later reappears.
                filteredItemContainer.addAll(currentPageItemContainer)

                val iterator = filteredItemContainer.iterator()

                while (iterator.hasNext()) {
                    val mappableItem = iterator.next()
                    var remove = false

                    val id = mappableItem?.getId()
                    // Only home items whose zpid is in the set are removed; building and school
                    // items stay. Example: a 75-home page with 3 hidden zpids posts 72 items and
                    // counts 3.
                    if (id is HomeMapItemId && it.contains(id.zpid)) {
                        remove = true
                    }

                    if (remove) {
                        iterator.remove()
                        hiddenHomesCount++
                    }
                }

                homes.postValue(Resource.success(filteredItemContainer, null))

                // Example: totalMatching 120 with 3 removed posts 117. The base is always the last
                // search's count, so repeated updates recount from it rather than stacking.
                // Nothing is posted when no search has succeeded or totalMatching is null.
                searchResultCount?.totalMatching?.also { totalCount ->
                    val searchResultCountUpdated = SearchResultCount(
                        totalCount - hiddenHomesCount,
                        searchResultCount?.displayResultsCount,
                        searchResultCount?.listingCategoryCounts,
                        searchResultCount?.ungroupedResultCount,
                        searchResultCount?.restrictedListingCount
                    )

                    resultCounts.postValue(searchResultCountUpdated)
                }
            }
        }

        override fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: List<HiddenHomeDetails>?) {
        }

        override fun onHiddenHomesUpdateFailed() {
        }
    }

    // Outputs read by the list, map and pager. Values set from callbacks use postValue, which
    // delivers them to the main thread later, so .value can lag right after such a call.
    override val filter = MutableLiveData<HomeSearchFilter>()
    override val homes = MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>>()
    override val schools = MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>>()
    override val mapRect = MutableLiveData<ZGeoRect>()
    override val clipRegion = MutableLiveData<ZGeoClipRegion>()
    override val schoolClipRegion = MutableLiveData<ZGeoClipRegion>()
    override val regionId = MutableLiveData<Int>()
    override val regionIds = MutableLiveData<List<Int>>()
    override val resultCounts = MutableLiveData<SearchResultCount>()
    override val selectedTab = MutableLiveData<Int>()
    override val isVisible = MutableLiveData<Boolean>()
    override val pageParams = MutableLiveData<PageParams>()
    // Starts at RECENTLY_CHANGED, so updateSearch's sort-order check already passes once a filter
    // is set.
    val sortOrder =
        MutableLiveData<ServerSortOrder>(ServerSortOrder.RECENTLY_CHANGED)
    // Attributions of the last successful search. They are passed into every list domain built by
    // getSuccessfulResourceState, with an empty list when none exist.
    private var attributions: List<SearchListingAttribution>? = null
    // Stays -1 until a successful search returns a value. It is sent with every request and set
    // back to -1 by reset.
    private var notificationCount = -1
    // Ordinal from the last successful search, -1 before the first one. It is exposed through
    // getOrdinalValue.
    private var ordinal = -1L
    // One-off UI signals for hide, open-hidden-list and unhide messages. They are set with value
    // from the hide callbacks and the snackbar link, and exposed through the getters below.
    private val showHiddenDialog = SingleLiveEvent<HideHomeSnackbarType>()
    private val launchHiddenHomesList = SingleLiveEvent<HideHomeSnackbarType>()
    private val showHomeUnhiddenDialog = SingleLiveEvent<CharSequence>()

    // These shared flows have no replay or buffer. A value emitted while nothing collects is
    // dropped, so the screen must be collecting before the events happen.
    private val updateSelectedItemEvent = MutableSharedFlow<MappableItem?>()
    internal val updateMapMarkerEvent = MutableSharedFlow<MappableItem>()
    private val sharePropertyCardEvent = MutableSharedFlow<MappableItem?>()
    private val showPagerEvent = MutableSharedFlow<Boolean>()

    // Items whose impression has already been sent. Lookups rely on MappableItem equality, and
    // reset does not clear the set.
    private val impressionsSent: MutableSet<MappableItem> = mutableSetOf()

    // Zpid of the last home hidden successfully, or -1 when there is none. undoHideHome needs it
    // and clears it on success, so only the most recent hide can be undone.
    private var hiddenZpid = -1

    // Sort dialog state. It is hidden with no options until a sort click fills it, and set back to
    // hidden only on dismiss; selecting an order does not change it.
    private val _sortOrderState = MutableStateFlow(SortOrderState(false, emptyList(), null))
    val sortOrderState: StateFlow<SortOrderState> = _sortOrderState

    // Holds a default value until the coroutine started in init emits the use case's result. List
    // states built before then use the default.
    private val _totalMonthlyPriceFeature = MutableStateFlow(TotalMonthlyPriceFeature())
    val totalMonthlyPriceFeature: StateFlow<TotalMonthlyPriceFeature> =
        _totalMonthlyPriceFeature

    // Starts in LIST. toggleViewMode and setViewMode are the only writers.
    private val _currentViewMode = MutableStateFlow(ViewMode.LIST)
    val currentViewMode: StateFlow<ViewMode> = _currentViewMode
    // Final, so subclasses cannot override the flow assigned in init.
    final override val homesListViewState: StateFlow<HomesListViewState>

    // runBlocking makes the first read wait for the suspend flag call on whatever thread does the
    // read. Later reads return the cached value.
    val isVisualRefreshEnabled: Boolean by lazy {
        runBlocking {
            featureFlagManager.isVisualRefreshEnabled()
        }
    }

    init {
        // Maps homes to list states: loading becomes Loading, while success and error both go
        // through getSuccessfulResourceState. It is started eagerly in viewModelScope with Loading
        // as the first value, so a current state exists before anyone collects.
        homesListViewState =
            homes.asFlow().map { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> HomesListViewState.Loading
                    Resource.Status.SUCCESS, Resource.Status.ERROR -> resource.getSuccessfulResourceState()
                    else -> HomesListViewState.Loading
                }
            }
                .stateIn(
                    viewModelScope,
                    SharingStarted.Eagerly,
                    HomesListViewState.Loading)

        // Both listeners are removed in onCleared; the pair must stay matched.
        homeTrackerSaveHomesManager.addListener(savedHomesTrackerListener)
        hiddenHomesManager.addDataChangeListener(hiddenHomesListener)
        // Set with value, not postValue, so these initial values are already readable when init
        // returns. A search can run only after a filter is set.
        homes.value = Resource.loading(null, null)
        pageParams.value = PageParams(PAGE_SIZE, 1)
        resultCounts.value = SearchResultCount(null, null, null, null, null)
        viewModelScope.launch {
            _totalMonthlyPriceFeature.emit(getTotalMonthlyPriceFeatureUseCase())
        }
        // Accessing the lazy property here creates the pager view model and turns off actions on
        // its property cards.
        this.propertyPagerViewModel.setActionsOnPropertyCardsEnabled(false)
    }

    // A null id gives null. Home ids are looked up in the accumulated container of all loaded
    // pages, school ids in the current schools data, and any other id type gives null.
    fun getMappableItemFromId(mappableItemID: MappableItemID?): MappableItem? {
        mappableItemID ?: return null
        return if (mappableItemID is HomeMapItemId) {
            mappableItemContainer.getFromId(mappableItemID)
        } else if (mappableItemID is BuildingMapItemId) {
            // When a building id has no exact match and its lotId is not -1, the fallback scans
            // for the first BuildingMapItem with the same lotId. That item must also have
            // coordinates that agree under compareLocation.
            mappableItemContainer.getFromId(mappableItemID) ?: (mappableItemID as? BuildingMapItemId)?.takeIf {
                it.lotId != -1L
            }?.let {
                mappableItemContainer.find { mappableItem ->
                    (mappableItem as? BuildingMapItem)?.takeIf { item ->
                        item.id.lotId == it.lotId
                    }?.id?.let { itemId ->
                        itemId.compareLocation(it)
                    } == true
                }
            }
        } else if (mappableItemID is SchoolMapItemId) {
            schools.value?.data?.getFromId(mappableItemID)
        } else {
            null
        }
    }

    // Removes the listeners added in init, so the managers stop calling into this cleared object.
    override fun onCleared() {
        super.onCleared()
        homeTrackerSaveHomesManager.removeListener(savedHomesTrackerListener)
        hiddenHomesManager.removeDataChangeListener(hiddenHomesListener)
    }

    // Null or empty data gives the empty state with the saved-search instruction strings.
    // Otherwise showInListCopy's items become card domains, dropping any the builder returns null
    // for. If every card is dropped, the list branch is still taken with no cards. A missing sort
    // order falls back to RECENTLY_CHANGED.
    internal fun Resource<MappableItemContainerInterface, ZillowError>.getSuccessfulResourceState() =
        this.data?.takeIf { it.size() != 0 }?.showInListCopy()?.mapNotNull { mappableItem ->
            propertyCardDomainBuilder.build(
                mappableItem = mappableItem,
                cardViewType = MappableItem.CardViewType.LIST,
                sortOrder = sortOrder.value ?: ServerSortOrder.RECENTLY_CHANGED
            )
        }?.let { domains ->
            val homesListBundleDomain = HomesListDomain(
                pageParams = pageParams.value,
                sortOrder = sortOrder.value ?: ServerSortOrder.RECENTLY_CHANGED,
                propertyCards = domains,
                attributions = getAttributions() ?: emptyList(),
                totalMonthlyPriceFeature = totalMonthlyPriceFeature.value,
            )
            // The domain also carries the current page params and the monthly-price feature value,
            // so the list's pagination and prices reflect state at the moment homes changed.
            val list = homesListStateBuilder.build(
                homesListBundleDomain
            )
            HomesListViewState.Result(
                HomesListScreenContentState(
                    listState = list,
                    emptyListState = HomesListEmptyState(
                        title = "",
                        description = "",
                        emptyStateType = null
                    ),
                    isReloading = false
                )
            )
        } ?: run {
            HomesListViewState.Result(
                HomesListScreenContentState(
                    listState = HomesListState(),
                    emptyListState = HomesListEmptyState(
                        title = stringProvider.getString(R.string.savedsearches_list_instructions_title),
                        description = stringProvider.getString(R.string.savedsearches_list_instructions_text),
                        emptyStateType = EmptyStateType.Default
                    ),
                    isReloading = false
                )
            )
        }

    // Called from the search callback, hence postValue.
    override fun setMapRect(rect: ZGeoRect) {
        mapRect.postValue(rect)
    }

    // Each read creates a new MutableLiveData with no value, so no readiness value is ever
    // delivered through it.
    override val mapReady: LiveData<Boolean> get() = MutableLiveData()

    // Region setters use postValue, so they can run from the search and school callbacks. A read
    // of .value right after a call may still show the old region.
    fun setClipRegion(clipRgn: ZGeoClipRegion?) {
        clipRegion.postValue(clipRgn)
    }

    fun setSchoolClipRegion(schoolClipRgn: ZGeoClipRegion?) {
        schoolClipRegion.postValue(schoolClipRgn)
    }

    override fun setRegionId(rid: Int) {
        regionId.postValue(rid)
    }

    override fun setRegionIds(rids: List<Int>) {
        regionIds.postValue(rids)
    }

    override fun getCurrentLocation(fragment: Fragment, requestCode: Int, listener: LocationListener) {
        // no-op
    }

    // Like mapReady, each read returns a fresh, empty LiveData.
    override val myLocationEnabledOnMap: LiveData<Boolean> get() = MutableLiveData()

    override fun setPageParams(params: PageParams) {
        // Uses value rather than postValue because updateSearch reads the params back at once
        // through getPageParamsValue.
        pageParams.value = params
        updateSearch()
    }

    fun setFilter(filter: HomeSearchFilter) {
        // isVisible is true only when FeatureUtil.isFeatureDQEnabled() holds and the filter
        // includes for-sale homes.
        isVisible.postValue(FeatureUtil.isFeatureDQEnabled() && filter.isIncludeForSale)
        // The filter is changed in place. Without for-sale homes the category becomes ALL; with
        // only non-MLS types it becomes NONMLS and tab 1 is selected. Otherwise the filter keeps
        // its category.
        if (!filter.isIncludeForSale) {
            filter.listingCategoryFilter = ListingCategoryFilter.ALL
        } else if (filter.isIncludeOnlyNonMLSTypes) {
            // tab 1 is the non-MLS tab
            selectedTab.postValue(1)
            filter.listingCategoryFilter = ListingCategoryFilter.NONMLS
        }
        // Set with value because updateSearch reads filter.value right away; a posted value would
        // not be there yet.
        this.filter.value = filter
        updateSearch()
    }

    fun setSortOrder(sortOrder: ServerSortOrder) {
        this.sortOrder.value = sortOrder
        val params = pageParams.value
        // Returns to page 1 only when not already there. For example, sorting while on page 3
        // requests page 1 with the new order.
        if (params == null || params.pageNum != 1) {
            pageParams.value = PageParams(PAGE_SIZE, 1)
        }
        updateSearch()
    }

    fun setPageNumber(pageNumber: Int) {
        // Changes pageNum on the stored PageParams object in place, then stores the same object
        // and searches.
        val pageParams = getPageParamsValue()
        pageParams.pageNum = pageNumber
        setPageParams(pageParams)
    }

    fun getOrdinalValue(): Long = ordinal

    // Returns to loading, page 1, the default order and notification count -1 without sending a
    // search. The filter, counts, accumulated items and sent impressions are kept.
    fun reset() {
        homes.value = Resource.loading(null, null)
        pageParams.value = PageParams(PAGE_SIZE, 1)
        sortOrder.value = ServerSortOrder.RECENTLY_CHANGED
        notificationCount = -1
    }

    // Returns the stored params, or stores and returns page 1 of size 75 when none exist, so
    // callers always get non-null params.
    fun getPageParamsValue(): PageParams {
        var p = pageParams.value
        if (p == null) {
            p = PageParams(PAGE_SIZE, 1)
        }
        if (pageParams.value == null) {
            pageParams.value = p
        }
        return p
    }

    fun getSearchResultTotalMatchingCount(): Int? = searchResultCount?.totalMatching
    fun getSearchResultTotalRestrictedCount(): Int? = searchResultCount?.restrictedListingCount
    fun getAttributions() = attributions

    fun hideHome(zpid: Int, label: String, activity: Activity?) {
        // Logged-out users get no hide call at all. On success, the callback below records the
        // zpid and raises the snackbar event.
        if (!loginManager.isUserLoggedIn) {
            return
        }
        hiddenHomesManager.hideHome(zpid, getHideHomesCallback(zpid, label, activity))
    }

    fun undoHideHome(
        context: Context,
        hideHomeSnackbarType: HideHomeSnackbarType
    ) {
        // Needs a logged-in user and a zpid recorded by a successful hide; otherwise nothing
        // happens.
        if (!loginManager.isUserLoggedIn || hiddenZpid == -1) {
            return
        }
        hiddenHomesManager.unhideHome(
            hiddenZpid,
            getUndoHideHomeCallback(context, hideHomeSnackbarType)
        )
    }

    fun getShowHiddenDialog() = showHiddenDialog

    fun getLaunchHiddenHomesList() = launchHiddenHomesList

    fun getShowHomeUnhiddenDialog() = showHomeUnhiddenDialog

    // On success, the snackbar type depends on whether the home is a favorite. hiddenZpid is set
    // for undo, and the hide is tracked with the item looked up by zpid, which can be null if that
    // home was never loaded. A failed hide does nothing.
    private fun getHideHomesCallback(zpid: Int, label: String, activity: Activity?):
        HiddenHomesInterface.HiddenHomesStatusCallback {
        return object : HiddenHomesInterface.HiddenHomesStatusCallback {
            override fun onHiddenStatusChangeComplete(success: Boolean) {
                if (success) {
                    val hideHomeSnackbarType =
                        if (favoriteHomeManager.isFavorite(zpid)) {
                            HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME
                        } else {
                            HideHomeSnackbarType.ONLY_HIDDEN
                        }
                    showHiddenDialog.value = hideHomeSnackbarType
                    hiddenZpid = zpid
                    reuiAnalyticsInterface.trackHideHomeEventPropertyCard(
                        label, activity,
                        PropertyInfo.getBlock(getMappableItemFromId(HomeMapItemId(zpid)))
                    )
                }
            }
        }
    }

    // On success, this posts the unhidden message, clears hiddenZpid so undo cannot repeat, and
    // tracks the unhide with the label for the original snackbar type.
    private fun getUndoHideHomeCallback(
        context: Context,
        hideHomeSnackbarType: HideHomeSnackbarType
    ): HiddenHomesInterface.HiddenHomesStatusCallback {
        return object : HiddenHomesInterface.HiddenHomesStatusCallback {
            override fun onHiddenStatusChangeComplete(success: Boolean) {
                if (success) {
                    showHomeUnhiddenDialog.value = context.getString(
                        com.galvedex.android.hiddenhomes.R.string.hide_homes_this_homes_has_been_unhidden
                    )
                    hiddenZpid = -1
                    hiddenHomesUtil.trackUnhideHome(
                        getEventLabelForHideHomeSnackbarSavedSearch(
                            hideHomeSnackbarType
                        )
                    )
                }
            }
        }
    }

    // HIDDEN_AND_SAVED_HOME maps to the already-saved label; every other type maps to the
    // only-hidden label.
    fun getEventLabelForHideHomeSnackbarSavedSearch(hideHomeSnackbarType: HideHomeSnackbarType) =
        if (hideHomeSnackbarType == HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME) {
            "saved_search | already_saved_toast"
        } else {
            "saved_search | only_hidden_toast"
        }

    fun generateSnackbarTextWhenHomeHidden(
        context: Context,
        mainTextResourceId: Int,
        hideHomeSnackbarType: HideHomeSnackbarType
    ): CharSequence {
        val text = context.getString(mainTextResourceId)
        val hiddenHomesLinkString =
            context.getString(com.galvedex.android.hiddenhomes.R.string.hide_homes_hidden_homes_link_text)
        // The hidden-homes link text is made a link inside the main text with LinkMode.FIRST.
        // Clicking it sets launchHiddenHomesList to the given snackbar type.
        return LinkedTextUtil.generateLinkSpan(
            text, hiddenHomesLinkString, LinkedTextUtil.LinkMode.FIRST, { launchHiddenHomesList.value = hideHomeSnackbarType },
            null
        )
    }

    fun saveSearch(context: Context) {
        val filter = filter.value
        // With no filter set there is nothing to save, so the call returns without touching
        // telemetry.
        if (filter == null) {
            return
        }

        ZLog.debug("Saving search with subscription id: " + filter.subscriptionId)
        val listener = object : SaveSearchManagerInterface.SavedSearchListener {

            override fun onSaveSearchStart(cmd: SaveSearchManagerInterface.SavedSearchCommand) {
                // One timing transaction covers the save. It is stopped on success and cancelled
                // on failure, always under the same name.
                telemetry.startTransaction(Telemetry.TransactionStart("GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME"))
            }

            override fun onSavedSearchSuccess(cmd: SaveSearchManagerInterface.SavedSearchCommand, response: SavedSearchList?) {
                // Counts the regions of the filter as it is when the save finishes, or 0 when
                // regions or the filter are missing.
                val multiRegionCount = this@SavedSearchViewModel.filter.value?.regions?.size ?: 0
                telemetry.stopTransaction(
                    Telemetry.TransactionStop(
                        "GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME",
                        hashMapOf("multi_region_count" to multiRegionCount)
                    )
                )
                DialogUtil.displayToast(context, com.galvedex.android.re.ui.R.string.search_saved)
            }

            override fun onSaveSearchFailure(
                cmd: SaveSearchManagerInterface.SavedSearchCommand,
                errorCode: SaveSearchManagerInterface.SavedSearchErrorCode,
                msg: String,
                list: SavedSearchList
            ) {
                telemetry.cancelTransaction(
                    Telemetry.TransactionCancel("GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME")
                )
                // On TOO_MANY_NOTIFICATIONS, this retries editSavedSearch with the current filter
                // and the first filter of the returned list. It passes true and reuses this same
                // listener, so the retry reports through these callbacks again. Every other error
                // shows the failure toast.
                if (errorCode == SaveSearchManagerInterface.SavedSearchErrorCode.TOO_MANY_NOTIFICATIONS) {
                    savedSearchManager.editSavedSearch(
                        this@SavedSearchViewModel.filter.value,
                        list.searchFilterArray[0],
                        this,
                        true
                    )
                } else {
                    DialogUtil.displayToast(context, com.galvedex.android.re.ui.R.string.search_save_failed)
                }
            }
        }
        // The current filter is passed as both filter arguments, with false as the last argument;
        // the retry above passes true.
        savedSearchManager.editSavedSearch(filter, filter, listener, false)
    }

    private fun updateSearch() {
        // Needs both a filter and a sort order. Until setFilter has run, page and sort changes
        // store their values but send nothing.
        val f = filter.value
        val so = sortOrder.value
        f ?: return
        so ?: return

        updateHomes(f, so)

        // The school lookup runs with every search, including page changes. loadSchoolSearchInfo
        // decides whether a request is needed.
        val schoolIds = f.schoolIds
        val schoolDistrictId = f.schoolDistrictId
        loadSchoolSearchInfo(schoolIds, schoolDistrictId)
    }

    private fun updateHomes(filter: HomeSearchFilter, sortOrder: ServerSortOrder) {
        // Cancels the previous request first, so only the newest search is tracked in call.
        call?.cancel()
        val input = GetZRectResults2Api.PropertySearchApiInput(
            filter,
            sortOrder,
            null, null,
            getPageParamsValue(),
            notificationCount,
            listingCategoryFilter = filter.listingCategoryFilter
        )
        // A filter without bounds is only logged as a telemetry event; the request is still sent.
        if (filter.bounds == null) {
            telemetry.logEvent(
                Telemetry.Event(
                    "Filter bounds is null",
                    mapOf("class_name" to "SavedSearchViewModel")
                )
            )
        }
        call = propertySearch.requestProperty(input, callback)
    }

    private fun loadSchoolSearchInfo(schoolIds: List<Int>, schoolDistrictId: Int) {
        // Skipped when there are no school ids and the district id equals -2. School ids take
        // precedence; otherwise the single district id is sent, whatever its other value.
        if (schoolIds.isEmpty() && schoolDistrictId == -2) return
        schoolDetailsApi.getDetails(
            if (schoolIds.isNotEmpty()) {
                SchoolDetailsApi.SchoolDetailsApiInput(schoolIds, null)
            } else {
                SchoolDetailsApi.SchoolDetailsApiInput(null, listOf(schoolDistrictId))
            },
            object : SchoolDetailsApi.ISchoolDetailsApiCallback {
                override fun onApiCallStart(input: SchoolDetailsApi.SchoolDetailsApiInput?) {
                }

                override fun onApiCallEnd(
                    input: SchoolDetailsApi.SchoolDetailsApiInput?,
                    response: ApiResponse<Response<RetrofitSchoolDetailsApi.SchoolDetails>, out SchoolDetailsApi.SchoolDetailsApiError>?
                ) {
                    // A null response or body ends the callback without logging.
                    response?.response?.body()?.let { schoolDetailsResponse ->
                        schoolDetailsResponse.schools?.let { schools ->
                            val result = schools.firstOrNull()

                            // Only the first school is used. Its attendance-zone text sets the
                            // school clip region, and schoolSearchMapItems is replaced by that one
                            // school's map item.
                            if (result != null) {
                                ZLog.debug("School result found: $result")
                                setSchoolClipRegion(WKTUtil.parseWKTString(result.attendanceZoneArea))
                                schoolSearchMapItems = MappableItemContainer(
                                    listOf(HomeUpdateManager.getInstance().getSchoolMapItem(result))
                                )

                                // apply adds the item to the current schools container in place
                                // and returns that same object. The check below is therefore true
                                // only when no schools data existed and schoolSearchMapItems was
                                // used; only then is a new success posted.
                                val mappableItemContainerUpdated = this@SavedSearchViewModel.schools.value?.data?.apply {
                                    for (schoolItem in schoolSearchMapItems) {
                                        if (!this.contains(schoolItem)) {
                                            this.add(schoolItem)
                                        }
                                    }
                                } ?: schoolSearchMapItems

                                if (mappableItemContainerUpdated != this@SavedSearchViewModel.schools.value?.data) {
                                    this@SavedSearchViewModel.schools.postValue(Resource.success(mappableItemContainerUpdated, null))
                                }

                                // This return leaves onApiCallEnd because let is inline, so
                                // districts are not read once a school was found.
                                return
                            }
                        }

                        // For a district, only the school clip region is set; no map item is
                        // added.
                        schoolDetailsResponse.schoolDistricts?.let { schoolDistricts ->
                            val result = schoolDistricts.firstOrNull()

                            if (result != null) {
                                setSchoolClipRegion(WKTUtil.parseWKTString(result.attendanceZoneArea))
                                return
                            }
                        }

                        // Reached when the body has neither a first school nor a first district.
                        ZLog.error("SchoolDetailsApi school response is null.")
                    }
                }
            }
        )
    }

    // Builds a fresh container from either the school container or the property container of one
    // result. The search callback calls it twice, once for each.
    protected open fun getMappableItemContainer(
        results: PropertySearchResult,
        setSchools: Boolean = false
    ): MappableItemContainer {
        val builder = SchoolMappableItemBuilder()
        if (setSchools) {
            builder.setSchools(results.schoolContainer)
        } else {
            builder.setProperties(results.propertyContainer)
        }
        return builder.build()
    }

    // region PropertyCardCollectionEventHandler

    override fun onUiEvent(event: PropertyCardCollectionUiEvent) {
        // The list screen reports its events as non-map, so card clicks, hearts and hides from the
        // list are labeled and tracked as list actions.
        handleSavedSearchUIEvent(event, isMap = false)
    }

    fun handleSavedSearchUIEvent(event: PropertyCardCollectionUiEvent, isMap: Boolean = true) {
        // isMap defaults to true for map callers and matters only for click, heart and hide.
        // Impressions sent from here are always tracked as list ones, and unlisted events are
        // ignored.
        when (event) {
            // Tracking
            is PropertyCardUiEvent.OnPropertyCardImpression -> {
                val mappableItem = getMappableItemFromIndex(event.cardIndex)
                trackSearchResultImpression(mappableItem, fromMap = false)
            }

            // Pager and pagination
            is MapPagerUiEvent.OnClosePager -> handlePagerClosedEvent()
            is HomesListUiEvent.OnNextPaginationItemClicked,
            HomesListUiEvent.OnPreviousPaginationItemClicked,
            MapPagerUiEvent.OnNextPaginationItemClicked,
            MapPagerUiEvent.OnPreviousPaginationItemClicked -> handlePaginationEvent(event)
            // Sort events
            is HomesListUiEvent.OnSortItemClicked -> handleSortItemClickedEvent()
            is SortPropertyCardCollectionEvent.SortOrderSelected -> handleSortOrderSelectedEvent(event.sortOrder)
            is SortPropertyCardCollectionEvent.SortOrderDismissed -> handleSortOrderDialogDismissedEvent()
            // PropertyCardUiEvents
            is PropertyCardUiEvent.OnPropertyCardClicked -> handlePropertyCardClicked(event, isMap)
            is PropertyCardUiEvent.OnPropertyCardHeartClicked -> handleFavoriteHomeEvent(event, isMap)
            is PropertyCardUiEvent.OnHideHome -> handleHideHomeEvent(event, isMap)
            is PropertyCardUiEvent.OnShareHome -> handleShareHomeEvent(event)
            else -> {}
        }
    }

    private fun handlePropertyCardClicked(event: PropertyCardUiEvent.OnPropertyCardClicked, isMap: Boolean) {
        // The id lookup comes first, with the card index into the current homes page as a
        // fallback. The open is tracked even when both lookups give null.
        val mappableItem = getMappableItemFromId(event.mappableItemID)
            ?: getMappableItemFromIndex(event.cardIndex)
        reuiAnalyticsInterface.trackSavedSearchCardOpened(isMap, mappableItem)
        // Navigation happens only when a foreground activity exists, and that activity is cast to
        // FragmentActivity.
        activityProvider.useForegroundActivity { activity ->
            launchDetailsPage(mappableItem, activity as FragmentActivity)
        }
    }

    private fun launchDetailsPage(mappableItem: MappableItem?, activity: FragmentActivity) {
        // Home items for which shouldTryToLaunchBdp is true open through launchBdpFromLotId. Other
        // items open their own details with a launcher flagged as coming from saved search, and a
        // null item opens nothing.
        if (mappableItem is HomeMapItem && bdpNavigationUseCase.shouldTryToLaunchBdp(mappableItem)) {
            bdpNavigationUseCase.launchBdpFromLotId(mappableItem, activity, null)
        } else {
            val launcher = DetailsContextLauncherImpl(activity).setLaunchFromSavedSearch(true)
            mappableItem?.launchDetailActivity(activity, launcher)
        }
    }

    private fun handlePaginationEvent(event: PropertyCardCollectionUiEvent) {
        // List next/previous events are matched by type and map pager events by equality. The page
        // moves with nextPage or previousPage, and null params send nothing. Map pager events are
        // also forwarded to the pager view model before the search.
        var pageParams = pageParams.value
        if (event is HomesListUiEvent.OnNextPaginationItemClicked ||
            event == MapPagerUiEvent.OnNextPaginationItemClicked
        ) {
            pageParams = pageParams?.nextPage
        } else if (event is HomesListUiEvent.OnPreviousPaginationItemClicked ||
            event == MapPagerUiEvent.OnPreviousPaginationItemClicked
        ) {
            pageParams = pageParams?.previousPage
        }

        if (event is MapPagerUiEvent) {
            this.propertyPagerViewModel.setPaginationItemClicked(event)
        }

        pageParams?.let {
            setPageParams(it)
        }
    }

    private fun handleSortItemClickedEvent() {
        // The selectable options depend on whether the filter is rental-only, with false when
        // there is no filter. The dialog opens with the current sort order preselected.
        val includeOnlyRental = filter.value?.isIncludeOnlyRental ?: false
        _sortOrderState.value = SortOrderState(
            isVisible = true,
            allSelectableSortOptionsInstance =
                sortOrderUtil.getAllSelectableSortOptionsInstance(
                    includeOnlyRental
                ),
            sortOrder.value
        )
    }

    private fun handleSortOrderSelectedEvent(selectedSortOrder: ServerSortOrder) {
        // Goes through setSortOrder, so choosing an order also resets to page 1 and searches
        // again.
        setSortOrder(selectedSortOrder)
    }

    private fun handleSortOrderDialogDismissedEvent() {
        _sortOrderState.value = SortOrderState(false, emptyList(), null)
    }

    private fun handleFavoriteHomeEvent(event: PropertyCardUiEvent.OnPropertyCardHeartClicked, isMap: Boolean) {
        // Resolves the item like a card click. Nothing happens when the item or a foreground
        // activity is missing.
        val mappableItem = getMappableItemFromId(event.mappableItemID)
            ?: getMappableItemFromIndex(event.cardIndex)
        mappableItem?.let {
            activityProvider.useForegroundActivity { context ->
                val activity = context as FragmentActivity
                // Saving passes a FavoriteHomeApiCallback built with the map flag and the item;
                // removing passes no callback.
                if (event.isSaved) {
                    favoriteHomeManager.saveFavoriteHome(
                        it.id,
                        activity,
                        FavoriteHomeApiCallback(
                            this,
                            activity,
                            isMap,
                            mappableItem
                        )
                    )
                } else {
                    favoriteHomeManager.removeFavoriteHome(it.id, activity, null)
                }
            }
        }
    }

    private fun handleHideHomeEvent(event: PropertyCardUiEvent.OnHideHome, isMap: Boolean) {
        val mappableItem = getMappableItemFromId(event.mappableItemID)
            ?: getMappableItemFromIndex(event.cardIndex)
        // Only home items can be hidden. The label records whether the card was on the map or in
        // the list, and hideHome still requires a logged-in user.
        if (mappableItem is HomeMapItem) {
            activityProvider.useForegroundActivity { context ->
                hideHome(
                    mappableItem.zpid,
                    if (isMap) "saved_search | map_card" else "saved_search | list_card",
                    context
                )
            }
        }
    }

    private fun handleShareHomeEvent(event: PropertyCardUiEvent.OnShareHome) {
        val mappableItem = getMappableItemFromId(event.mappableItemID)
            ?: getMappableItemFromIndex(event.cardIndex)
        // Emits even when no item was found, so share collectors must handle null.
        viewModelScope.launch {
            sharePropertyCardEvent.emit(mappableItem)
        }
    }

    private fun handlePagerClosedEvent() {
        // Hides the compose pager and emits false, so the screen closes its pager too.
        this.propertyPagerViewModel.hideComposePager()
        viewModelScope.launch {
            showPagerEvent.emit(false)
        }
    }

    fun onPagerShown(mappableItem: MappableItem, cardListener: CardListener) {
        // When showMapCard accepts the item, it is marked viewed, the pager is unhidden and true
        // is emitted. Otherwise false is emitted so the screen does not open the pager.
        if (this.propertyPagerViewModel.showMapCard(
                this.homes.value?.data,
                mappableItem,
                this.getPageParamsValue(),
                false,
                cardListener,
                SortOrderUtil.serverSortOrder
            )
        ) {
            mappableItem.markAsViewed()
            this.propertyPagerViewModel.setHidePager(false)
            viewModelScope.launch {
                showPagerEvent.emit(true)
            }
        } else {
            viewModelScope.launch {
                showPagerEvent.emit(false)
            }
        }
    }

    fun setupMappableItemContainer(
        mappableItemContainer: MappableItemContainerInterface,
        selectedMappableItem: MappableItem?,
        cardListener: CardListener
    ) {
        // The pager gets the container, the current page params and the static
        // SortOrderUtil.serverSortOrder. The item it returns is emitted as the selected item, and
        // its callback emits true to open the pager.
        val newMappableItem =
            this.propertyPagerViewModel.setMappableItemContainer(
                mappableItemContainer,
                selectedMappableItem,
                this.getPageParamsValue(),
                false,
                cardListener,
                SortOrderUtil.serverSortOrder,
                {
                    viewModelScope.launch {
                        showPagerEvent.emit(true)
                    }
                }
            )
        viewModelScope.launch {
            updateSelectedItemEvent.emit(newMappableItem)
        }
    }

    fun onCardOpened(mappableItem: MappableItem) {
        // School cards also get a school-open event. Every opened card then goes through
        // impression tracking as a map impression.
        if (mappableItem is SchoolMapItem) {
            reuiAnalyticsInterface.trackSchoolCardOpenEvent()
        }
        trackSearchResultImpression(mappableItem, fromMap = true)
    }

    fun onCardSwiped(mappableItemID: MappableItemID, index: Int) {
        // Moves the pager to the index first. Ids that do not resolve only move the pager, without
        // tracking or selection updates.
        this.propertyPagerViewModel.setCurrentComposePage(index)

        val mappableItem = getMappableItemFromId(mappableItemID)
        mappableItem?.let {
            trackMapCardSwipe(mappableItem)
            trackSearchResultImpression(mappableItem, fromMap = true)

            viewModelScope.launch {
                updateSelectedItemEvent.emit(mappableItem)
            }
        }
    }

    // These expose read-only views of the event flows; because there is no replay, late collectors
    // miss earlier events.
    fun getUpdateSelectedItemEvent(): SharedFlow<MappableItem?> = updateSelectedItemEvent.asSharedFlow()

    fun getUpdateMapMarkerEvent(): SharedFlow<MappableItem> = updateMapMarkerEvent.asSharedFlow()

    fun getSharePropertyCardEvent(): SharedFlow<MappableItem?> = sharePropertyCardEvent.asSharedFlow()

    fun getOpenPagerEvent(): SharedFlow<Boolean> = showPagerEvent.asSharedFlow()

    // endregion

    fun trackSearchResultImpression(mappableItem: MappableItem?, fromMap: Boolean) {
        // School views are tracked every time. The saved-search impression is sent once per item,
        // and only with a foreground activity; the item is recorded after sending, so an
        // impression missed for lack of an activity is tried again later.
        if (mappableItem is SchoolMapItem) {
            reuiAnalyticsInterface.trackSchoolCardViewed()
        }
        if (mappableItem != null && !impressionsSent.contains(mappableItem)) {
            activityProvider.useForegroundActivity { activity ->
                activity?.let {
                    savedSearchScreenAnalytics.trackSavedSearchImpression(
                        it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
                        mappableItem,
                        if (fromMap) SavedSearchEventLocation.SAVED_SEARCH_MAP else SavedSearchEventLocation.SAVED_SEARCH_LIST,
                        getSearchResultTotalMatchingCount(),
                        getSearchResultTotalRestrictedCount()
                    )
                    impressionsSent.add(mappableItem)
                }
            }
        }
    }

    fun trackMapCardSwipe(mappableItem: MappableItem) {
        // Reads the filter, the current homes page and the map rect as they are when the swipe
        // happens.
        val listScreenState = filter
        val mappableItemContainerInterface = homes.value?.data
        shoppingAnalytics.trackMapCardSwipedFromMap(
            EventLocation.SAVED_SEARCH_MAP,
            listScreenState.value,
            mappableItemContainerInterface,
            mapRect.value,
            mappableItem
        )
    }

    fun toggleViewMode() {
        // MAP switches to LIST; any other mode switches to MAP.
        val nextViewMode = if (_currentViewMode.value == ViewMode.MAP) ViewMode.LIST else ViewMode.MAP
        _currentViewMode.value = nextViewMode
    }

    fun setViewMode(viewMode: ViewMode) {
        _currentViewMode.value = viewMode
    }

    // A null index gives null. A non-null index reads from the current homes page, not from the
    // accumulated container.
    private fun getMappableItemFromIndex(index: Int?) = index?.let {
        homes.value?.data?.get(it)
    }

    private fun BuildingMapItemId.compareLocation(other: BuildingMapItemId): Boolean {
        // Rounding down keeps four decimals, truncating toward zero. For example, 47.612345 and
        // 47.61239 both format as 47.6123 and match, while 47.6124 does not. The same applies to
        // longitude, such as -122.33339 giving -122.3333.
        val locationFormat = DecimalFormat("#.####").apply {
            roundingMode = RoundingMode.DOWN.ordinal
        }
        return locationFormat.format(latitude) == locationFormat.format(other.latitude) &&
            locationFormat.format(longitude) == locationFormat.format(other.longitude)
    }

    companion object {
        /**
         * Used for requested page params and for computing the maximum page number from the
         * server's count.
         */
        private const val PAGE_SIZE = 75
    }
}
