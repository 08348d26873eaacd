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
import com.galvedex.android.hdp.mediastream.ui.SatelliteViewFiltersUtil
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
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class, HomeUpdateManagerInterface::class)
@StabilityInferred(parameters = 0)
class HomeUpdateManager constructor(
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

    private var communicatorViewModel: CommunicatorViewModel? = null
    /**
     * Single add and remove calls are synchronized, but iterating this set requires holding its
     * lock.
     */
    private val homeUpdateListenerList = Collections.synchronizedSet(HashSet<HomeUpdateManagerListener>())
    /**
     * Tasks run one at a time, in submission order.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    private val homesCache: LRUHashMap<Int, Boolean> = LRUHashMap(500)
    private var pageParams = PageParams(75, 1)
    private var zoomFromLastInvalidRequest = -1
    private val _regionIdLookupResult = MutableStateFlow(HashMap<Int, String>())

    /**
     * With no replay or buffer, emit suspends until collectors receive the value, and values
     * emitted with no collectors are lost.
     */
    private val _isNotFhaCompliant: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val isNotFhaCompliant: SharedFlow<Unit> = _isNotFhaCompliant.asSharedFlow()
    // Region IDs and their bounding boxes.
    private val regionIdToRect: ConcurrentHashMap<Int, ZGeoRect> = ConcurrentHashMap()
    /**
     * Resolved on first access, not at construction.
     */
    private val zgGraphQueryUnderstandingApi by lazy {
        Injector.injector(application, HomeUpdateComponent::class.java).zgGraphQueryUnderstandingApi
    }

    private var activeRegionIds: Set<Int> = emptySet()

    val nlsQuery = MutableLiveData<String>()

    // schools search
    internal var schoolSearchMapItems = MappableItemContainer()

    private val loginManager = LoginManager.getInstance()

    companion object {

        val REQUEST_ID: String = "HomesUpdateManager"

        // Zooms below 6 and the 999 placeholder zoom are invalid.
        fun Int.isInvalidZoom(): Boolean {
            // For example, 5 and 999 are invalid, while 6 and 20 are valid.
            return this < 6 || this == 999
        }

        // Every read resolves the manager again through the injector.
        @JvmStatic
        val instance: HomeUpdateManager
            get() = Injector.injector(com.galvedex.android.util.App.application, HomeUpdateManagerInjector::class.java).homeUpdateManager()
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so properties declared below
     * this block, such as searchResultCounts, still hold their defaults while these calls run and
     * are assigned afterwards.
     */
    init {
        setMapDotCountSplit()
        trackCacheHitsAndClear()
    }

    fun searchForLocationInBackground(
        address: String,
        activity: Activity?,
        mapLocation: ZGeoPoint?,
        isSchoolSearch: Boolean,
        spellCheck: Boolean
    ) {
        (activity as? ViewModelStoreOwner)?.let {
            // Only activities that are ViewModelStoreOwners replace the view model; otherwise the
            // previous one is kept.
            communicatorViewModel = ViewModelProvider(it)[CommunicatorViewModel::class.java]
        }

        // This match is trimmed and case-insensitive and only applies with a non-null activity;
        // otherwise the text falls through and is searched as an address.
        if ("zettingz".equals(address.trim(), ignoreCase = true) && activity != null) {
            DebugPreferenceActivity.launch(activity)

            return
        }

        if (address.contains("zettingz:url=")) {
            // For "zettingz:url=abc" the split gives ["zettingz", "abc"]. "zettingz:url=" leaves
            // one part once the trailing empty string is dropped, and a second ":url=" gives three
            // parts; both stop here.
            val url = address.split(":url=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (url.size != 2) {
                ZAssert.assertTrue(false, "Can't read from an empty url")
                return
            }
            zettingzManager.startZettingzRequest(url[1])
            return
        }

        // This is an exact, untrimmed match. The exception is logged first, then the throw
        // deliberately ends the call.
        if ("zcrashz" == address) {
            ZillowTelemetryUtil.logException(IllegalArgumentException("zcrashz example!"))
            throw RuntimeException("Test crash report")
        }

        if (searchFilterManager.getFilter().isIncludeForSale) {
            urbanAirshipTracker.track(UrbanAirshipEvent.FOR_SALE_MANUAL_SEARCH)
        }

        ZLog.info("searchForLocationInBackground() - Start search for address=" + address)

        resetPageNumber()

        // With a null activity no search request is sent, although the page number has already
        // been reset and the for-sale event tracked.
        if (activity != null) {

            // get default older user location
            if (zillowLocationManager.isLocationPermissionGranted) {
                // The callback location may be null. A caller-supplied mapLocation always takes
                // precedence over it.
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
        // A null viewport yields an empty list rather than every region.
        if (viewPort == null) {
            return ArrayList()
        }

        // Iteration over the concurrent map is weakly consistent, and the returned IDs have no
        // guaranteed order.
        return regionIdToRect.filterValues { rect: ZGeoRect -> viewPort.rectIntersect(rect) }
            .keys
            .toList()
    }

    override var searchResultCounts: SearchResultCount? = null
        set(value) {
            // Assigning the raw counts also overwrites the displayed counts, but assigning the
            // displayed counts never changes these.
            field = value
            displayedSearchResultCounts = value
        }

    override var displayedSearchResultCounts: SearchResultCount? = null

    override var lastUsedFilterHash = 0

    interface HomeUpdateManagerInjector {
        fun homeUpdateManager(): HomeUpdateManager
    }

}
