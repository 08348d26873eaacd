/*
 * Runs the home search for the map: it turns typed text into a stored region, building, home,
 * school, commercial place or query understanding result, applies that result to the shared search
 * filter, and then requests listings for a rectangle. updateHomesInBackground builds a property
 * search input from the filter and sends it. onApiCallEnd stores the returned items, paging and
 * counts, then notifies the registered listeners. While homesUpdateStartTime is set and younger
 * than the timeout, a newer request is parked in pendingUpdateRequestInput and sent when the
 * current one ends. Region rects, active region ids and the mappable item cache are state shared
 * by these paths.
 */
package com.galvedex.android.re.ui.homes

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.LRUHashMap
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.data.persistence.RegionPersistenceManager
import com.galvedex.android.debug.DebugPreferenceActivity
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.re.ui.util.SatelliteViewFiltersUtil
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.maps.usecase.MoMapDotsUseCase
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.filter.DeeplinkSemanticFiltersUtil
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.urbanairship.UrbanAirshipEvent
import com.galvedex.android.urbanairship.UrbanAirshipLocationTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.ZAssert
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.property.SchoolDetailsApi
import com.galvedex.android.zettingz.mainscreen.ZettingzManager
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.SemanticResultStatus
import com.galvedex.android.ui.R
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.property.PropertySearchResult
import kotlin.math.ceil
import kotlin.math.max
import androidx.compose.material3.SnackbarDuration
import com.apollographql.apollo.api.ApolloResponse
import com.galvedex.android.compose.bottomsheet.NLSPartialQueryBottomSheetState
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.LatLonOnlyLocationLookupResult
import com.galvedex.android.data.MappableItemLookupResult
import com.galvedex.android.data.SemanticQueryUnderstandingResult
import com.galvedex.android.data.SemanticResult
import com.galvedex.android.data.getFhaCompliantDisplayText
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.filter.HomeSearchFilterParameters
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.util.QueryUnderstandingUtil
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.ui.base.viewmodel.SnackbarViewModel
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.ui.util.isTalkbackOn
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.webservices.api.queryunderstanding.SearchResponseTypeName
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.GeometryType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceCommercialSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype
import com.galvedex.mobile.webservices.LocationLookup
import com.galvedex.android.data.BuildingIdInfo
import com.galvedex.android.data.getMultiRegionIds
import com.galvedex.android.data.logInvalidRegionCountError
import com.galvedex.android.data.StoredLocationLookupResult
import com.galvedex.android.data.ZpidInfo
import com.galvedex.android.data.persistence.RegionEntity
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.ui.base.util.AutocompleteUtil
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.webservices.api.queryunderstanding.QueryUnderstandingApiInput
import com.galvedex.android.webservices.api.util.getBBox
import com.galvedex.android.webservices.api.util.getUserSearchContext
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQuerySource
import java.util.UUID
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import javax.inject.Singleton
import android.location.Geocoder
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.unionAll
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent.inject
import androidx.navigation.fragment.NavHostFragment
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.SchoolInfoContainer
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.util.SchoolMappableItemBuilder
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.containerHasItems
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.urbanairship.UrbanAirshipTags
import android.content.res.Configuration
import com.galvedex.android.data.ListingCategory
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.RegionType
import com.galvedex.android.home.search.filter.util.HomeSearchFilterAnalyticsUtil
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.ui.base.analytics.SearchResultSourceType
import com.galvedex.android.ui.base.analytics.SearchResultUnderstoodType
import com.galvedex.android.webservices.map.`LocationLookupProtoBufParser$LocationLookupResult` as LocationLookupResult
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.data.SearchResultInfo
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.webservices.property.RetrofitSchoolDetailsApi
import retrofit2.Response
import com.galvedex.android.data.DebugRulesFilter
import com.galvedex.android.data.ListingCategoryCount

/**
 * Singleton bound as HomeUpdateManagerInterface. It also implements the filter listener and the
 * property search callback, and it passes itself to PropertySearchApiController.requestProperty so
 * that onApiCallStart and onApiCallEnd below receive every response. The injected coroutineScope
 * runs the map dot count read at construction, the location searches and the region map emissions.
 */
@ContributesBinding(AppScope::class, HomeUpdateManagerInterface::class)
@StabilityInferred(parameters = 0)
@Singleton
class HomeUpdateManager @Inject constructor(
    private val application: Application,
    private val buildInfo: BuildInfo,
    private val analytics: REUIAnalyticsInterface,
    private val telemetry: Telemetry,
    val searchFilterManager: SearchFilterManager,
    private val zillowLocationManager: ZillowLocationManager,
    private val favoritesManager: FavoriteHomeManagerInterface,
    private val adManager: AdManagerInterface?,
    private val regionPersistenceManager: RegionPersistenceManager,
    private val satelliteViewFiltersUtil: SatelliteViewFiltersUtil,
    private val coroutineScope: CoroutineScope,
    private val featureFlagManager: FeatureFlagManager,
    private val propertySearchApiController: PropertySearchApiController,
    private val urbanAirshipTracker: UrbanAirshipTracker,
    private val urbanAirshipTagManager: UrbanAirshipTagManager,
    private val urbanAirshipLocationTagManager: UrbanAirshipLocationTagManager,
    private val viewedStateManagerProvider: Provider<ViewedStateManager>,
    private val zettingzManager: ZettingzManager,
    private val schoolDetailsApi: SchoolDetailsApi,
    private val moMapDotsUseCase: MoMapDotsUseCase,
    private val deeplinkSemanticFiltersUtil: DeeplinkSemanticFiltersUtil) :
    HomeUpdateManagerInterface, SearchFilterManagerInterface.SearchFilterManagerListener,
    GetZRectResults2Api.PropertySearchApiCallback {

    // Set from the last activity passed to searchForLocationInBackground that is a
    // ViewModelStoreOwner. handleSemanticResult shows the partial-understanding snackbar through
    // it, and shows nothing while it is still null.
    private var communicatorViewModel: CommunicatorViewModel? = null
    // A synchronized set stores a listener added twice only once. Iterating such a set still needs
    // a lock on the set itself, which is why every loop over it here runs inside
    // synchronized(homeUpdateListenerList).
    private val homeUpdateListenerList = Collections.synchronizedSet(HashSet<HomeUpdateManagerListener>())
    // One background thread, so the geocoder lookups started by updateLastSearchInfo run one at a
    // time and off the caller's thread.
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    // Holds zpids and building zpids seen in property responses, created with capacity 500.
    // onApiCallEnd counts a cache hit when an id is already present, and these counts feed the
    // persisted cache statistics.
    private val homesCache: LRUHashMap<Int, Boolean> = LRUHashMap(500)
    // Page size and page number sent with each property search. setMapDotCountSplit replaces the
    // whole object once the maximum dot count is read. resetPageNumber and onApiCallEnd change its
    // fields in place.
    override var pageParams = PageParams(75, 1)
    // Zoom of a request rejected for having no results while another update was still running, or
    // -1 when there is none. When it is set, onApiCallEnd runs setNoResults for that zoom instead
    // of notifying listeners of the end.
    private var zoomFromLastInvalidRequest = -1
    // Latest map from region id to match text. handleLocationLookupResult emits it after region
    // lookups, so collectors can label the regions that are active.
    private val _regionIdLookupResult = MutableStateFlow(HashMap<Int, String>())

    /**
     * True while a homes update is in progress (homesUpdateStartTime is set).
     */
    private val _isFetchingHomesFlow = MutableStateFlow(false)
    // Read-only view for observers of whether a property request is counted as in flight.
    val isFetchingHomesFlow: StateFlow<Boolean> = _isFetchingHomesFlow.asStateFlow()

    // Emits Unit when a semantic result comes back with denied keywords. A MutableSharedFlow built
    // with no arguments has no replay and no buffer: emit suspends until current collectors take
    // the value, and with no collectors the value is dropped. Late subscribers never see earlier
    // events.
    private val _isNotFhaCompliant: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val isNotFhaCompliant: SharedFlow<Unit> = _isNotFhaCompliant.asSharedFlow()
    // Region IDs and their bounding boxes.
    private val regionIdToRect: ConcurrentHashMap<Int, ZGeoRect> = ConcurrentHashMap()
    // Resolved from the injector on the first query understanding search, not at construction.
    private val zgGraphQueryUnderstandingApi by lazy {
        Injector.injector(application, HomeUpdateComponent::class.java).zgGraphQueryUnderstandingApi
    }

    // Region ids whose rects count toward zGeoRectUnion. setRegionsRectMap replaces the whole set
    // each time.
    private var activeRegionIds: Set<Int> = emptySet()

    // Text shown as the natural language search pill. It is posted null when a plain region or
    // address result replaces the natural language search.
    override val nlsQuery = MutableLiveData<String>()

    // schools search
    internal var schoolSearchMapItems = MappableItemContainer()

    // Read once at construction. updateHomesInBackground checks it to turn on hidden-home
    // filtering.
    private val loginManager = LoginManager.getInstance()

    // The page size read is launched asynchronously, so any request made before it finishes uses
    // the 75-per-page default set above. Cache statistics stored by the previous run are reported
    // and reset here.
    init {
        setMapDotCountSplit()
        trackCacheHitsAndClear()
    }

    // Entry point for a typed search. Debug commands are handled first and return early. Otherwise
    // the paging is reset, and the search itself runs in a coroutine only when an activity is
    // given; with a null activity, only the tracking event and the paging reset happen.
    fun searchForLocationInBackground(
        address: String,
        activity: Activity?,
        mapLocation: ZGeoPoint?,
        isSchoolSearch: Boolean,
        spellCheck: Boolean
    ) {
        (activity as? ViewModelStoreOwner)?.let {
            // Kept for later snackbars. A new activity replaces the previously stored view model.
            communicatorViewModel = ViewModelProvider(it)[CommunicatorViewModel::class.java]
        }

        // Matches the debug command without regard to case and after trimming spaces. With no
        // activity, the text falls through to a normal search.
        if ("zettingz".equals(address.trim(), ignoreCase = true) && activity != null) {
            DebugPreferenceActivity.launch(activity)

            return
        }

        if (address.contains("zettingz:url=")) {
            // Splitting on the marker and dropping trailing empty parts gives exactly two pieces
            // for a well-formed command. For example, 'zettingz:url=x' gives ['zettingz', 'x'].
            // 'zettingz:url=' gives ['zettingz', ''], which becomes one piece after the trailing
            // empty part is dropped, so it is rejected below.
            val url = address.split(":url=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (url.size != 2) {
                ZAssert.assertTrue(false, "Can't read from an empty url")
                return
            }
            zettingzManager.startZettingzRequest(url[1])
            return
        }

        // Matches only the exact text. It logs a non-fatal exception and then throws, which
        // crashes the caller.
        if ("zcrashz" == address) {
            ZillowTelemetryUtil.logException(IllegalArgumentException("zcrashz example!"))
            throw RuntimeException("Test crash report")
        }

        // Tracked only when the current filter includes for-sale listings.
        if (searchFilterManager.filter.isIncludeForSale) {
            urbanAirshipTracker.track(UrbanAirshipEvent.FOR_SALE_MANUAL_SEARCH)
        }

        ZLog.info("searchForLocationInBackground() - Start search for address=" + address)

        // Every new location search starts from page one, with the paging totals reset to a single
        // page.
        resetPageNumber()

        if (activity != null) {

            // get default older user location
            if (zillowLocationManager.isLocationPermissionGranted) {
                // mapLocation takes precedence. The device's last location is used only when
                // mapLocation is null, and both may be null, in which case the request carries no
                // location.
                zillowLocationManager.getLastLocationIfPermissionGranted { location: ZGeoPoint? ->
                    coroutineScope.launch {
                        sendLocationSearchRequest(
                            address, activity,
                            mapLocation ?: location,
                            // Request listings & show the map dot counts only when the map is visible.
                            isMapVisible(activity), isSchoolSearch, spellCheck
                        )
                    }
                }
            } else {
                // The user denied location permission at the app level or the device level
                coroutineScope.launch {
                    // Without permission, only the mapLocation passed in is sent, which may be
                    // null.
                    sendLocationSearchRequest(
                        address, activity,
                        mapLocation, isMapVisible(activity), isSchoolSearch, spellCheck
                    )
                }
            }
        }
    }

    /**
     * Returns a list of all region IDs that are contained, (even partially) by the given view port.
     *
     * @param viewPort The ZGeoRect that determines the intersection.
     */
    fun getRegionIdsInViewPort(viewPort: ZGeoRect?): List<Int> {
        if (viewPort == null) {
            return ArrayList()
        }

        // Returns the ids of all stored region rects that intersect the viewport, whether or not
        // they are active. The order follows the concurrent map's iteration and is not defined.
        return regionIdToRect.filterValues { rect: ZGeoRect -> viewPort.rectIntersect(rect) }
            .keys
            .toList()
    }

    // Setting the raw counts also resets the displayed counts to match.
    // displayedSearchResultCounts can then be changed separately without touching this value.
    override var searchResultCounts: SearchResultCount? = null
        set(value) {
            field = value
            displayedSearchResultCounts = value
        }

    override var displayedSearchResultCounts: SearchResultCount? = null

    // Updated after each successful property response and before each filter replacement in
    // setHomeSearchFilter.
    override var lastUsedFilterHash = 0

    // Set when a school search moves the map; the map fragment clears it on the next pan/zoom.
    override var isSchoolSearchMapChange = false

    // Reads and writes go straight through to searchFilterManager; no separate copy of the filter
    // is kept here.
    var homeSearchFilter: HomeSearchFilter
        get() = searchFilterManager.filter
        // Its JVM name keeps the property's setter apart from setHomeSearchFilter(filter).
        @JvmName("assignHomeSearchFilter")
        set(value) {
            searchFilterManager.setFilter(value)
        }

    // Makes the rent search analytics notice in onApiCallStart fire at most once per instance.
    private var comscoreRentalsSearchLogged = false
    // Recomputed at each location search from the app type and a feature flag, then passed to the
    // zpid home lookups.
    private var enableRestrictedListings = false
    // Time of the last update that produced at least one mappable item. It is exposed as
    // lastHomeUpdateTime.
    private var homesUpdateLastTime: Long = 0

    // Nonzero while a property request counts as in flight. It is volatile because
    // waitingForUpdate reads it on whatever thread calls updateHomesInBackground, while the
    // response callback writes it. The setter mirrors it into the fetching flow, so a value of 0
    // reads as not fetching.
    @Volatile
    private var homesUpdateStartTime: Long = 0
        set(value) {
            field = value
            _isFetchingHomesFlow.value = value != 0L
        }
    // Refreshed from a feature flag at each location search. When it is on, unbound-search use
    // cases set the filter bounds without starting a homes update.
    private var isUnboundSearchEnabled = false
    // Center of the last requested rect. It is passed to the ad manager and exposed as
    // lastSearchCenter.
    private var lastUpdateRectCenter: ZGeoPoint? = null
    // Combined raw and school items built by mappableItems. It is set to null whenever either
    // source changes, so the next read rebuilds it.
    private var mappableItemsCache: MappableItemContainer? = null

    // Only the newest request made while another one runs is kept; an earlier waiting request is
    // overwritten. onApiCallEnd takes it, clears it and sends it.
    @Volatile
    private var pendingUpdateRequestInput: GetZRectResults2Api.PropertySearchApiInput? = null
    // Items from the last property response or home lookup. setNoResults sets it to null.
    private var rawMappedItems: MappableItemContainer? = null
    // One-shot value: getSemanticResultStatus returns it and clears it.
    private var semanticResultStatus: SemanticResultStatus? = null
    // Holds a single listener despite its name; adding a listener replaces the previous one.
    private var spellCorrectionListenerList: SpellCorrectionListener? = null
    // Stays zero unless the last update returned at least one mappable home; see
    // updateManagerData.
    var totalHomesAvailableOnServerCount = 0
        private set
    // Last zoom passed to updateHomesInBackground, or the rect's own zoom level when its
    // coordinates had to be flipped.
    var zoomLevel = 0
        private set

    // Called for each query understanding result with the typed query, the result id as the
    // corrected text, and whether the service marked the query as spell corrected.
    interface SpellCorrectionListener {
        fun onQueryCorrected(unCorrectedQuery: String?, correctedQuery: String?, isSpellCorrected: Boolean)
    }

    // Travels with the property search as requestData, so onApiCallEnd knows how the request was
    // started. An input without it defaults to tracking on and no centering of the map.
    private inner class HomeUpdateManagerDataExtra(val centerMapOnResults: Boolean, val trackHomeUpdate: Boolean)

    // Handles the end of a property search, successful or not. A response body updates the commute
    // polygon, commingling, cache statistics, paging, attributions and items. After that, exactly
    // one of three things happens: a waiting request is sent, a deferred no-results clear runs, or
    // listeners get onHomesUpdateEnd and the in-flight marker is cleared. While a waiting request
    // is being sent, homesUpdateStartTime stays set, so the update still counts as running.
    override fun onApiCallEnd(
        input: GetZRectResults2Api.PropertySearchApiInput?,
        response: ApiResponse<PropertySearchResult, out GetZRectResults2Api.GetZRectResults2ApiError>?,
    ) {
        val data = input?.requestData
        /**
         * requestData of any other type is ignored, which gives trackHomeUpdate true and
         * centerMapOnResults false.
         */
        val extra = if (data is HomeUpdateManagerDataExtra) data else null
        val trackHomeUpdate = extra?.trackHomeUpdate ?: true
        val centerMapOnResults = extra?.centerMapOnResults ?: false
        response?.response?.also { newResults ->
            // new commute polygon
            if (newResults.commutePolygon != null) {
                searchFilterManager.filter.commutePolygon = newResults.commutePolygon
            }

            // new commingled-results state
            if (newResults.isResultsCommingled != searchFilterManager.filter.getResultsCommingled()) {
                searchFilterManager.filter.setResultsCommingled(newResults.isResultsCommingled)
                searchFilterManager.notifySearchFilterManagerListeners()
            }

            // update the zpids list
            var newZpidList = ""
            var cacheHits = 0
            var homesDownloaded = 0
            newResults.propertyContainer?.also { properties ->
                for (prop in properties) {
                    if (prop.isHome) {
                        prop.homeInfo?.also { home ->
                            val zpid = home.zpid
                            // add zpid to our zpid list
                            if (newZpidList.isNotEmpty()) {
                                newZpidList += ","
                            }
                            newZpidList += zpid

                            // Debug preference: assign contingent states based on the zpid
                            if (PreferenceUtil.getBoolean(R.string.pref_key_force_contingent_on, false)) {
                                // Debug preference only. Zpid 9 gives 9 % 6 = 3, which means under
                                // contract; remainders 4 and 5 give contingent and accepting
                                // backups. Any other remainder leaves the home as the server sent
                                // it.
                                when (zpid % 6) {
                                    3 -> home.contingentListingType = HomeInfo.ContingentListingType.UNDER_CONTRACT
                                    4 -> home.contingentListingType = HomeInfo.ContingentListingType.CONTINGENT
                                    5 -> home.contingentListingType = HomeInfo.ContingentListingType.ACCEPTING_BACKUPS
                                }
                            }

                            // Checks if the homes cache contains the current key we hit cache
                            cacheHits = if (homesCache.containsKey(zpid)) cacheHits.plus(1) else cacheHits
                            // Every home counts as downloaded, even when it was a cache hit. For
                            // example, three homes with one seen before count 1 hit out of 3
                            // downloads.
                            homesDownloaded = homesDownloaded.plus(1)
                            homesCache.put(zpid, true)
                        }
                    } else if (prop.isBuilding) {
                        prop.buildingInfo?.also { building ->
                            val key = building.buildingZpid
                            // Buildings share the same cache and counters, keyed by building zpid.
                            cacheHits = if (homesCache.containsKey(key)) cacheHits.plus(1) else cacheHits
                            homesDownloaded = homesDownloaded.plus(1)
                            homesCache.put(key, true)
                        }
                    }
                }

                // Both counts are added to totals persisted in preferences. trackCacheHitsAndClear
                // reports and resets those totals at the next construction.
                incrementHomeCacheHit(cacheHits)

                incrementTotalHomesDownloaded(homesDownloaded)
            }
            // Replaced even when the response had no property container, which leaves an empty
            // string.
            zpids = newZpidList

            // Takes the larger of the server's total and the number actually returned, so a
            // response listing more homes than the server count still pages over all of them.
            val resultCounts = max(
                newResults.nonZestimateHomesAvailableOnServerCount,
                newResults.propertyContainer?.size() ?: 0,
            )
            // For example, 160 results at 75 per page give ceil(2.13) = 3 pages.
            val resultPages = ceil(resultCounts * 1.0 / pageParams.pageSize).toInt()

            pageParams.apply {
                pageNum = newResults.pageNumber
                // The page count is capped at 1000 / pageSize using integer division. At 75 per
                // page the cap is 13, so 2000 results (27 pages) still show 13 pages.
                maxPage = minOf(1000 / pageSize, resultPages)
                totalPropertyCount = resultCounts
                totalSchoolCount = newResults.schoolContainer?.schoolCount ?: 0
            }
            attributions = newResults.allSearchAttributions

            // Stored set of ids recorded as viewed. Each entry is parsed with toInt, so any entry
            // that is not numeric throws NumberFormatException at this point.
            val dotsViewedFromFullPinHome =
                PreferenceUtil.getStringSet(
                    com.galvedex.android.ui.base.resources.R.string.pref_key_wow_map_dots_viewed_home_recs,
                    null,
                )
            if (dotsViewedFromFullPinHome != null) {
                val viewedDots = dotsViewedFromFullPinHome.map {
                    it.toInt()
                }.toTypedArray()
                // A ViewedStateManager is obtained from the provider on each response, and the ids
                // are spread into it as varargs.
                viewedStateManagerProvider.get().setViewed(*viewedDots)
            }
            // Rebuilds rawMappedItems and the counts before updateAdParams below reads
            // zipCodeCount from those items.
            updateManagerData(
                newResults.propertyContainer,
                newResults.schoolContainer,
                newResults.nonZestimateHomesAvailableOnServerCount,
                newResults.searchResultCount,
                trackHomeUpdate,
            )
            adManager?.updateAdParams(newResults.adInfo, zipCodeCount, lastUpdateRectCenter)
            // The union of active region rects, or the fallbacks chosen in zGeoRectUnion, becomes
            // the last searched rect.
            lastRect = zGeoRectUnion
            if (!newResults.personalizedSearchSource.isNullOrEmpty()) {
                analytics.trackUserHasWowMapDots()
            }
            // Stored in the companion, so every instance and requestId see the latest id.
            REQUEST_ID = newResults.requestId
            ZLog.debug("RequestId = $REQUEST_ID")
            // Taken after any commingling change made above, so the hash covers it.
            lastUsedFilterHash = searchFilterManager.filter.hashCode()
        }

        /**
         * Runs whether or not the finished call succeeded.
         */
        if (pendingUpdateRequestInput != null) {
            ZLog.info("Executing waiting update task=$pendingUpdateRequestInput")
            pendingUpdateRequestInput?.also {
                // Cleared before sending, so a request that arrives while this one runs is parked
                // as the next one.
                pendingUpdateRequestInput = null
                // Only logs telemetry; a request with null bounds is still sent.
                it.searchFilter.bounds ?: run {
                    telemetry.logEvent(
                        Telemetry.Event(
                            "Filter bounds is null",
                            mapOf("class_name" to "HomeUpdateManager_onApiCallEnd"),
                        ),
                    )
                }
                // Sent directly rather than through executeHomeUpdate. homesUpdateStartTime
                // therefore keeps the first request's time, and listeners get no second
                // onHomesUpdateStart.
                propertySearchApiController.requestProperty(it, this)
            }
        } else if (zoomFromLastInvalidRequest != -1) {
            setNoResults(zoomFromLastInvalidRequest)
            homesUpdateStartTime = 0
        } else {
            // A successful response reports 0; a missing response without an HTTP code reports 1
            val resultCode = response?.response?.let { result ->
                if (result.errorCode != 200) result.errorCode else 0
            } ?: (response?.error?.httpErrorCode?.toInt() ?: 1)
            // resultCode examples: a body with errorCode 200 gives 0, and a body with errorCode
            // 500 passes 500 through. An error response with HTTP 404 gives 404, and a response
            // with neither a body nor an HTTP code gives 1.
            synchronized(homeUpdateListenerList) {
                homeUpdateListenerList.forEach {
                    it.onHomesUpdateEnd(resultCode, centerMapOnResults)
                }
            }
            // Cleared only after the listeners run, so waitingForUpdate is still true during their
            // callbacks.
            homesUpdateStartTime = 0
        }
    }

    // Routes the first query understanding result by its type name. The checks run in order:
    // region, address, school, rental community, semantic regions, commercial; any other type, a
    // null first result or empty data is reported as a location that cannot be found. The region
    // branch and the address-without-zpid branch return right after handling, while the address
    // and rental community branches only prepare a home lookup, which runs after the when block.
    private suspend fun handleQueryUnderstandingResponse(
        response: ApolloResponse<QueryUnderstandingQuery.Data>,
        query: String,
        activity: Activity,
        isHelpTriggered: Boolean,
        schoolSearch: Boolean,
        fromLastResultUpdated: Boolean
    ) {
        isUnboundSearchEnabled = featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_UNBOUND_SEARCH)
        // Reset so that only a point-geometry result from this response can set it.
        pointRegionRect = null
        response.data?.zgsQueryUnderstandingRequest?.let {
            if (it.results?.isNotEmpty() == true) {
                response.data?.zgsQueryUnderstandingRequest?.let {
                    val targetResultAsList = it.results
                    val targetResult = if (targetResultAsList?.isNotEmpty() == true) {
                        targetResultAsList[0]
                    } else {
                        null
                    }

                    // The service's request id is stored on the filter manager before any branch
                    // runs, even when the first result is null.
                    SearchFilterManager.getInstance().requestId = it.requestId

                    if (targetResult == null) {
                        cannotFindLocation(query)
                    } else {
                        // Filled by the address and rental community results, looked up once the result is handled
                        var homeLookupApiInput: HomeLookupApi.HomeLookupApiInput? = null
                        var locationLookupResult: ILocationLookupResult? = null

                        // fromLastResultUpdated is true when autocomplete data already set the
                        // last search state, city and zip, so this result does not overwrite them.
                        if (!fromLastResultUpdated) {
                            updateLastSearchInfoFromZGGraph(targetResult)
                        }

                        val cleansedResultAsList = it.results ?: listOf()
                        // Chosen as follows: the only result when it is a school; otherwise,
                        // during a school search, a school result whose name or id equals the
                        // query; otherwise the first result when it is a school; else null. For
                        // example, a school search for 'Lincoln' that returns a region and then a
                        // school named 'Lincoln' picks the second, although a region first result
                        // is still handled by the region branch.
                        val actualSchoolResult =
                            if (cleansedResultAsList.size == 1
                                && targetResult.__typename == SearchResponseTypeName.SCHOOL.typeName
                            ) {
                                targetResult
                            } else {
                                var foundResult: QueryUnderstandingQuery.Result? = null

                                val resultsAsList = it.results
                                if (schoolSearch && resultsAsList != null) {
                                    for (result in resultsAsList) {
                                        val searchAssistanceSchoolResult = result?.onSearchAssistanceSchoolResult
                                        val typename = result?.__typename
                                        if (typename == SearchResponseTypeName.SCHOOL.typeName
                                            && listOf(
                                                searchAssistanceSchoolResult?.name,
                                                searchAssistanceSchoolResult?.id
                                            )
                                                .contains(query)
                                        ) {
                                            foundResult = result
                                            break
                                        }
                                    }
                                }

                                foundResult ?: if (targetResult.__typename == SearchResponseTypeName.SCHOOL.typeName) {
                                    targetResult
                                } else {
                                    null
                                }
                            }

                        when {
                            // Taken only when the region object is present; a region result
                            // without one falls through to the later branches.
                            targetResult.__typename == SearchResponseTypeName.REGION.typeName
                                    && targetResult.onSearchAssistanceRegionResult?.region != null -> {
                                targetResult.onSearchAssistanceRegionResult?.let { regionResult ->
                                    SearchFilterManager.getInstance().filter.searchTypeText =
                                        HomeSearchFilter.SearchTypeText.REGION

                                    handleSpellCorrection(
                                        regionResult.spellCorrectedMetadata?.isSpellCorrected, query, targetResult.id
                                    )
                                    regionResult.region?.let { region ->
                                        val minZoomMbrRect: ZGeoRect? = region.mbr?.let { mbr -> WKTUtil.convertMBR(mbr) }
                                        if (region.mbr.isNullOrBlank()) {
                                            ZillowTelemetryUtil.logException(
                                                Exception(
                                                    "MBR should no be null. id = ${targetResult.id} type = ${regionResult.type.rawValue} subType = ${regionResult.subType.rawValue}" +
                                                            "region id = ${regionResult.regionId}" +
                                                            "mbr = ${region.mbr}"
                                                )
                                            )
                                        }
                                        // A lookup result built from the query understanding data.
                                        // A region id and type are attached below only for
                                        // geometries that are not points.
                                        val lotIDLocationResponse = LocationLookupResult(
                                            0, ""
                                        )
                                        lotIDLocationResponse.zGeoRect = minZoomMbrRect

                                        // A point region stores its rect in pointRegionRect and
                                        // gets no region type, so no region is attached;
                                        // zoomToResult is set for it below.
                                        val regionType: LocationLookup.RegionType? =
                                            if (region.geometryType == GeometryType.POINT) {
                                                pointRegionRect = minZoomMbrRect
                                                null
                                            } else {
                                                // A missing regionType falls back to a fixed number.
                                                // forNumber returns null for numbers it does not
                                                // know, and that also leaves the region unset.
                                                LocationLookup.RegionType.forNumber(region.regionType?.toInt() ?: 0xFF)
                                            }

                                        regionType?.let {
                                            lotIDLocationResponse.setRegion(
                                                LocationLookup.Region.newBuilder().setRegionId(regionResult.regionId)
                                                    .setRegionType(regionType).build()
                                            )
                                        }

                                        // The result id becomes the pill and match text.
                                        val pillTextLot = targetResult.id
                                        lotIDLocationResponse.setMatchText(pillTextLot)
                                        handleLocationLookupResult(
                                            lotIDLocationResponse,
                                            query = query,
                                            isMapVisible = isHelpTriggered,
                                            activity = activity,
                                            zoomToResult = region.geometryType == GeometryType.POINT
                                        )
                                        // Returns from the whole function, so the home lookup
                                        // after the when block never runs for region results.
                                        return
                                    }
                                }
                            }

                            targetResult.__typename == SearchResponseTypeName.ADDRESS.typeName
                                    && targetResult.onSearchAssistanceAddressResult?.location != null -> {
                                targetResult.onSearchAssistanceAddressResult?.let { addressResult ->
                                    handleSpellCorrection(
                                        addressResult.spellCorrectedMetadata?.isSpellCorrected, query, targetResult.id
                                    )
                                    // zpid arrives untyped. Any value that is not an Int,
                                    // including a Long, is treated as missing.
                                    val zpid = addressResult.zpid as? Int
                                    // Without a zpid, only the location is looked up, and
                                    // listeners get onHomesUpdateEnd with -1 before the function
                                    // returns.
                                    if (zpid == null) {
                                        addressResult.location?.let { location ->
                                            handleLocationLookupResult(
                                                LatLonOnlyLocationLookupResult(location.latitude, location.longitude),
                                                query = query,
                                                isMapVisible = isHelpTriggered,
                                                activity = activity
                                            )
                                        }
                                        synchronized(homeUpdateListenerList) {
                                            for (listener in homeUpdateListenerList) {
                                                listener.onHomesUpdateEnd(-1, false)
                                            }
                                        }
                                        return
                                    }
                                    val zpids = arrayOf(zpid)
                                    val filter = SearchFilterManager.getInstance().filter
                                    filter.searchTypeText = HomeSearchFilter.SearchTypeText.ADDRESS

                                    val zpidsList = listOf(zpid)
                                    // Sent after the when block, together with a point lookup
                                    // result carrying this zpid.
                                    homeLookupApiInput = createHomeLookupApiInput(zpids, filter)

                                    addressResult.location?.let { location ->
                                        val propertyLookupResponse = createLocationLookupResult(
                                            location.latitude,
                                            location.longitude
                                        )
                                        locationLookupResult = propertyLookupResponse
                                        propertyLookupResponse.setZpids(zpidsList)
                                    }

                                    MapSearchRepository.getInstance().updateLastSearch(query)
                                }
                            }

                            actualSchoolResult != null -> {
                                actualSchoolResult.let { schoolResult ->
                                    val searchAssistanceSchoolResult = schoolResult.onSearchAssistanceSchoolResult
                                    val isSpellCorrected =
                                        searchAssistanceSchoolResult?.spellCorrectedMetadata?.isSpellCorrected

                                    handleSpellCorrection(
                                        isSpellCorrected,
                                        query,
                                        targetResult.id
                                    )
                                    // Recorded as a recent search only when the school has a name.
                                    // The city text is 'City, State' or just the state, and a
                                    // district subtype is stored as a district search.
                                    searchAssistanceSchoolResult?.let { searchAssistanceSchool ->
                                        searchAssistanceSchool.name?.let { name ->
                                            MapSearchRepository.getInstance().updateLastSearchForSchool(
                                                schoolId = searchAssistanceSchool.id,
                                                schoolName = name,
                                                schoolCity = searchAssistanceSchool.city?.let { "${searchAssistanceSchool.city}, ${searchAssistanceSchool.state}" }
                                                    ?: searchAssistanceSchool.state.orEmpty(),
                                                recentSearchType = if (searchAssistanceSchool.schoolSubType == SearchAssistanceSchoolSubtype.SCHOOL_DISTRICT) {
                                                    RecentSearchType.SCHOOL_DISTRICT
                                                } else {
                                                    RecentSearchType.SCHOOL
                                                }
                                            )
                                        }
                                    }

                                    // Ids arrive untyped, so values that are not Int become null.
                                    // With both ids null, handleSchoolSearch returns without a
                                    // request, because this call is not a semantic search.
                                    val schoolId = searchAssistanceSchoolResult?.schoolId as? Int
                                    val schoolDistrictId = searchAssistanceSchoolResult?.schoolDistrictId as? Int

                                    val schoolIds = if (schoolId != null) listOf(schoolId) else null
                                    val districtIds = if (schoolDistrictId != null) listOf(schoolDistrictId) else null
                                    val point = searchAssistanceSchoolResult?.location?.let {
                                        ZGeoPoint(it.latitude, it.longitude)
                                    }
                                    val name = searchAssistanceSchoolResult?.name ?: schoolResult.id
                                    val searchRadius = searchAssistanceSchoolResult?.viewLatitudeDelta

                                    handleSchoolSearch(
                                        schoolIds,
                                        districtIds,
                                        point,
                                        name,
                                        searchRadius,
                                        activity,
                                        isHelpTriggered
                                    )
                                }
                            }

                            // Requires both a lot id and a location; the lookup itself runs after
                            // the when block.
                            targetResult.__typename == SearchResponseTypeName.RENTAL_COMMUNITY.typeName
                                    && targetResult.onSearchAssistanceRentalCommunityResult?.lotId != null
                                    && targetResult.onSearchAssistanceRentalCommunityResult?.location != null -> {
                                targetResult.onSearchAssistanceRentalCommunityResult?.let { rentalCommunityResult ->
                                    handleSpellCorrection(
                                        rentalCommunityResult.spellCorrectedMetadata?.isSpellCorrected, query, targetResult.id
                                    )

                                    val filter = SearchFilterManager.getInstance().filter
                                    filter.searchTypeText = HomeSearchFilter.SearchTypeText.COMMUNITY

                                    // The lot id is passed on as text and parsed back to a Long
                                    // when the building input is built.
                                    val lotIdAsString: String = rentalCommunityResult.lotId.toString()
                                    rentalCommunityResult.location?.let { location ->
                                        val loc = HomeLookupApi.LocationInput(
                                            location.latitude,
                                            location.longitude
                                        )
                                        homeLookupApiInput = createHomeLookupApiInputRentalCommunity(
                                            lotIdAsString, loc
                                        )
                                        locationLookupResult = createLocationLookupResult(
                                            location.latitude,
                                            location.longitude
                                        )
                                    }

                                    MapSearchRepository.getInstance().updateLastSearch(query)
                                }
                            }

                            targetResult.__typename == SearchResponseTypeName.SEMANTIC_REGIONS.typeName
                                    && targetResult.onSearchAssistanceSemanticResult != null -> {
                                targetResult.onSearchAssistanceSemanticResult?.let { searchAssistanceSemanticResult ->
                                    if (searchAssistanceSemanticResult.deniedKeywords.isNullOrEmpty()) {
                                        handleSpellCorrection(
                                            searchAssistanceSemanticResult.spellCorrectedMetadata?.isSpellCorrected,
                                            query,
                                            targetResult.id
                                        )
                                    } else {
                                        // Denied keywords make the query not FHA compliant
                                        _isNotFhaCompliant.emit(Unit)
                                    }
                                    handleSemanticResult(
                                        searchAssistanceSemanticResult, targetResult, query, activity, isHelpTriggered
                                    )
                                }
                            }

                            targetResult.__typename == SearchResponseTypeName.COMMERCIAL.typeName -> {
                                val searchAssistanceCommercialResult = targetResult.onSearchAssistanceCommercialResult
                                handleSpellCorrection(
                                    searchAssistanceCommercialResult?.spellCorrectedMetadata?.isSpellCorrected,
                                    query,
                                    targetResult.id
                                )
                                searchAssistanceCommercialResult?.location?.let { locationData ->
                                    val zgPoint = ZGeoPoint(locationData.latitude, locationData.longitude)

                                    val filter = SearchFilterManager.getInstance().filter
                                    // Uses the service's bounding box when convertMBR gives a
                                    // rect; otherwise it uses a rect of fixed size around the
                                    // point.
                                    val rect = WKTUtil.convertMBR(
                                        searchAssistanceCommercialResult.mbr?.minMbrLatitude,
                                        searchAssistanceCommercialResult.mbr?.minMbrLongitude,
                                        searchAssistanceCommercialResult.mbr?.maxMbrLatitude,
                                        searchAssistanceCommercialResult.mbr?.maxMbrLongitude
                                    ) ?: ZGeoRect(zgPoint, 8046.72) // Turn the circle into a rect.

                                    val commercialId = searchAssistanceCommercialResult.id
                                    // A NEIGHBORHOOD, unknown or missing subtype sets the search type text to null.
                                    filter.searchTypeText = when (searchAssistanceCommercialResult.commercialResultSubtime) {
                                        SearchAssistanceCommercialSubtype.ADDRESS -> HomeSearchFilter.SearchTypeText.COMMERCIAL_ADDRESS
                                        SearchAssistanceCommercialSubtype.BUILDING_NAME -> HomeSearchFilter.SearchTypeText.COMMERCIAL_NAME
                                        SearchAssistanceCommercialSubtype.NEIGHBORHOOD, SearchAssistanceCommercialSubtype.UNKNOWN__, null -> null
                                    }

                                    // The commercial result becomes the commute location, with any
                                    // travel time and no polygon, which marks this as a
                                    // point-of-interest search around it.
                                    filter.commuteLocation = CommuteLocation(commercialId, zgPoint)
                                    filter.maxCommuteTime = CommuteTravelTime.ANY.value
                                    filter.commutePolygon = null
                                    filter.setBounds(rect)
                                    filter.zoomLevel = rect.googleMapsZoomLevel
                                    filter.isPointOfInterest = true
                                    SearchFilterManager.getInstance().notifySearchFilterManagerListeners()

                                    MapSearchRepository.getInstance().clearChips()
                                    clearPicassoRegion()
                                    clearRegions()
                                    clearFilterRegion()
                                    clearSchoolRegion()
                                    // A single point-of-interest chip replaces the chips cleared
                                    // above.
                                    MapSearchRepository.getInstance().singleItemChip.postValue(
                                        ChipData(
                                            commercialId,
                                            ChipData.POINT_OF_INTEREST_CHIP_ID,
                                            ChipDataType.POINT_OF_INTEREST
                                        )
                                    )
                                    MapSearchRepository.getInstance().updateLastSearch(
                                        commercialId,
                                        recentSearchType = RecentSearchType.POINT_OF_INTEREST
                                    )
                                    // isFromHomeLookup is false, so this is handled as a
                                    // region-style result with no properties.
                                    handleLocationLookupResult(
                                        MappableItemLookupResult(rect),
                                        query = commercialId,
                                        isMapVisible = isHelpTriggered,
                                        activity = activity,
                                        isFromHomeLookup = false
                                    )
                                }
                            }

                            else -> {
                                cannotFindLocation(query)
                            }
                        }

                        // Runs only for the address-with-zpid and rental community branches, which
                        // are the ones that set the input. Its callback applies the location
                        // result together with the returned properties.
                        val lookupInput = homeLookupApiInput
                        if (lookupInput != null) {
                            HomeLookupApiController.callHomeLookupV3(
                                lookupInput, HomeListLookupV3Callback(
                                    locationLookupResult, query
                                ), true
                            )
                        }
                    }
                }
            } else {
                cannotFindLocation(query)
            }
        } ?: run {
            cannotFindLocation(query)
        }
    }

    // Turns a full or partial semantic result into a filter and a lookup result; any other status
    // only records the status. A result that is only regions with all home types, or a simple
    // point of interest, reuses the current filter. Anything else starts from a new filter that
    // takes just the current bounds. The built filter is stored as the manager's nlsFilter, not
    // set as the active filter here.
    private fun handleSemanticResult(
        searchAssistanceSemanticResult: QueryUnderstandingQuery.OnSearchAssistanceSemanticResult,
        result:
        QueryUnderstandingQuery.Result,
        query: String,
        activity: Activity,
        isHelpTriggered: Boolean
    ) {
        val semanticResult: SemanticResult = QueryUnderstandingUtil.getSemanticResult(
            this.application, searchAssistanceSemanticResult
        )

        // Stored even when the status is neither full nor partial, so getSemanticResultStatus can
        // report it.
        setSemanticResultStatus(semanticResult.queryResolutionStatus)

        if (semanticResult.queryResolutionStatus === SemanticResultStatus.FULL_RESOLUTION || semanticResult.queryResolutionStatus === SemanticResultStatus.PARTIAL_RESOLUTION) {
            val poiIds = semanticResult.poiIds ?: listOf()
            val poiDisplayIds = semanticResult.poiDisplayIds ?: listOf()
            val resolvedPoi = poiIds.isNotEmpty() || poiDisplayIds.isNotEmpty()

            val useCurrentFilter = shouldTreatSemanticResultAsRegionResult(semanticResult) || shouldTreatSemanticResultAsSimplePoiResult(semanticResult, resolvedPoi)
            val filter = if (useCurrentFilter) {
                SearchFilterManager.getInstance().filter
            } else {
                HomeSearchFilter()
            }
            // Copies the current bounds into the new filter; for a reused filter this sets its
            // bounds to themselves.
            filter.setBounds(SearchFilterManager.getInstance().filter.bounds)

            filter.searchTypeText = HomeSearchFilter.SearchTypeText.NATURAL
            // Any point-geometry region makes this a zoom-to query, whose rect is kept in
            // pointRegionRect.
            val isExtendedRegionQuery = searchAssistanceSemanticResult.regions?.any { it?.geometryType == GeometryType.POINT } ?: false

            val zgeoRect = SemanticQueryUnderstandingResult.getInstanceFromSemanticResult(semanticResult)
            if (isExtendedRegionQuery) {
                pointRegionRect = zgeoRect.zGeoRect
            }
            zgeoRect.matchText = result.id

            val isPartialResolution = semanticResult.queryResolutionStatus === SemanticResultStatus.PARTIAL_RESOLUTION
            val filterLocations = mutableMapOf<String, String>()

            val understoodFiltersList = mutableListOf<String>()
            // For a partial result, each region's fourth component is listed under 'Location'; for
            // example, two regions give 'A, B'.
            if (isPartialResolution && semanticResult.regions != null) {
                val locations = mutableListOf<String>()
                semanticResult.regions!!.forEach { locations.add(it.component4()) }
                if (locations.isNotEmpty()) {
                    filterLocations["Location"] = locations.joinToString(", ")
                }
            }

            // Applies the parsed filters that are not supported directly and returns the
            // parameters, school ids, regions and point-of-interest bounds used below.
            val bundle = deeplinkSemanticFiltersUtil.handleUnsupportedSemanticFilters(semanticResult, query, filter)
            val searchFilterParameters = bundle.searchFilterParameters
            searchFilterParameters?.forEach { homeSearchFilterParameter ->
                // The home type of the current filter is kept when the current filter is reused
                if (!useCurrentFilter
                    ||
                    homeSearchFilterParameter !is HomeSearchFilterParameters.HomeTypeParameter
                ) {
                    // For example, a reused filter keeps its own home types, while a new filter
                    // takes the parsed ones; every other parameter is applied in both cases.
                    homeSearchFilterParameter.updateFilter(filter)
                }
                if (isPartialResolution) {
                    val filterKeyVals = homeSearchFilterParameter.getDescription()
                    // Descriptions with the same key are joined; for example, 'Location' holding
                    // 'A' plus a new 'Downtown' gives 'A, Downtown'.
                    filterKeyVals?.let { (first, second) ->
                        var secondVal = second
                        if (filterLocations.containsKey(first)) {
                            secondVal = "${filterLocations[first]}, $second"
                        }
                        filterLocations[first] = secondVal
                    }
                }
                // Only parameters that have both an analytics name and an analytics value are
                // logged, as 'name : value'.
                if (homeSearchFilterParameter.getAnalyticsName().isNotEmpty() && homeSearchFilterParameter.getAnalyticsValue().isNotEmpty()) {
                    understoodFiltersList.add("${homeSearchFilterParameter.getAnalyticsName()} : ${homeSearchFilterParameter.getAnalyticsValue()}")
                }
            }

            val schoolList = bundle.schoolIds ?: listOf()
            val schoolDistrictList = bundle.schoolDistrictIds ?: listOf()
            // Any school or district id starts a school search flagged as semantic. That flag sets
            // the natural search type and sends the request even when no id parses as an Int.
            val schoolResult = if (schoolList.isNotEmpty() || schoolDistrictList.isNotEmpty()) {
                // User entered school for update last search api
                MapSearchRepository.getInstance().updateLastSearch(result.id)

                val schoolIds = bundle.schoolIds?.mapNotNull { it.toIntOrNull() }
                val schoolDistrictIds = bundle.schoolDistrictIds?.mapNotNull { it.toIntOrNull() }
                val name = result.onSearchAssistanceSchoolResult?.name ?: result.id
                val searchRadius = bundle.viewLatitudeDelta

                handleSchoolSearch(
                    schoolIds,
                    schoolDistrictIds,
                    matchText = name,
                    viewLatitudeDelta = searchRadius,
                    activity = activity,
                    isMapVisible = isHelpTriggered,
                    isFromSemanticSearch = true
                )
                true
            } else {
                false
            }

            // A school result keeps only the query text. A point of interest also takes the
            // bundle's bounds and their zoom, and setBounds receives null when the bundle has no
            // bounds.
            if (schoolResult) {
                filter.nlsQuery = result.id
            } else if (resolvedPoi) {
                filter.isPointOfInterest = true
                filter.nlsQuery = result.id
                filter.setBounds(bundle.poiBounds)
                bundle.poiBounds?.let {
                    filter.zoomLevel = it.googleMapsZoomLevel
                }
            }

            setDefaultFilterValuesForNLS(filter)

            //Update nls filter object with changes
            SearchFilterManager.getInstance().nlsFilter = filter

            //Reset MAPI data if resolved semantic query is POI
            if (!schoolResult && resolvedPoi) {
                MapSearchRepository.getInstance().clearAllChips()
                clearPicassoRegion()
                clearRegions()
                clearFilterRegion()
                clearSchoolRegion()
                MapSearchRepository.getInstance().singleItemChip.postValue(
                    ChipData(
                        result.id,
                        ChipData.POINT_OF_INTEREST_CHIP_ID,
                        ChipDataType.POINT_OF_INTEREST
                    )
                )
                MapSearchRepository.getInstance().updateLastSearch(
                    result.id,
                    recentSearchType = RecentSearchType.POINT_OF_INTEREST
                )
            }

            // Flags the region parameters as changed whenever the bundle carries regions.
            if (bundle.regions?.isNotEmpty() == true) {
                filter.setRegionsParamsChangedSinceLastUpdate()
            }

            if (understoodFiltersList.isNotEmpty()) {
                zgeoRect.understoodFilters = understoodFiltersList.joinToString(" ; ")
            }

            // The snackbar shows only for partial results that have something to list, and only
            // after an activity has set the view model. Its duration is indefinite while a screen
            // reader is on and short otherwise, and its action opens a sheet listing
            // filterLocations.
            if (isPartialResolution && filterLocations.isNotEmpty()) {
                communicatorViewModel?.let { viewModel ->
                    val viewState = SnackbarViewState(
                        application.getString(
                            com.galvedex.android.ui.base.resources.R.string.nls_partially_understood_snackbar_text,
                            zgeoRect.getFhaCompliantDisplayText(zgeoRect.matchText)
                        ),
                        null,
                        null,
                        null,
                        SnackbarType.INFO,
                        if (isTalkbackOn(activity)) SnackbarDuration.Indefinite else SnackbarDuration.Short,
                        null,
                        2,
                        true
                    )
                    // The !! in the action relies on the view model still being set when the
                    // action is clicked; nothing in this class sets it back to null.
                    viewModel.showStyledSnackbar(
                        SnackbarViewModel(viewState, onActionLabelClick = {
                            communicatorViewModel!!.showBottomSheetTip(
                                BottomSheetViewModel(
                                    NLSPartialQueryBottomSheetState(
                                        title = application.getString(com.galvedex.android.ui.base.resources.R.string.nls_partially_understood_bottom_sheet_title),
                                        parameters = filterLocations
                                    )
                                )
                            )
                        })
                    )
                }
            }
            // School-only results stop here and leave the map to the school search. A point of
            // interest runs the lookup even when it comes with schools.
            if (!schoolResult || resolvedPoi) {
                handleLocationLookupResult(
                    zgeoRect,
                    query = query,
                    isMapVisible = isHelpTriggered,
                    activity = activity,
                    zoomToResult = isExtendedRegionQuery
                )
            }
        }
    }

    /**
     * Resolves [address] to a stored region, building, home or school if possible; otherwise runs a
     * query understanding search and hands its response on.
     */
    internal suspend fun sendLocationSearchRequest(address: String, activity: Activity, location: ZGeoPoint?, isMapVisible: Boolean, isSchoolSearch: Boolean, spellCheck: Boolean) {
        // Lookups run in order, and the first hit returns: stored region, building, zpid, then
        // school (only for a school search). Anything left goes to the query understanding
        // service, and a network failure there is reported as a location that cannot be found.
        isUnboundSearchEnabled = featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_UNBOUND_SEARCH) == true
        enableRestrictedListings = buildInfo.app == com.galvedex.android.info.App.REAL_ESTATE && featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP) == true
        // Reset for each search; handleLocationLookupResult sets it again from whether properties
        // came back.
        isAddressSearch = false
        // Cleared so that only the branch that resolves this search sets a type.
        SearchFilterManager.getInstance().filter.searchTypeText = null
        var regionEntity: RegionEntity? = null
        try {
            // Future.get blocks this coroutine's thread until the stored lookup finishes. Failures
            // are logged and treated as no stored region.
            regionEntity = regionPersistenceManager.getRegionAsync(address).get()
        } catch (exception: ExecutionException) {
            ZLog.info(exception)
        } catch (exception: InterruptedException) {
            ZLog.info(exception)
        }

        regionEntity?.let {
            SearchFilterManager.getInstance().filter.searchTypeText = HomeSearchFilter.SearchTypeText.REGION
            handleLocationLookupResult(StoredLocationLookupResult(it), query = address, isMapVisible = isMapVisible, activity = activity)
            return
        }

        val lastKnownLocation: ZGeoPoint? = LocationUtil.getLastKnownLocation(application)

        val manager = SuggestedSearchesManager.getInstance()
        // buildInput treats -1 as meaning no region id came with the query.
        val regionId: Int = manager.getRegionIdFromQuery(address)
        val buildingId: BuildingIdInfo? = manager.getBuildingFromQuery(address)
        val zpidInfo: ZpidInfo? = manager.getZpidFromQuery(address)
        val schoolResult: AutocompleteQuery.Result? = manager.getSchoolFromQuery(address)
        val multiRegionIds = SearchFilterManager.getInstance().filter.getMultiRegionIds()
        // Runs before the branches, so autocomplete data sets the last search state, city and zip.
        // Its result later tells the response handler not to overwrite them.
        val lastSearchAppliedFromAutocomplete: Boolean = updateLastSearchInfoFromAutoCompleteResult(address)

        // With a known region id, the input is a short autocomplete request. Otherwise it carries
        // the last search location, the user's last known coordinates, the source of the query,
        // prior searches, the viewport and the search context. The source is checked in the order
        // autocomplete, suggested, recent, and falls back to manual.
        fun buildInput(): QueryUnderstandingApiInput {
            return regionId.takeIf { it != -1 }?.let {
                QueryUnderstandingApiInput(address, location, getSatelliteStreetviewParams(), it, querySource = SearchAssistanceQuerySource.AUTOCOMPLETE, multiRegion = multiRegionIds, addSemanticRegions = !isSchoolSearch)
            } ?: run {
                val source: SearchAssistanceQuerySource?
                if (manager.isFromAutocompleteSuggestions) {
                    source = SearchAssistanceQuerySource.AUTOCOMPLETE
                } else if (manager.isFromSuggestedSearch()) {
                    source = SearchAssistanceQuerySource.SUGGESTED
                } else if (manager.isFromRecentSearch()) {
                    source = SearchAssistanceQuerySource.RECENT
                } else {
                    source = SearchAssistanceQuerySource.MANUAL
                }
                QueryUnderstandingApiInput(address, location, getSatelliteStreetviewParams(), regionId, lastSearchState, lastSearchCity, lastSearchZip,
                    userLat = lastKnownLocation?.latitude, userLon = lastKnownLocation?.longitude, querySource = source, priorSearches = AutocompleteUtil.getSearchHistory(SuggestedSearchesManager.getInstance().recentSearches),
                    multiRegion = multiRegionIds, viewPort = SearchFilterManager.getInstance().filter.bounds.getBBox(),
                    searchContext = SearchFilterManager.getInstance().filter.getUserSearchContext(), addSemanticRegions = !isSchoolSearch
                )
            }

        }

        buildingId?.let {
            SearchFilterManager.getInstance().filter.searchTypeText = HomeSearchFilter.SearchTypeText.BUILDING
            lookupBuildingForId(address, it.lotId, it.latitude, it.longitude)
            return
        }
        zpidInfo?.let {
            SearchFilterManager.getInstance().filter.searchTypeText = HomeSearchFilter.SearchTypeText.ADDRESS
            lookupHomeForZpid(address, it.zpid, it.latitude, it.longitude)
            return
        }

        // A school match is used only when the caller asked for a school search; otherwise the
        // query goes to the service.
        if (schoolResult != null && isSchoolSearch) {
            val schoolDetails = schoolResult.onSearchAssistanceSchoolResult
            val schoolId = schoolDetails?.schoolId as? Int
            val schoolDistrictId = schoolDetails?.schoolDistrictId as? Int
            val schoolIds = schoolId?.let { listOf(it) }
            val districtIds = schoolDistrictId?.let { listOf(it) }
            val point = schoolDetails?.location?.let { ZGeoPoint(it.latitude, it.longitude) }
            handleSchoolSearch(
                schoolIds,
                districtIds,
                point,
                schoolDetails?.name ?: schoolResult.id,
                schoolDetails?.viewLatitudeDelta,
                activity,
                isMapVisible
            )
            return
        }

        val input: QueryUnderstandingApiInput = buildInput()
        val searchResult = SuggestedSearchesManager.getInstance().getMatchingSearches(address, null, true, userSearchContext = SearchFilterManager.getInstance().filter.getUserSearchContext())
        // An exact query match among the saved searches decides which school subtype is sent.
        val filterSearchResult: RecentSearchInfo? = searchResult.firstOrNull { address == it.query }
        // Listeners hear about the start only on this service path, not for stored region,
        // building, zpid or school hits.
        synchronized(homeUpdateListenerList) {
            for (listener: HomeUpdateManagerListener in homeUpdateListenerList) {
                listener.onHomesLocationSearchStart()
            }
        }
        // A network failure reports the location as not found. Any Apollo response, including one
        // that carries errors, goes to handleQueryUnderstandingResponse.
        when (val response = zgGraphQueryUnderstandingApi.queryUnderstanding(input, schoolSearchType = getSchoolSubtype(isSchoolSearch, filterSearchResult), spellCheck = spellCheck, enableNlsAffordability = buildInfo.app == com.galvedex.android.info.App.REAL_ESTATE).execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                cannotFindLocation(input.address.orEmpty())
            }
            is ZillowApolloResponse.Response -> {
                handleQueryUnderstandingResponse(response.response, address, activity, isMapVisible, isSchoolSearch, lastSearchAppliedFromAutocomplete)
            }
        }
    }

    // Callbacks for search starts, results, clears and ends, plus school attendance zone bounds.
    interface HomeUpdateManagerListener {
        fun onHomesLocationSearchStart()
        fun onHomesLocationSearchSuccess(result: ILocationLookupResult?, propertyInfos: PropertyInfoContainer?)
        fun onHomesUpdateClear()
        /**
         * errorCode is 0 for success, a service or HTTP code from a property response, 1 when
         * nothing came back, -1 for an address without a zpid, and 307 when a location cannot be
         * found. isFromHomeLookup is true only for the address path in handleLocationLookupResult.
         */
        fun onHomesUpdateEnd(errorCode: Int, centerMapOnResults: Boolean, isFromHomeLookup: Boolean = false)
        fun onHomesUpdateStart()
        fun updateBounds(attendanceZoneArea: String?)
    }

    // Set by handleLocationLookupResult; true when the lookup came from a home lookup.
    var isAddressSearch = false
    // Last searched rect: the region union, a lookup's own rect, or null after clearRegions.
    var lastRect: ZGeoRect? = null
    // Comma-separated zpids from the last property response.
    var zpids: String? = null
    var lastMapViewPort: ZGeoRect? = null
    // Rect of a point-geometry result; it is reset at each query understanding response.
    override var pointRegionRect: ZGeoRect? = null

    override var attributions: List<SearchListingAttribution>? = null
    // Used once as the typed text in the search result analytics event, then cleared.
    override var userEnteredText: String? = null
    override var isCurrentLocationSearch = false

    override val firstHome: HomeInfo?
        get() {
        // The first mappable home item in item order, or null when there are no items.
        return rawMappedItems?.filterIsInstance<HomeMapItem>()?.find { it.isMappable }?.home
    }

    override fun getSchoolName(schoolId: Int): String? {
        // Looks only in the school search items, not in schools from property responses.
        return schoolSearchMapItems.filterIsInstance<SchoolMapItem>().find { it.school.schoolId == schoolId }?.school?.schoolName
    }

    // Exposed as a shared flow. Being backed by a StateFlow, it replays the latest map to new
    // collectors and skips emissions equal to the current value.
    fun getRegionIdLookupResult(): Flow<HashMap<Int, String>> = _regionIdLookupResult.asSharedFlow()
    override fun setSemanticResultStatus(semanticResultStatus: SemanticResultStatus?) {
        this.semanticResultStatus = semanticResultStatus
    }

    // Returns the status once, then clears it
    override fun getSemanticResultStatus(): SemanticResultStatus? {
        val semanticResultStatusToReturn = semanticResultStatus
        this.semanticResultStatus = null
        return semanticResultStatusToReturn
    }

    // Public overload with two flags: the map is not centered and the page is kept.
    override fun updateHomesInBackground(rect: ZGeoRect?, zoom: Int, trackHomeUpdate: Boolean) {
        updateHomesInBackground(rect, zoom, false, trackHomeUpdate)
    }

    private fun updateHomesInBackground(rect: ZGeoRect?, zoom: Int, centerMapOnResults: Boolean, trackHomeUpdate: Boolean) {
        updateHomesInBackground(rect, zoom, centerMapOnResults, resetPageNumber = false, trackHomeUpdate)
    }

    // Union of the active region rects, falling back to the clip regions and school bounds
    val zGeoRectUnion: ZGeoRect?
        get() {
        // Fallback order: the union of the active region rects, then the clip region's bounding
        // rect, then the school clip region's bounding rect, then the school bounds. A commute
        // location then adjusts the rect. A plain commute unions a small rect around the point, or
        // the commute bounds when there is no region rect. A natural language point of interest
        // with bounds uses the filter bounds. Any other point of interest uses the point rect
        // alone.
        val filter = searchFilterManager.filter

        val regionRectList = regionIdToRect.filterKeys { activeRegionIds.contains(it) }

        val unionRegionRect =
            (regionRectList.values.unionAll()
                ?: filter.clipRegion?.boundingRect
                ?: filter.schoolClipRegion?.boundingRect
                ?: filter.schoolBounds)
        // We track points by adding onto the union rect
        val geoPoint = filter.commuteLocation?.zGeoPoint

        val unionRect =
            if (geoPoint != null) {
                val pointBounds =
                    if (unionRegionRect == null && filter.commuteBounds != null) {
                        filter.commuteBounds
                    } else {
                        geoPoint.toPointZGeoRect(0.02)
                    }

                if (!filter.isPointOfInterest) {
                    unionRegionRect?.union(pointBounds) ?: pointBounds
                } else if (!filter.nlsQuery.isNullOrEmpty() && filter.bounds != null) {
                    filter.bounds
                } else {
                    pointBounds
                }
            } else {
                unionRegionRect
            }

        unionRect?.saveMinBounds()
        return unionRect
    }

    // Overload without an activity, so no zip code geocoding happens.
    override fun updateHomesInBackground(rect: ZGeoRect?, zoom: Int, centerMapOnResults: Boolean, resetPageNumber: Boolean, trackHomeUpdate: Boolean) {
        updateHomesInBackground(null, rect, zoom, centerMapOnResults, resetPageNumber, trackHomeUpdate)
    }

    // Validates the rect and records the search center. It then clears results when the zoom or
    // filters allow none, parks the request while another one runs, or sends it. The filter's
    // bounds and zoom are written before sending, so the request and later readers see this rect.
    override fun updateHomesInBackground(activity: Activity?, rect: ZGeoRect?, zoom: Int, centerMapOnResults: Boolean, resetPageNumber: Boolean, trackHomeUpdate: Boolean) {
        if (rect == null) {
            ZLog.error("updateHomesInBackground() called with invalid rect=" + rect)
            return
        }

        // Each call cancels any deferred no-results clear; only the branch below can set it again.
        zoomFromLastInvalidRequest = -1
        zoomLevel = zoom
        // Make sure the rect has all the invariants
        if (!rect.isValid || !rect.isInNorthWestQuadrant) {
            if (rect.isInNorthWestQuadrant) {
                ZLog.error("updateHomesInBackground() called with invalid rect=" + rect)
                return
            }
            // Try to fix the coords if they are incorrect.
            rect.flipCoordinates()

            // Still not valid? Fail
            if (!rect.isValid || !rect.isInNorthWestQuadrant) {
                rect.flipCoordinates() //restore incoming flip
                ZLog.error("updateHomesInBackground() called with invalid rect=" + rect)
                return
            }
            // Only the zoomLevel property takes the rect's zoom; the filter below still gets the
            // caller's zoom.
            zoomLevel = rect.googleMapsZoomLevel
        }

        updateLastSearchInfo(rect, activity)
        if (resetPageNumber) resetPageNumber()

        val filter = searchFilterManager.filter
        // No results are possible for an invalid zoom or when no high-level filters are on. For
        // example, zoom 5 with no request running clears the results now. Zoom 5 while a request
        // younger than the timeout is running is remembered and applied in onApiCallEnd.
        if (noResultsAvailable(zoom)) {
            if (!waitingForUpdate() || lastUpdateNeverFinished()) {
                // Bounds are written with false as the second argument, the same as on the send
                // path below.
                filter.setBounds(rect, false)
                setNoResults(zoom)
            } else {
                // Still waiting on an update, save this zoom off and try again later
                zoomFromLastInvalidRequest = zoom
            }
            filter.zoomLevel = zoom
            return
        }

        filter.setBounds(rect, false)
        filter.zoomLevel = zoom

        // For logged-in users, enable filtering of hidden homes
        if (loginManager.isUserLoggedIn) {
            // Set only while the user is logged in; this method never sets it back to false.
            filter.filterHiddenHomes = true
        }

        // For example, with two pans 100 ms apart, the first is sent and the second is parked; a
        // third would replace the parked one.
        if (waitingForUpdate()) {
            var request: GetZRectResults2Api.PropertySearchApiInput? = null
            try {
                request = getHomeUpdateGetZRect(filter, centerMapOnResults, trackHomeUpdate)
            } catch (e: IllegalArgumentException) {
                ZLog.error("FAILED to create pending volley request: $e")
                return
            }
            // A null request leaves nothing parked, so onApiCallEnd then sends nothing.
            pendingUpdateRequestInput = request
        } else {
            executeHomeUpdate(getHomeUpdateGetZRect(filter, centerMapOnResults, trackHomeUpdate))
        }
    }

    // Records the rect center right away. With an activity, it also geocodes the center on the
    // single background thread and takes the first of up to 5 addresses that has a postal code. A
    // hit sets the zip and clears the state and city; no hit, or an IOException, leaves all three
    // as they were.
    private fun updateLastSearchInfo(rect: ZGeoRect, activity: Activity?) {
        val geoPoint = rect.center
        lastUpdateRectCenter = geoPoint

        if (activity != null && geoPoint != null) {
            executorService.execute {
                try {
                    Geocoder(activity).getFromLocation(
                        geoPoint.latitude,
                        geoPoint.longitude,
                        5
                    )
                        ?.firstOrNull { it.postalCode != null }
                        ?.let { addr ->
                            lastSearchZip = addr.postalCode
                            lastSearchState = null
                            lastSearchCity = null
                        }
                } catch (e: IOException) {
                    ZLog.error("Triggered exception while determining zipcode " + e.message)
                }
            }
        }
    }

    // Builds the property search input from the filter, sort order, current pageParams and image
    // sizes, and returns null if construction throws IllegalArgumentException.
    // getSatelliteStreetviewParams always puts the svSize and satSize keys in its map, so the !!
    // lookups have values.
    private fun getHomeUpdateGetZRect(filter: HomeSearchFilter, centerMapOnResults: Boolean, trackHomeUpdate: Boolean): GetZRectResults2Api.PropertySearchApiInput? {
        val dataExtra = HomeUpdateManagerDataExtra(centerMapOnResults, trackHomeUpdate)

        val satelliteStreetViewParams = getSatelliteStreetviewParams()
        try {
            // Outside of rental-only searches, the rental default sort falls back to the default sort
            var sortOrder = SortOrderUtil.serverSortOrder
            if (!filter.isIncludeOnlyRental) {
                if (sortOrder == ServerSortOrder.RENTAL_DEFAULT) {
                    sortOrder = ServerSortOrder.DEFAULT
                }
            } else {
                sortOrder = SortOrderUtil.serverSortOrder
            }

            // Local copy of the reference, so a replacement of pageParams while this input is
            // built does not change this request.
            val pageParams = pageParams
            return GetZRectResults2Api.PropertySearchApiInput(
                filter,
                sortOrder,
                null,
                dataExtra,  // used for later processing
                pageParams,
                null,
                null,
                filter.listingCategoryFilter,
                satelliteStreetViewParams["svSize"]!!,
                satelliteStreetViewParams["satSize"]!! //svSize, satSize
            )
        } catch (e: IllegalArgumentException) {
            ZLog.error("FAILED to create/queue PropertySearchApiInput: $e")
            return null
        }
    }

    // Sends right away, without checking for a running request, and only when the filter has
    // bounds; executeHomeUpdate still rejects zoom 999.
    override fun refreshHomesForCurrentFilter() {
        val filter = searchFilterManager.filter

        if (filter.bounds != null) {
            executeHomeUpdate(getHomeUpdateGetZRect(filter, false, true))
        }
    }

    // Rejects a null input or zoom 999. It then marks the update as started and tells listeners
    // before sending. The start time is what waitingForUpdate and lastUpdateNeverFinished read.
    private fun executeHomeUpdate(getZRectInput: GetZRectResults2Api.PropertySearchApiInput?) {
        // Obviously we can't continue without a volley request
        if (getZRectInput == null) {
            ZLog.error("Failed to execute home update because volley request was null")
            return
        }

        if (getZRectInput.searchFilter.zoomLevel == 999) {
            ZLog.error("Failed to execute home update because zoom level is unknown")
            return
        }

        homesUpdateStartTime = System.currentTimeMillis()
        synchronized(homeUpdateListenerList) {
            for (i in homeUpdateListenerList) {
                i.onHomesUpdateStart()
            }
        }

        // Log when the filter bounds are null
        if (getZRectInput.searchFilter.bounds == null) {
            telemetry.logEvent(
                Telemetry.Event(
                    "Filter bounds is null",
                    mapOf("class_name" to "HomeUpdateManager_executeHomeUpdate")
                )
            )
        }
        propertySearchApiController.requestProperty(getZRectInput, this)
    }

    // Drops filter regions that have no matching chip once the region count reaches 5
    private fun handleMultiRegionCountError(filter: HomeSearchFilter) {
        // Runs at 5 or more regions. Filter regions whose region id matches no chip id are
        // removed; for example, regions 1 to 5 with chips for 1 to 4 drop region 5. Entries with a
        // null value are kept, and nothing is removed when the chip list is null.
        if (filter.regions.size >= 5) {
            val regionIdList = filter.regions.values.mapNotNull {
                it?.regionId
            }
            logInvalidRegionCountError(regionIdList)

            val chips = MapSearchRepository.getInstance().chips.value

            chips?.let {
                val regionIdList = chips.mapNotNull { it.id }

                val toRemove =
                    filter.regions.entries.filter { it.value != null && !regionIdList.contains(it.value!!.regionId) }

                // List of keys only
                val keysToRemove = toRemove.map { it.key }
                if (keysToRemove.isNotEmpty()) {
                    val message =
                        "Mismatching region count: ${filter.regions.size}. chips and filter region not match. Chip size: ${chips.size}"
                    telemetry.logEvent(
                        Telemetry.Event(
                            message,
                            mapOf("filter.regions" to filter.regions, "regions" to chips)
                        )
                    )
                    keysToRemove.forEach {
                        filter.regions.remove(it)
                    }
                }
            }
        }
    }

    // Zero until an update returns items.
    override val lastHomeUpdateTime: Long
        get() {
        return homesUpdateLastTime
    }

    // These are synchronized because the geocoder thread writes them while searches read them;
    // only this class can set them.
    @get:Synchronized
    @set:Synchronized
    override var lastSearchZip: String? = null
        private set

    @get:Synchronized
    @set:Synchronized
    override var lastSearchState: String? = null
        private set

    @get:Synchronized
    @set:Synchronized
    override var lastSearchCity: String? = null
        private set

    // Built once per change and cached. It holds all raw items, plus each school search item that
    // is still selected in the filter and not already among the raw items. Reading it also removes
    // schools that are no longer selected from schoolSearchMapItems.
    override val mappableItems: MappableItemContainer
        get() {
            if (mappableItemsCache != null) {
                ZLog.debug("Using cache for mappable items")
                return mappableItemsCache!!
            } else {
                val container = MappableItemContainer()
                if (rawMappedItems != null) {
                    container.addAll(rawMappedItems!!)
                }

                // Filter out schools that are no longer selected
                for (mappableItem in schoolSearchMapItems.filterIsInstance<SchoolMapItem>()) {
                    if (SearchFilterManager.getInstance().filter.schoolIds.contains(mappableItem.school.schoolId)) {
                        if (rawMappedItems == null || !rawMappedItems!!.contains(mappableItem)) {
                            container.add(mappableItem)
                        }
                    } else {
                        schoolSearchMapItems.remove(mappableItem)
                    }
                }
                mappableItemsCache = container
                return mappableItemsCache!!
            }
        }

    // True when every given id has a school search item; an empty list gives true.
    fun hasSchoolSearchMapItems(schoolIds: List<Int>): Boolean {
        val schoolIdSearchMapItems = schoolSearchMapItems.filterIsInstance<SchoolMapItem>().map { it.school.schoolId }
        return schoolIdSearchMapItems.containsAll(schoolIds)
    }

    // For example, regions with a for-rent listing type and a home type covering all rental types
    // give true. Adding any other parameter type gives false, and having no home type parameter
    // also gives false.
    fun shouldTreatSemanticResultAsRegionResult( semanticResult: SemanticResult ): Boolean {
        // Don't treat as region result if there are any search filters besides listing type and home type
        val containsUnsupportedSearchFilter =
            semanticResult
            .searchFilterParameters
            ?.any { it !is HomeSearchFilterParameters.ListingTypeParameters
                    && it !is HomeSearchFilterParameters.HomeTypeParameter
            } ?: false

        if(containsUnsupportedSearchFilter) {
            return false
        }

        val hasRegions = !semanticResult.regions.isNullOrEmpty()

        // A missing listing type counts as not for rent.
        val isForRentListing = semanticResult
            .searchFilterParameters
            ?.filterIsInstance<HomeSearchFilterParameters.ListingTypeParameters>()
            ?.firstOrNull()?.isForRent() ?: false

        val hasAllHomeTypes = semanticResult
            .searchFilterParameters
            ?.filterIsInstance<HomeSearchFilterParameters.HomeTypeParameter>()
            ?.firstOrNull()?.containsAllHomeTypes(isForRentListing) ?: false

        /** valid region result will have
        1. region results
        2. a home type parameter containing all home types for the listing type
         */
        return hasRegions && hasAllHomeTypes
    }

    fun shouldTreatSemanticResultAsSimplePoiResult(semanticResult: SemanticResult, isPoiSearch: Boolean) : Boolean {
        // Don't treat as regular POI search if there are any search filters besides commute location, listing type and home type
        val containsUnsupportedSearchFilter =
            semanticResult
            .searchFilterParameters
            ?.any { it !is HomeSearchFilterParameters.CommuteLocationParameter
                    && it !is HomeSearchFilterParameters.ListingTypeParameters
                    && it !is HomeSearchFilterParameters.HomeTypeParameter
            } ?: false

        if(containsUnsupportedSearchFilter) {
            return false
        }

        val isForRentListing = semanticResult
            .searchFilterParameters
            ?.filterIsInstance<HomeSearchFilterParameters.ListingTypeParameters>()
            ?.firstOrNull()?.isForRent() ?: false

        // Unlike the region check, a missing home type parameter counts as all home types, so a
        // point of interest with only a commute location gives true.
        val defaultsForSubQuery = semanticResult
            .searchFilterParameters
            ?.filterIsInstance<HomeSearchFilterParameters.HomeTypeParameter>()
            ?.takeUnless { it.isNullOrEmpty() }
            ?.firstOrNull()?.containsAllHomeTypes(isForRentListing) ?: true

        return isPoiSearch && defaultsForSubQuery
    }

    // The interface overload resets paging and does not record changed parameter names.
    override fun setHomeSearchFilter(filter: HomeSearchFilter) {
        setHomeSearchFilter(filter, false)
    }

    fun setHomeSearchFilter(filter: HomeSearchFilter,
                                    trackChangesSinceLastUpdate: Boolean): Boolean {
        return setHomeSearchFilter(filter, true, trackChangesSinceLastUpdate)
    }

    // Replaces the active filter and, when it has bounds, starts a homes update for them. It
    // returns whether the commute parameters changed; when they did, lastRect is recomputed from
    // the region union.
    fun setHomeSearchFilter(filter: HomeSearchFilter,
                            resetPageNumber: Boolean,
                            trackChangesSinceLastUpdate: Boolean): Boolean {
        // Hash of the outgoing filter, taken before anything is changed.
        lastUsedFilterHash = searchFilterManager.filter.hashCode()
        if (resetPageNumber) {
            this.resetPageNumber()
        }
        val currentFilter = searchFilterManager.filter
        val currentFilterCommuteHash = currentFilter.hashCodeForCommuteParams()

        // If the new filter carries the subscriptionID of the current filter but is not equal to it,
        // we need to null out the subscriptionID field, so we can correctly differentiate this
        // new filter as being new.  The subscriptionID should only be matched and retained when
        // the entirety of the new filter is equal to the current filter.
        if (currentFilter.subscriptionId != null && currentFilter.subscriptionId == filter.subscriptionId) {
            if (!currentFilter.equalsForSavedSearch(filter)) {
                filter.subscriptionId = null
            }
        }
        if (trackChangesSinceLastUpdate) {
            // Runs before setFilter replaces the current filter.
            searchFilterManager.generateChangedFilterParamNames(filter)
        }
        searchFilterManager.setFilter(filter)

        val filterBounds = filter.bounds
        if (filterBounds != null) {
            // Uses the three-argument overload: no centering, no page reset there, and tracking
            // on.
            updateHomesInBackground(filterBounds, filter.zoomLevel, false)
        }
        val updatedHashCode = filter.hashCodeForCommuteParams()

        val didCommuteParamtersChange = currentFilterCommuteHash != updatedHashCode
        if (didCommuteParamtersChange) {
            lastRect = zGeoRectUnion
        }
        return didCommuteParamtersChange
    }

    /**
     * Sets the listener that is notified of spell corrections.
     * @param listener the callback listener for spell corrections.
     */
    fun addSpellCorrectionListener(listener: SpellCorrectionListener) {
        spellCorrectionListenerList = listener
    }

    /**
     * Clears the spell correction listener when it is the given one; a listener set since then
     * stays.
     */
    fun removeSpellCorrectionListener(listener: SpellCorrectionListener) {
        if (spellCorrectionListenerList === listener) {
            spellCorrectionListenerList = null
        }
    }

    // Null listeners are ignored, and adding the same listener twice keeps a single entry.
    fun addHomeUpdateListener(updateListener: HomeUpdateManagerListener?) {
        synchronized(homeUpdateListenerList) {
            if (updateListener != null) {
                homeUpdateListenerList.add(updateListener)
            }
        }
    }

    fun removeHomeUpdateListener(updateListener: HomeUpdateManagerListener?) {
        synchronized(homeUpdateListenerList) {
            if (updateListener != null) {
                homeUpdateListenerList.remove(updateListener)
            }
        }
    }

    // True for HOME_UPDATE_TIMEOUT milliseconds after a send. For example, an update started at
    // t=1000 counts as running until t=31000 and not after, even if no response has come.
    private fun waitingForUpdate(): Boolean {
        return homesUpdateStartTime != 0L && homesUpdateStartTime + HOME_UPDATE_TIMEOUT > System.currentTimeMillis()
    }

    // True once a request has run past the timeout without onApiCallEnd clearing its start time.
    // Such a stale request no longer blocks sends or no-results clears.
    fun lastUpdateNeverFinished(): Boolean {
        return homesUpdateStartTime != 0L && !waitingForUpdate()
    }

    override fun getHome(zpid: Int): HomeInfo? {
        return getHome(zpid, true)
    }

    // Returns null for a home the user has favorited when respectLatestFavoriteStatus is set, and
    // the interface overload passes true.
    fun getHome(zpid: Int, respectLatestFavoriteStatus: Boolean): HomeInfo? {
        val homeInfo = rawMappedItems?.getFromId(HomeMapItemId(zpid)) as? HomeMapItem
        return if (homeInfo != null && respectLatestFavoriteStatus && favoritesManager.isFavorite(HomeMapItemId(zpid))) {
            null
        } else homeInfo?.home
    }

    override fun getMappableItem(id: MappableItemID): MappableItem? {
        // Raw items are searched before the school search items.
        return rawMappedItems?.getFromId(id) ?: schoolSearchMapItems.getFromId(id)
    }

    // Creates the raw container on first use. An item already in either container is not added
    // again, and the cache is dropped either way.
    fun addMappableItem(mappableItem: MappableItem?) {
        if (rawMappedItems == null) {
            rawMappedItems = MappableItemContainer()
        }

        // School Items are now added since we have co-located schools now
        if (rawMappedItems?.contains(mappableItem) != true && !schoolSearchMapItems.contains(mappableItem)) {
            rawMappedItems?.add(mappableItem)
        }
        mappableItemsCache = null
    }

    override fun removeMappableItem(mappableItem: MappableItem) {
        rawMappedItems?.remove(mappableItem)
        mappableItemsCache = null
    }

    override val lastSearchCenter: ZGeoPoint?
        get() {
        return lastUpdateRectCenter
    }

    // Only the start of a rental-only search does anything here.
    override fun onApiCallStart(apiInput: GetZRectResults2Api.PropertySearchApiInput?) {
        //log this event for comscore analytics
        if (searchFilterManager.filter.isIncludeOnlyRental && !comscoreRentalsSearchLogged) {
            analytics.notifyComscoreForRentSearch()
            comscoreRentalsSearchLogged = true
        }
    }

    // Number of distinct zip codes among the raw items; for example, items with zips A, A and B
    // give 2. With no items, it returns the fixed value 11.
    private val zipCodeCount: Int
        get() {
            if (!rawMappedItems.containerHasItems()) {
                return 11
            }
            if (rawMappedItems != null) {
                val result = ArrayList<String>()
                for (item in rawMappedItems!!) {
                    if (item.zipCode != null) {
                        result.add(item.zipCode!!)
                    }
                }
                val distinctZips = result.distinct()
                return distinctZips.size
            }
            return 0
        }

    // Replaces the raw items with a new container built from the properties and schools, and drops
    // the cache. The server total is kept only if a mappable home came back. With trackHomeUpdate,
    // it sets or removes the zero-results tag, and the last update time moves only when items
    // exist.
    private fun updateManagerData(properties: PropertyInfoContainer?,
                                          schools: SchoolInfoContainer?,
                                          totalHomesAvailableOnServerCount: Int,
                                          searchResultCount: SearchResultCount?,
                                          trackHomeUpdate: Boolean) {
        // Update our counts & data
        mappableItemsCache = null

        rawMappedItems = SchoolMappableItemBuilder()
            .setProperties(properties)
            .setSchools(schools)
            .build()

        // The total stays 0 unless at least one home came back, so an empty result reports 0
        // whatever totalHomesAvailableOnServerCount says.
        this.totalHomesAvailableOnServerCount = 0
        // Also overwrites displayedSearchResultCounts through the setter.
        searchResultCounts = searchResultCount
        val firstHome = this.firstHome
        if (firstHome != null) {
            this.totalHomesAvailableOnServerCount = totalHomesAvailableOnServerCount
            // The first mappable home's city and state become the search location tags.
            urbanAirshipLocationTagManager.updateSearchLocationTags(firstHome.city, firstHome.state)
        }
        // The zero-results tag is set or cleared only when trackHomeUpdate is true.
        if (trackHomeUpdate) {
            if (firstHome == null) {
                urbanAirshipTagManager.tag(UrbanAirshipTags.SEARCH_ZERO_RESULTS)
            } else {
                urbanAirshipTagManager.untag(UrbanAirshipTags.SEARCH_ZERO_RESULTS)
            }
        }
        if (rawMappedItems.containerHasItems()) {
            homesUpdateLastTime = System.currentTimeMillis()
        }
    }

    // The activity must be a MainTabActivity, as the cast requires. It checks top-level
    // SearchTabContainerFragments, then those one level down inside added NavHostFragments, and
    // returns true at the first one that reports its map visible.
    fun isMapVisible(activity: Activity?): Boolean {
        val fragmentManager = (activity as MainTabActivity).supportFragmentManager
        val fragments = fragmentManager.fragments
        if (fragments.isEmpty()) {
            return false
        }
        for (fragment in fragments) {
            if (fragment is SearchTabContainerFragment) {
                if ( fragment.isMapVisible()) {
                    return true
                }
            } else if (fragment is NavHostFragment) {
                if (fragment.isAdded) {
                    val fragmentList = fragment.childFragmentManager.fragments
                    if (fragmentList.isEmpty()) {
                        continue
                    }
                    for (childFragment in fragmentList) {
                        if (childFragment is SearchTabContainerFragment) {
                            if (childFragment.isMapVisible()) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    // Applies a resolved location to the filter, the map state and analytics. First the regions
    // are updated: a result that is null or has id -1 or 0 clears regions (a semantic result then
    // adds each of its regions), while a real region id is added by its match text and stored.
    // Then lastRect is chosen, and either the address path loads the returned properties directly,
    // or the region and semantic path sets bounds and starts a homes update. It ends by logging
    // analytics, notifying listeners of success and saving the filter description to disk.
    fun handleLocationLookupResult(
        lookupResult: ILocationLookupResult?,
        propertyInfos: PropertyInfoContainer? = null,
        query: String?,
        isMapVisible: Boolean,
        activity: Activity?,
        addToRecentSearch: Boolean = true,
        zoomToResult: Boolean = false,
        isFromHomeLookup: Boolean = propertyInfos != null
    ) {
        val filter = searchFilterManager.filter
        // A home lookup (by default: one that came with properties) is what marks an address
        // search; this flag later picks between the address branch and the region or semantic branch.
        isAddressSearch = isFromHomeLookup // do we have properties

        // get the result
        val semanticResult = lookupResult as? SemanticQueryUnderstandingResult

        // copy of the region id to region name map
        val currentRegionMap = _regionIdLookupResult.value.toMutableMap()

        // handle the event base on the response type
        if (lookupResult == null || lookupResult.regionId == -1 || lookupResult.regionId == 0) {
            // Region ids -1 and 0 both mean no real region here; a semantic result is handled
            // inside this block.
            if (semanticResult == null) {
                // A result that is not from an address search and has region id 0 clears the chips
                // and regions, and is recorded as a recent search.
                if (!isAddressSearch && lookupResult != null && lookupResult.regionId == 0) {
                    MapSearchRepository.getInstance().clearChips()
                    clearRegions() // clear the region/rect
                    filter.clearRegions()
                    MapSearchRepository.getInstance().updateLastSearch(query, addToRecentSearch)
                } else if (isAddressSearch) {
                    // An address search drops the filter's regions and clears the natural language
                    // pill.
                    filter.clearRegion()
                    filter.clearRegions()
                    nlsQuery.postValue(null)
                }
            } else {
                // symantic region succeeded, clear all regions
                MapSearchRepository.getInstance().clearChips(true)
                // A semantic result clears the chips and all stored rects before its own regions
                // are added.
                clearRegions()
                filter.clearRegions()
                var regionCount = 1

                // A region already in the filter under the same name with a value is skipped. Each
                // other region is added unless this is a zoom-to result; its rect is stored and
                // activated, and each addition is tracked with a running count starting at 1.
                for ((regionId, geoRegion, regionName, _, rect) in semanticResult.regions) {
                    if (filter.regions.containsKey(regionName) && filter.regions[regionName] != null) {
                        // region is present and correct. Skip
                        continue
                    }

                    // Checked before each addition, so a filter already holding 5 regions is
                    // pruned before it grows.
                    handleMultiRegionCountError(filter)

                    // point regions are not added to the filter
                    if (!zoomToResult) {
                        // An unknown region type number gives null from forNumber, and the
                        // RegionType is then built with null fields.
                        filter.addRegion(regionName, regionId, LocationLookup.RegionType.forNumber(geoRegion)
                            .let { RegionType(it?.number, it?.name) })
                    }
                    // set bounds here. So if we have more then one region. We have the array ready.
                    regionIdToRect[regionId] = rect
                    setRegionsRectMap(activeRegionIds + regionId)

                    // map of region Ids to region names
                    currentRegionMap[regionId] = regionName

                    // track region added
                    UIRealEstateInjectors.get(com.galvedex.android.util.App.application).reuiAnalyticsInterface
                        .trackSearchBoxRegionAdded(
                            regionId, regionCount++, HomeSearchFilterAnalyticsUtil.getAnalyticsCustomDimensions(
                                filter
                            ),
                            application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
                            isMapVisible
                        )
                }
            }
        } else {
            // a single region was looked up
            val matchText = lookupResult.matchText ?: query
            // A region already in the filter under this text with a value is not added again, but
            // its rect is still stored below.
            if (!filter.regions.containsKey(matchText) || filter.regions[matchText] == null) {
                // keep the regions of the current natural language search
                if (nlsQuery.value != null) {
                    // The current filter regions are copied in as id to name, so the emitted map
                    // keeps them next to the new region.
                    currentRegionMap.putAll(filter.regions.mapNotNull { entry ->
                        entry.value?.let { Pair(it.regionId, entry.key) }
                    })
                }
                // Read before addRegion, so analytics count only names that are newly added.
                val isRegionKnown = filter.regions.containsKey(matchText)
                currentRegionMap[lookupResult.regionId] = matchText ?: ""
                handleMultiRegionCountError(filter)
                // Change tracking is reset so that it records only the regions.
                filter.paramsChangedSinceLastUpdate.clear()
                filter.setRegionsParamsChangedSinceLastUpdate()
                // Without a match text or region type, the region is not added to the filter,
                // although it still goes into the region map.
                if (matchText != null && lookupResult.regionType != null) {
                    filter.addRegion(matchText, lookupResult.regionId, lookupResult.regionType!!)
                }

                // track region added
                if (!isRegionKnown) {
                    UIRealEstateInjectors.get(com.galvedex.android.util.App.application).reuiAnalyticsInterface
                        .trackSearchBoxRegionAdded(
                            lookupResult.regionId, filter.regions.size,
                            HomeSearchFilterAnalyticsUtil.getAnalyticsCustomDimensions(filter),
                            application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
                            isMapVisible
                        )
                }
            }

            // store or refresh the region for later lookups
            if (matchText != null) {
                // A fresh lookup with a type and rect is stored for the stored-region path in
                // sendLocationSearchRequest. A stored one only has touchRegion called.
                if (lookupResult is LocationLookupResult) {
                    if (lookupResult.regionType != null && lookupResult.zGeoRect != null) {
                        regionPersistenceManager.storeRegion(
                            lookupResult.regionId, lookupResult.regionType!!, matchText, lookupResult.zGeoRect!!
                        )
                    }
                } else if (lookupResult is StoredLocationLookupResult) {
                    regionPersistenceManager.touchRegion(lookupResult.regionId)
                }
            }
        }

        if (lookupResult != null) {
            // A real region with a rect becomes active, so zGeoRectUnion includes it.
            if (lookupResult.regionId != -1 && lookupResult.regionId != 0 && lookupResult.zGeoRect != null) {
                regionIdToRect[lookupResult.regionId] = lookupResult.zGeoRect!!
                setRegionsRectMap(activeRegionIds + lookupResult.regionId)
            }

            // A semantic result with regions, or a near-me result, keeps its own rect. A result
            // that is not from an address search and has a nonzero region id takes the union of
            // active regions, which also replaces its own rect. Anything else keeps its own rect.
            if (semanticResult != null && (semanticResult.hasRegions() || semanticResult.nearMe)) {
                lastRect = lookupResult.zGeoRect
            } else if (!isAddressSearch && lookupResult.regionId != 0) {
                // use the union of all region rects
                lookupResult.zGeoRect = zGeoRectUnion
                lastRect = zGeoRectUnion
                nlsQuery.postValue(null)

                filter.resetVisibleRegionIds()
            } else {
                lastRect = lookupResult.zGeoRect
            }
        }

        // Defaults for analytics; only a semantic result can mark the search as partially
        // understood.
        var regionUnderstoodType = SearchResultUnderstoodType.FULLY_UNDERSTOOD
        var nlsUnderstoodFilters: String? = null
        var searchSelectionIndex = -1

        if (isAddressSearch) {
            // An address result drops every stored region rect, so the union then falls back to
            // the filter's clip, school or commute data.
            regionIdToRect.clear()
            // A missing lookup counts as one home available.
            val totalHomesAvailableOnServerCount = lookupResult?.totalHomesAvailableOnServerCount ?: 1
            val searchResultCount = createSearchResultCount(
                totalHomesAvailableOnServerCount, propertyInfos
            )

            updateManagerData(
                properties = propertyInfos,
                schools = null,
                totalHomesAvailableOnServerCount = totalHomesAvailableOnServerCount,
                searchResultCount = searchResultCount,
                trackHomeUpdate = true
            )

            // Set the listing category filter based on the home results
            if (buildInfo.app == com.galvedex.android.info.App.RENTALS || !filter.isIncludeForSale) {
                // Rentals builds, and searches that exclude for-sale homes, use all categories.
                filter.listingCategoryFilter = ListingCategoryFilter.ALL
            } else {
                // createSearchResultCount stores the category opposite to the first home's, and
                // this check inverts it again, so the filter matches the first home. A non-MLS
                // first home gives NONMLS; any other first home, or none, gives MLS.
                val listingCategoryCounts = searchResultCount.listingCategoryCounts
                val listingCategory = listingCategoryCounts?.get(0)?.listingCategory
                filter.listingCategoryFilter = if (listingCategory === ListingCategory.NONMLS) {
                    ListingCategoryFilter.MLS
                } else {
                    ListingCategoryFilter.NONMLS
                }
            }

            synchronized(homeUpdateListenerList) {
                // Address searches end with success code 0 and the home lookup flag set, without
                // any property request.
                homeUpdateListenerList.forEach { it.onHomesUpdateEnd(0, centerMapOnResults = false, isFromHomeLookup = true) }
            }

            // set the searchBounds
            lookupResult?.zGeoRect?.let { searchBounds ->
                filter.setBounds(searchBounds)
            }
        } else { // region or semantic search
            if (lookupResult != null) {
                // A full or partial semantic result sets the pill text, or a point-region chip for
                // zoom-to results that have a query, and stores the text on the filter.
                if (semanticResult?.semanticResultStatus == SemanticResultStatus.FULL_RESOLUTION || semanticResult?.semanticResultStatus == SemanticResultStatus.PARTIAL_RESOLUTION) {
                    val displayText = semanticResult.getFhaCompliantDisplayText(
                        lookupResult.matchText, SuggestedSearchesManager.getInstance().isFromJumpBackIn()
                    )
                    if (zoomToResult && query != null) {
                        MapSearchRepository.getInstance().singleItemChip.postValue(
                            ChipData(
                                query, ChipData.POINT_REGION, ChipDataType.POINT_REGION
                            )
                        )
                    } else {
                        nlsQuery.postValue(displayText)
                    }
                    SearchFilterManager.getInstance().filter.nlsQuery = displayText
                    // viewLatitudeDelta is only used for "What’s Near Me" queries
                    SearchFilterManager.getInstance().filter.viewLatitudeDelta =
                        if (semanticResult.nearMe) semanticResult.viewLatitudeDelta ?: 0.0 else 0.0
                }
                // Runs only when all region info is present and the result has a rect.
                if (filter.hasAllRegionInfo && lookupResult.zGeoRect != null) {
                    // we are not coming from jump back in, add this search
                    if (semanticResult == null && !SuggestedSearchesManager.getInstance().isFromJumpBackIn()) {
                        MapSearchRepository.getInstance()
                            .updateLastSearch(lookupResult.matchText ?: query, addToRecentSearch, regionIds = listOf(lookupResult.regionId))
                    }

                    if (!zoomToResult) {
                        coroutineScope.launch {
                            _regionIdLookupResult.emit(HashMap(currentRegionMap))
                        }
                    }

                    // For example, a result with no real region id and at most one emitted region
                    // sets the filter bounds directly. A real region id clears the natural
                    // language query and starts an update for its rect, unless an unbound search
                    // applies.
                    if ((lookupResult.regionId == -1 || lookupResult.regionId == 0) && (_regionIdLookupResult.value.size <= 1 && !zoomToResult)) {
                        SearchFilterManager.getInstance().filter.setBounds(lookupResult.zGeoRect)
                    } else {
                        SearchFilterManager.getInstance().filter.nlsQuery = null
                        if (zoomToResult && query != null && query.isNotEmpty() && semanticResult == null) {
                            MapSearchRepository.getInstance().singleItemChip.postValue(
                                ChipData(
                                    query, ChipData.POINT_REGION, ChipDataType.POINT_REGION
                                )
                            )
                        }
                        // Unbound use cases only set bounds; the filter's later update is not
                        // started here.
                        if (isUnboundSearchEnabled && filter.isUnboundSearchUseCase) {
                            SearchFilterManager.getInstance().filter.setBounds(lookupResult.zGeoRect)
                        } else {
                            lookupResult.zGeoRect?.let { updateHomesInBackground(it, it.googleMapsZoomLevel, false) }
                        }
                    }
                    SearchFilterManager.getInstance().filter.setRegionsBounds(lookupResult.zGeoRect)
                }

                if (semanticResult != null) {
                    if (!SuggestedSearchesManager.getInstance().isFromJumpBackIn()) {
                        MapSearchRepository.getInstance().updateLastSearch(
                            semanticResult.getFhaCompliantDisplayText(lookupResult.matchText ?: query),
                            regionIds = semanticResult.regions.map { it.regionId })
                    }

                    // Unbound use cases start no update here. Otherwise the filter's bounds are
                    // searched, and a filter without bounds is reported as a location that cannot
                    // be found.
                    if (isUnboundSearchEnabled && filter.isUnboundSearchUseCase) {
                        // unbound search: no explicit homes update here
                    } else {
                        SearchFilterManager.getInstance().filter.bounds?.let { searchBounds ->
                            updateHomesInBackground(searchBounds, searchBounds.googleMapsZoomLevel, false)
                        }
                            ?: cannotFindLocation(lookupResult.matchText ?: "")
                    }

                    if (semanticResult.semanticResultStatus != SemanticResultStatus.FULL_RESOLUTION) {
                        regionUnderstoodType = SearchResultUnderstoodType.PARTIALLY_UNDERSTOOD
                    }
                    nlsUnderstoodFilters = semanticResult.understoodFilters
                    analytics.trackNLSSearch(activity)
                }
            }
        }

        // A search counts as coming from suggestions when it came from autocomplete, recent
        // searches or suggested searches.
        val handplayinterface = SuggestedSearchesManager.getInstance()
        val isFromSuggestions = handplayinterface.isFromAutocompleteSuggestions || handplayinterface.isFromRecentSearch || handplayinterface.isFromSuggestedSearch
        // Direct submissions are tracked with their match text. Suggestion picks look up the
        // selection index, which otherwise stays -1.
        if (lookupResult != null && !isFromSuggestions) {
            analytics.trackSearchBoxSubmit(if (query == null) "" else query, lookupResult.matchText)
        } else if (query != null) {
            searchSelectionIndex = SuggestedSearchesManager.getInstance().getSelectionIndex(query)
        }

        if (query != null) {
            analytics.trackSearchBoxResult(
                SearchResultSourceType.getValue(
                    handplayinterface.isFromAutocompleteSuggestions,
                    handplayinterface.isFromRecentSearch,
                    handplayinterface.isFromSuggestedSearch
                ),
                searchSelectionIndex,
                userEnteredText ?: query,
                lookupResult?.matchText,
                regionUnderstoodType,
                nlsUnderstoodFilters
            )
            // userEnteredText is used for one result event only.
            userEnteredText = null
        }

        // alert the listeners
        if (lookupResult != null) {
            synchronized(homeUpdateListenerList) {
                homeUpdateListenerList.forEach { it.onHomesLocationSearchSuccess(lookupResult, propertyInfos) }
            }
        }

        // update the Filter search name
        filter.description = if (query == null) "" else query
        // Saved after the description is set, so the saved filter carries the query.
        SearchFilterManager.getInstance().saveFilterToDisk()
    }

    // Maps the details API school to a SchoolInfo. Unknown levels are dropped, an unknown type
    // becomes null, and a missing rating becomes -1.
    fun getSchoolMapItem(school: RetrofitSchoolDetailsApi.SchoolDetailsDetails): SchoolMapItem? {

        val schoolLevels =
            school.schoolLevels.mapNotNull {
                when (it) {
                    RetrofitSchoolDetailsApi.MobileSchoolLevel.ELEMENTARY -> SchoolInfo.SchoolLevel.ELEMENTARY
                    RetrofitSchoolDetailsApi.MobileSchoolLevel.MIDDLE -> SchoolInfo.SchoolLevel.MIDDLE
                    RetrofitSchoolDetailsApi.MobileSchoolLevel.HIGH -> SchoolInfo.SchoolLevel.HIGH
                    else -> null
                }
            }

        val schoolType = when (school.schoolType) {
            RetrofitSchoolDetailsApi.MobileSchoolType.PUBLIC -> SchoolInfo.SchoolType.PUBLIC
            RetrofitSchoolDetailsApi.MobileSchoolType.PRIVATE -> SchoolInfo.SchoolType.PRIVATE
            RetrofitSchoolDetailsApi.MobileSchoolType.CHARTER -> SchoolInfo.SchoolType.CHARTER
            else -> null
        }

        val schoolInfo = SchoolInfo(
            school.latitude,
            school.longitude,
            school.schoolId,
            school.schoolName,
            school.link,
            school.grades,
            null,
            school.gsRating ?: -1,
            schoolType
        )

        return SchoolMapItem.getNewSchoolMapItem(schoolInfo)

    }

    // Non-school searches send null. For a school search, a saved school or district search picks
    // that subtype, and anything else gives UNKNOWN__.
    fun getSchoolSubtype(
        isSchoolSearch: Boolean,
        selectedSearch: RecentSearchInfo?
    ): SearchAssistanceSchoolSubtype? {
        return if (!isSchoolSearch) null
        else when (selectedSearch?.type) {
            RecentSearchType.SCHOOL -> SearchAssistanceSchoolSubtype.SCHOOL
            RecentSearchType.SCHOOL_DISTRICT -> SearchAssistanceSchoolSubtype.SCHOOL_DISTRICT
            else -> SearchAssistanceSchoolSubtype.UNKNOWN__
        }
    }

    // Sets the search type: natural for semantic searches, otherwise school or district depending
    // on which ids are present. It then requests school details. With no ids and no semantic flag,
    // it returns without a request.
    private fun handleSchoolSearch(
        schoolIds: List<Int>?,
        schoolDistrictIds: List<Int>?,
        schoolDistrictLocation: ZGeoPoint? = null,
        matchText: String?,
        viewLatitudeDelta: Double?,
        activity: Activity,
        isMapVisible: Boolean = this.isMapVisible(activity),
        isFromSemanticSearch: Boolean = false
    ) {
        val currFilter = SearchFilterManager.getInstance().filter

        currFilter.searchTypeText = when {
            isFromSemanticSearch -> HomeSearchFilter.SearchTypeText.NATURAL

            !schoolIds.isNullOrEmpty() -> HomeSearchFilter.SearchTypeText.SCHOOL

            !schoolDistrictIds.isNullOrEmpty() -> HomeSearchFilter.SearchTypeText.SCHOOL_DISTRICT

            else -> return
        }

        // District ids are sent only when schoolIds is null, so an empty, non-null school list
        // also drops them.
        schoolDetailsApi.getDetails(
            SchoolDetailsApi.SchoolDetailsApiInput(
                schoolIds = schoolIds,
                schoolDistrictIds = if (schoolIds != null) null else schoolDistrictIds,
            ),
            SchoolSearchApiCallback(
                activity,
                this,
                matchText,
                isMapVisible,
                viewLatitudeDelta,
                schoolDistrictLocation,
            )
        )
    }

    // Requests details by school ids, or by the district id when the list is empty; an empty list
    // with district id -2 fetches nothing. The first school found replaces all school search
    // items, and the listener is told that the update ended and given the school's attendance
    // zone. Otherwise the first district's zone is passed on.
    fun updateSchoolSearchMapItems(
        schoolIds: List<Int>,
        schoolDistrictId: Int,
        listener: HomeUpdateManagerListener
    ) {
        // Nothing to look up without school ids or a school district id
        if (schoolIds.isEmpty() && schoolDistrictId == -2) {
            return
        }

        schoolDetailsApi.getDetails(
            if (schoolIds.isNotEmpty())
                SchoolDetailsApi.SchoolDetailsApiInput(schoolIds = schoolIds, schoolDistrictIds = null)
            else
                SchoolDetailsApi.SchoolDetailsApiInput(
                    schoolIds = null,
                    schoolDistrictIds = listOf(schoolDistrictId)
                ),
            object : SchoolDetailsApi.ISchoolDetailsApiCallback {
                override fun onApiCallStart(input: SchoolDetailsApi.SchoolDetailsApiInput) {
                    // no-op
                }

                override fun onApiCallEnd(
                    input: SchoolDetailsApi.SchoolDetailsApiInput,
                    response: ApiResponse<Response<RetrofitSchoolDetailsApi.SchoolDetails>, SchoolDetailsApi.SchoolDetailsApiError>?
                ) {
                    response?.response?.body()?.let { body ->
                        body.schools?.firstOrNull()?.let { school ->
                            ZLog.debug("School result found: $school")
                            val schoolMapItem = getSchoolMapItem(school)
                            schoolSearchMapItems = MappableItemContainer(listOf(schoolMapItem))
                            listener.onHomesUpdateEnd(0, false)
                            listener.updateBounds(school.attendanceZoneArea)
                        } ?: run {
                            body.schoolDistricts?.firstOrNull()?.let { schoolDistrict ->
                                listener.updateBounds(schoolDistrict.attendanceZoneArea)
                            }
                        }
                    } ?: ZLog.error("SchoolDetailsApi school response is null.")
                }
            }
        )
    }

    // Clears the items and counts, sets the zero-results tag, then tells listeners code 307 with
    // map centering on.
    private fun cannotFindLocation(query: String) {
        analytics.trackFailedLocationSearchEvent()
        telemetry.logEvent(Telemetry.Event("cannotFindLocation", hashMapOf("query" to query)))

        updateManagerData(
            properties = null,
            schools = null,
            totalHomesAvailableOnServerCount = 0,
            searchResultCount = null,
            trackHomeUpdate = true,
        )

        synchronized(homeUpdateListenerList) {
            homeUpdateListenerList.forEach {
                it.onHomesUpdateEnd(
                    errorCode = 307,
                    centerMapOnResults = true,
                    isFromHomeLookup = false
                )
            }
        }
    }

    private fun createHomeLookupApiInput(
        zpids: Array<Int>,
        currentFilter: HomeSearchFilter
    ): HomeLookupApi.HomeLookupApiInput {
        // The debug rules filter is sent only when it is enabled on a for-sale search.
        val debugRulesFilter =
            if (currentFilter.debugRulesFilter != null && currentFilter.debugRulesFilter!!.isEnabled
                && currentFilter.isIncludeForSale
            ) {
                currentFilter.debugRulesFilter
            } else null

        return HomeLookupApi.HomeLookupApiInput(
            zpidList = zpids,
            sortOrder = SortOrderUtil.getServerSortOrder(),
            satelliteViewFilters = satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters(),
            debugRulesFilter = debugRulesFilter,
            enableRestrictedListings = enableRestrictedListings
        )
    }

    private fun createHomeLookupApiInputRentalCommunity(
        buildingId: String,
        locationInput: HomeLookupApi.LocationInput
    ): HomeLookupApi.HomeLookupApiInput {
        // buildingId must parse as a Long for the building input to be built.
        val buildingInput = arrayOf(
            HomeLookupApi.BuildingInput(
                buildingId = buildingId.toLong(),
                location = locationInput
            )
        )

        return HomeLookupApi.HomeLookupApiInput(
            zpidList = null,
            sortOrder = SortOrderUtil.getServerSortOrder(),
            satelliteViewFilters = satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters(),
            buildings = buildingInput,
        )
    }

    // A point result for a home or community: region id 0 with an unknown type, a point rect at
    // the coordinates, and one home available, so handleLocationLookupResult treats it as having
    // no real region.
    fun createLocationLookupResult(
        latitude: Double,
        longitude: Double
    ): LocationLookupResult {
        val result = LocationLookupResult(0, "")

        result.zGeoRect = ZGeoPoint.toPointZGeoRect(
            latitude,
            longitude
        )

        val region = LocationLookup.Region.newBuilder()
            .setRegionId(0)
            .setRegionType(LocationLookup.RegionType.unknown).build()

        result.setRegion(region)
        result.setTotalHomesAvailableOnServerCount(1)

        return result
    }

    private fun updateLastSearchInfoFromAutoCompleteResult(query: String): Boolean {
        val item = SuggestedSearchesManager.getInstance().getSearchAutocompleteInfo(query)

        return updateLastSearchInfo(item)
    }

    // Address, region and rental community results supply state, city and zip. Any other type
    // returns false and changes nothing.
    private fun updateLastSearchInfoFromZGGraph(node: QueryUnderstandingQuery.Result): Boolean {
        val info = when (node.__typename) {
            SearchResponseTypeName.ADDRESS.typeName -> {
                node.onSearchAssistanceAddressResult?.run {
                    SearchResultInfo(
                        state,
                        city,
                        zipCode
                    )
                }
            }

            SearchResponseTypeName.REGION.typeName -> {
                node.onSearchAssistanceRegionResult?.run {
                    SearchResultInfo(
                        state,
                        city,
                        zipCode
                    )
                }
            }

            SearchResponseTypeName.RENTAL_COMMUNITY.typeName -> {
                node.onSearchAssistanceRentalCommunityResult?.run {
                    SearchResultInfo(
                        state,
                        city,
                        zipCode
                    )
                }
            }

            else -> null
        }

        return updateLastSearchInfo(info)
    }

    // Copies the view state, city and zip, including null values, and reports whether anything was
    // applied.
    private fun updateLastSearchInfo(searchResultInfo: SearchResultInfo?): Boolean {
        if (searchResultInfo == null) {
            return false
        }

        lastSearchState = searchResultInfo.viewState
        lastSearchCity = searchResultInfo.viewCity
        lastSearchZip = searchResultInfo.viewZip

        return true
    }

    // Edits the result of copy() when there is one, or the live filter otherwise, then sets it.
    // Clearing the clip region also resets the school info.
    fun setPicassoClipRegion(picassoClipRegion: ZGeoClipRegion?) {
        val currFilter = searchFilterManager.filter.copy() ?: searchFilterManager.filter
        currFilter.clipRegion = picassoClipRegion
        if (picassoClipRegion == null) {
            currFilter.resetSchoolInfo()
        }
        searchFilterManager.setFilter(currFilter)
    }

    // Drops the single region, all named regions and the saved search id.
    fun clearFilterRegion() {
        val currFilter = searchFilterManager.filter.copy() ?: searchFilterManager.filter
        currFilter.clearRegion()
        currFilter.regions.clear()
        currFilter.subscriptionId = null
        searchFilterManager.setFilter(currFilter)
    }

    // Also empties the school search items.
    fun clearPicassoRegion() {
        val currFilter = searchFilterManager.filter.copy() ?: searchFilterManager.filter
        currFilter.clipRegion = null
        currFilter.resetSchoolInfo()
        schoolSearchMapItems = MappableItemContainer()
        searchFilterManager.setFilter(currFilter)
    }

    /**
     * Only clears data needed for school search
     */
    fun clearSchoolRegion() {
        val currFilter = searchFilterManager.filter.copy() ?: searchFilterManager.filter
        currFilter.setSchoolFragmentIds(null)
        currFilter.resetSchoolInfo()
        schoolSearchMapItems = MappableItemContainer()
        searchFilterManager.setFilter(currFilter)
    }

    // Totals are kept in preferences so they survive restarts until the next construction reports
    // them.
    private val homesCacheHits: Int
        get() = PreferenceUtil.getInt(R.string.pref_key_cache_hits_count, 0)

    private val totalHomesDownloadedCount: Int
        get() = PreferenceUtil.getInt(R.string.pref_key_total_homes_downloaded_count, 0)

    private fun incrementHomeCacheHit(increment: Int) {
        PreferenceUtil.setInt(
            R.string.pref_key_cache_hits_count,
            homesCacheHits + increment
        )
    }

    private fun incrementTotalHomesDownloaded(increment: Int) {
        PreferenceUtil.setInt(
            R.string.pref_key_total_homes_downloaded_count,
            totalHomesDownloadedCount + increment
        )
    }

    // Launched, so pageParams is replaced some time later, and any page number or totals set on
    // the old object before then are lost.
    private fun setMapDotCountSplit() {
        coroutineScope.launch {
            //NOTE: using this paramter as count of dots on map at once which is used for pageParams
            val dotCount =
                moMapDotsUseCase.maximumPropertyCount()
            pageParams =
                PageParams(
                    dotCount,
                    1,
                )
        }
    }

    // Sends nothing when both totals are zero. Otherwise it logs both totals and resets them to
    // zero.
    private fun trackCacheHitsAndClear() {
        val userConfigHits = homesCacheHits

        val totalHomesDownloaded = totalHomesDownloadedCount

        if(userConfigHits == 0 && totalHomesDownloaded == 0) {
            return
        }

        val map: MutableMap<String, Int> = HashMap()
        map["CacheHits"] = userConfigHits
        map["HomesDownloaded"] = totalHomesDownloaded
        telemetry.logEvent(Telemetry.Event("HomesCache", map))
        PreferenceUtil.setInt(R.string.pref_key_cache_hits_count, 0)
        PreferenceUtil.setInt(R.string.pref_key_total_homes_downloaded_count, 0)
    }

    // Assumes one page holding pageSize properties until a response updates the paging; for
    // example, 75 per page gives page 1 of 1 with 75 properties.
    fun resetPageNumber() {
        pageParams.pageNum = 1
        pageParams.maxPage = 1

        pageParams.totalPropertyCount = pageParams.pageSize

        pageParams.totalSchoolCount = 0
    }

    // Keys read by getHomeUpdateGetZRect and by the query understanding inputs; all three values
    // come from the screen-width based filters.
    private fun getSatelliteStreetviewParams(): Map<String, String> {
        return satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters().run {
            mapOf(
                "satSize" to this.satelliteImageSize,
                "svSize" to this.streetViewSize,
                "satZoom" to this.satelliteZoomLevel.toString()
            )
        }
    }

    // Empty until a response has supplied an id.
    override val requestId: String
        get() {
        return Companion.REQUEST_ID.orEmpty()
    }

    override fun isInvalidZoom(zoomLevel: Int): Boolean {
        return zoomLevel.isInvalidZoom()
    }

    /**
     * @return true if the zoom is invalid or no high level filters are on.
     */
    fun noResultsAvailable(zoom: Int): Boolean {
        // For example, zoom 12 with no high-level filters gives true, and zoom 12 with one filter
        // on gives false. Zoom 999 always gives true.
        val noFiltersOn = searchFilterManager.filter.highLevelFiltersOnCount() == 0
        return isInvalidZoom(zoom) || noFiltersOn
    }

    // Clears the items and tells listeners only for an invalid zoom, a valid multi-region filter,
    // or no listing type filters; counts go to zero only in the last case. In every other case it
    // does nothing.
    fun setNoResults(zoom: Int) {
        val searchFilter = searchFilterManager.filter
        val listingTypeFiltersOff =
            searchFilter.highLevelFiltersOnCount() == 0
        val validRegion = searchFilter.isValidMultiRegion

        if (isInvalidZoom(zoom) || validRegion || listingTypeFiltersOff) {

            // A zoom below 6 is logged; zoom 999 is cleared without a log.
            if (zoom < 6) {
                ZLog.info("updateHomesInbackground() called with less than useful zoom=$zoom")
            }
            maybeSetHomesToZero(listingTypeFiltersOff)

            rawMappedItems = null
            mappableItemsCache = null

            synchronized(homeUpdateListenerList) {
                homeUpdateListenerList.forEach { it.onHomesUpdateClear() }
            }
            return
        }
    }

    private fun maybeSetHomesToZero(noFiltersOn: Boolean) {
        if (noFiltersOn) {
            ZLog.info("updateHomesInbackground() called with no listing type filters turned on")
            totalHomesAvailableOnServerCount = 0
            searchResultCounts = null
        }
    }

    private fun handleSpellCorrection(
        isSpellCorrected: Boolean?,
        unCorrectedQuery: String?,
        correctedQuery: String?
    ) {
        // The filter flag is true only for an explicit true, and the listener, if there is one,
        // gets false for null.
        searchFilterManager.filter.showSpellCorrectionMessage = isSpellCorrected == true

        spellCorrectionListenerList?.onQueryCorrected(
            unCorrectedQuery,
            correctedQuery,
            isSpellCorrected ?: false
        )
    }

    private fun lookupBuildingForId(
        address: String, buildingId: Long, lat: Double, lon: Double
    ) {
        val locationInputs = HomeLookupApi.LocationInput(lat, lon)
        val buildingInputs = arrayOf(HomeLookupApi.BuildingInput(buildingId, locationInputs))

        // Positional input: no zpids, no debug rules, and the single building with its location.
        val homeLookupApiInput = HomeLookupApi.HomeLookupApiInput(
            null,
            SortOrderUtil.serverSortOrder,
            null,
            satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters(),
            null,
            buildingInputs
        )

        val homeUnit = MappableItemLookupResult(lat, lon)
        homeUnit.buildingId = buildingId.toString()

        HomeLookupApiController.callHomeLookupV3(
            homeLookupApiInput,
            HomeListLookupV3Callback(homeUnit, address),
            true
        )
    }

    private fun lookupHomeForZpid(address: String, zpid: Long, lat: Double, lon: Double) {
        // toInt keeps the low 32 bits of the Long zpid.
        val homeLookupApiInput = HomeLookupApi.HomeLookupApiInput(
            zpidList = arrayOf(zpid.toInt()),
            sortOrder = SortOrderUtil.serverSortOrder,
            satelliteViewFilters = satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters(),
            debugRulesFilter = getDebugRulesFilter(),
            enableRestrictedListings = enableRestrictedListings
        )

        HomeLookupApiController.callHomeLookupV3(
            homeLookupApiInput,
            HomeListLookupV3Callback(MappableItemLookupResult(zpid.toInt(), lat, lon), address),
            true
        )
    }

    // Carries the lookup result and the typed address to the end of a home lookup. Errors are only
    // logged. If a response without error has no container, isFromHomeLookup defaults to false and
    // the result is handled as a region-style one.
    private inner class HomeListLookupV3Callback(
        private var locationLookupResult: ILocationLookupResult?,
        private var address: String
    ) :
        HomeLookupApi.IHomeLookupApiV3Callback {

        override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput) {
        }

        override fun onApiCallEnd(
            input: HomeLookupApi.HomeLookupApiInput,
            response: ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError>?
        ) {

            // Success resets paging and applies the properties, with no activity and the map
            // treated as not visible.
            if (response != null && response.error == null) {
                val propertyInfoContainer = response.response

                resetPageNumber()
                handleLocationLookupResult(
                    locationLookupResult,
                    propertyInfoContainer,
                    address,
                    false,
                    null
                )

            } else {
                response?.error?.let {
                    ZLog.warn("HomeListLookup Error: ${it.errorMsg}")
                }
            }
        }
    }

    // The category list holds a single entry with count 0; totalMatch is only logged and passed
    // through.
    private fun createSearchResultCount(totalMatch: Int, properties: PropertyInfoContainer?): SearchResultCount {
        ZLog.debug("totalMatch $totalMatch should always be 1")
        var countPFUPropertiesResponsePropertyCategory = ListingCategory.NONMLS
        if (properties != null && properties.size() >= 1) {
            val firstPropertyInfo = properties.iterator().next()
            if (firstPropertyInfo?.isHome == true && firstPropertyInfo.homeInfo?.propertyDisplayRules != null) {
                if (firstPropertyInfo.homeInfo?.propertyDisplayRules?.listingCategory == ListingCategory.NONMLS) {
                    countPFUPropertiesResponsePropertyCategory = ListingCategory.MLS
                }
            }
        }
        return SearchResultCount(
            totalMatch,
            null,
            listOf(ListingCategoryCount(0, countPFUPropertiesResponsePropertyCategory)),
            null,
            0
        )
    }

    // Clears all stored rects but leaves activeRegionIds, so an id whose rect is stored again
    // later counts immediately.
    override fun clearRegions() {
        lastRect = null

        regionIdToRect.clear()
    }

    fun setRegionsRectMap(regionIdsToKeep: Collection<Int>) {
        // Replaces the active set; rects for ids that are dropped stay stored.
        activeRegionIds = regionIdsToKeep.toSet()
    }

    // Only schools selected in the filter are added, and adding one here removes it from the raw
    // items.
    fun addSchoolSearchMapItem(schoolItem: SchoolMapItem) {
        val schoolIds = searchFilterManager.filter.schoolIds
        if (!schoolSearchMapItems.contains(schoolItem)
            && schoolIds.contains(schoolItem.school.schoolId)
        ) {
            schoolSearchMapItems.add(schoolItem)
            rawMappedItems?.remove(schoolItem)
        }
    }

    fun hasRegionData(regionId: Int?): Boolean {
        // ConcurrentHashMap does not accept null keys
        return regionId != null && regionIdToRect.containsKey(regionId)
    }

    // Same rule as createHomeLookupApiInput, applied to the filter manager's filter.
    private fun getDebugRulesFilter(): DebugRulesFilter? {

        val searchFilter = SearchFilterManager.getInstance().filter
        val debugRulesFilter = searchFilter.debugRulesFilter
        return if (debugRulesFilter != null && debugRulesFilter.isEnabled && searchFilter.isIncludeForSale) {
            searchFilter.debugRulesFilter
        } else null
    }

    private fun setDefaultFilterValuesForNLS(searchFilter: HomeSearchFilter) {
        if (searchFilter.listingCategoryFilter == null) {
            searchFilter.resetListingCategoryFilter()
        }
    }

    // A filter change starts no update here; updates come from explicit calls.
    override fun onFilterChanged(filter: HomeSearchFilter) {
    }

    companion object {
        /**
         * Milliseconds, since waitingForUpdate compares it with System.currentTimeMillis, so 30000
         * is 30 seconds.
         */
        private const val HOME_UPDATE_TIMEOUT: Long = 30000

        /**
         * Shared by every instance and overwritten by each successful response. Outside code can
         * read the id but cannot set it.
         */
        @JvmStatic
        var REQUEST_ID: String? = null
            private set

        /**
         * For example, 5 and 999 are invalid, while 6 and 20 are valid.
         */
        fun Int.isInvalidZoom(): Boolean {
            return this < 6 || this == 999
        }

        val instance: HomeUpdateManager
            /**
             * Goes through the injector on every access, the same as getInstance.
             */
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): HomeUpdateManager {
            return Injector.injector(App.application, HomeUpdateManagerInjector::class.java).homeUpdateManager()
        }
    }
}
