package com.galvedex.android.re.ui.homes

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.LRUHashMap
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.data.SemanticResultStatus
import com.galvedex.android.data.persistence.RegionPersistenceManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.mediastream.ui.SatelliteViewFiltersUtil
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.maps.usecase.MoMapDotsUseCase
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.R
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
import com.galvedex.android.urbanairship.UrbanAirshipLocationTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.property.PropertySearchResult
import com.galvedex.android.webservices.property.SchoolDetailsApi
import com.galvedex.android.zettingz.mainscreen.ZettingzManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import javax.inject.Provider
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

@ContributesBinding(boundType = HomeUpdateManagerInterface::class, scope = AppScope::class)
class HomeUpdateManager :
    HomeUpdateManagerInterface,
    SearchFilterManagerInterface.SearchFilterManagerListener,
    GetZRectResults2Api.PropertySearchApiCallback {
    var attributions: List<SearchListingAttribution>? = null
    private var communicatorViewModel: CommunicatorViewModel? = null
    private var comscoreRentalsSearchLogged = false
    private var displayedSearchResultCounts: SearchResultCount? = null
    private var enableRestrictedListings = false
    private var homesUpdateLastTime: Long = 0

    @Volatile
    private var homesUpdateStartTime: Long = 0
    private var isAddressSearch = false
    private var isCurrentLocationSearch = false
    private var isUnboundSearchEnabled = false
    private var lastMapViewPort: ZGeoRect? = null
    private var lastRect: ZGeoRect? = null
    private var lastSearchCity: String? = null
    private var lastSearchState: String? = null
    private var lastSearchZip: String? = null
    private var lastUpdateRectCenter: ZGeoPoint? = null
    var lastUsedFilterHash = 0
    private var mappableItemsCache: MappableItemContainer? = null

    @Volatile
    private var pendingUpdateRequestInput: GetZRectResults2Api.PropertySearchApiInput? = null
    private var pointRegionRect: ZGeoRect? = null
    private var rawMappedItems: MappableItemContainer? = null
    private var searchResultCounts: SearchResultCount? = null
    private var semanticResultStatus: SemanticResultStatus? = null
    private var spellCorrectionListenerList: SpellCorrectionListener? = null
    private var totalHomesAvailableOnServerCount = 0
    private var userEnteredText: String? = null
    private var zoomLevel = 0
    private var zpids: String? = null
    private val application: Application
    private val buildInfo: BuildInfo
    private val analytics: REUIAnalyticsInterface
    private val telemetry: Telemetry
    private val searchFilterManager: SearchFilterManager
    private val zillowLocationManager: ZillowLocationManager
    private val favoritesManager: FavoriteHomeManagerInterface
    private val adManager: AdManagerInterface?
    private val regionPersistenceManager: RegionPersistenceManager
    private val satelliteViewFiltersUtil: SatelliteViewFiltersUtil
    private val coroutineScope: CoroutineScope
    private val featureFlagManager: FeatureFlagManager
    private val propertySearchApiController: PropertySearchApiController
    private val urbanAirshipTracker: UrbanAirshipTracker
    private val urbanAirshipTagManager: UrbanAirshipTagManager
    private val urbanAirshipLocationTagManager: UrbanAirshipLocationTagManager
    private val viewedStateManagerProvider: Provider<ViewedStateManager>
    private val zettingzManager: ZettingzManager
    private val schoolDetailsApi: SchoolDetailsApi
    private val moMapDotsUseCase: MoMapDotsUseCase
    private val deeplinkSemanticFiltersUtil: DeeplinkSemanticFiltersUtil
    private val homeUpdateListenerList: MutableSet<HomeUpdateManagerListener>
    internal var schoolSearchMapItems: MappableItemContainer? = null
    private val executorService: ExecutorService
    private val homesCache: LRUHashMap<Int, Boolean>
    var pageParams: PageParams
    private var zoomFromLastInvalidRequest: Int
    private val _regionIdLookupResult: MutableStateFlow<HashMap<Int, String>>
    private val _isNotFhaCompliant: MutableSharedFlow<Unit>
    val isNotFhaCompliant: SharedFlow<Unit>
    private val regionIdToRect: ConcurrentHashMap<Int, ZGeoRect>
    private var activeRegionIds: Set<Int>
    private val nlsQuery: MutableLiveData<String>
    private val loginManager: LoginManager

    interface HomeUpdateManagerListener {
        fun onHomesUpdateStart()
        fun updateBounds(attendanceZoneArea: String)
        fun onHomesUpdateEnd(errorCode: Int, centerMapOnResults: Boolean, isFromHomeLookup: Boolean = false)
        fun onHomesUpdateClear()
        fun onHomesLocationSearchSuccess(result: ILocationLookupResult, propertyInfos: PropertyInfoContainer)
        fun onHomesLocationSearchStart()
    }

    interface SpellCorrectionListener {
        fun onQueryCorrected(unCorrectedQuery: String, correctedQuery: String, isSpellCorrected: Boolean)
    }

    private inner class HomeUpdateManagerDataExtra(val centerMapOnResults: Boolean, val trackHomeUpdate: Boolean)

    override fun onApiCallEnd(
        input: GetZRectResults2Api.PropertySearchApiInput?,
        response: ApiResponse<PropertySearchResult, out GetZRectResults2Api.GetZRectResults2ApiError>?,
    ) {
        val data = input?.requestData
        /**
         * Request data of any other type falls back to tracking the update and not centering the
         * map.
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
                                // Only remainders 3, 4 and 5 change the type, so zpid 10
                                // (remainder 4) becomes CONTINGENT and zpid 12 (remainder 0) is
                                // left as is. A negative zpid gives a negative remainder and is
                                // never changed.
                                when (zpid % 6) {
                                    3 -> home.contingentListingType = HomeInfo.ContingentListingType.UNDER_CONTRACT
                                    4 -> home.contingentListingType = HomeInfo.ContingentListingType.CONTINGENT
                                    5 -> home.contingentListingType = HomeInfo.ContingentListingType.ACCEPTING_BACKUPS
                                }
                            }

                            // Checks if the homes cache contains the current key we hit cache
                            cacheHits = if (homesCache.containsKey(zpid)) cacheHits.plus(1) else cacheHits
                            homesDownloaded = homesDownloaded.plus(1)
                            homesCache.put(zpid, true)
                        }
                    } else if (prop.isBuilding) {
                        prop.buildingInfo?.also { building ->
                            val key = building.buildingZpid
                            // Building zpids share the cache key space with home zpids.
                            cacheHits = if (homesCache.containsKey(key)) cacheHits.plus(1) else cacheHits
                            homesDownloaded = homesDownloaded.plus(1)
                            homesCache.put(key, true)
                        }
                    }
                }

                incrementHomeCacheHit(cacheHits)

                incrementTotalHomesDownloaded(homesDownloaded)
            }
            zpids = newZpidList

            // The larger of the server count and the returned item count is used, so paging never
            // shows fewer items than were delivered. A missing container counts as 0.
            val resultCounts = max(
                newResults.nonZestimateHomesAvailableOnServerCount,
                newResults.propertyContainer?.size() ?: 0,
            )
            // For example, 95 results with a page size of 40 give ceil(2.375) = 3 pages.
            val resultPages = ceil(resultCounts * 1.0 / pageParams.pageSize).toInt()

            pageParams.apply {
                pageNum = newResults.pageNumber
                // Paging stops at 1000 results: with a page size of 40 the cap is 25 pages,
                // however many results the server reports.
                maxPage = minOf(1000 / pageSize, resultPages)
                totalPropertyCount = resultCounts
                totalSchoolCount = newResults.schoolContainer?.schoolCount ?: 0
            }
            attributions = newResults.allSearchAttributions

            val dotsViewedFromFullPinHome =
                PreferenceUtil.getStringSet(
                    com.galvedex.android.ui.base.resources.R.string.pref_key_wow_map_dots_viewed_home_recs,
                    null,
                )
            if (dotsViewedFromFullPinHome != null) {
                // Stored entries are strings; a non-numeric entry makes toInt throw.
                val viewedDots = dotsViewedFromFullPinHome.map {
                    it.toInt()
                }.toTypedArray()
                viewedStateManagerProvider.get().setViewed(*viewedDots)
            }
            updateManagerData(
                newResults.propertyContainer,
                newResults.schoolContainer,
                newResults.nonZestimateHomesAvailableOnServerCount,
                newResults.searchResultCount,
                trackHomeUpdate,
            )
            adManager?.updateAdParams(newResults.adInfo, zipCodeCount, lastUpdateRectCenter)
            lastRect = zGeoRectUnion
            if (!newResults.personalizedSearchSource.isNullOrEmpty()) {
                analytics.trackUserHasWowMapDots()
            }
            // Set only when a response body arrives. A failed call leaves the previous id in
            // place.
            REQUEST_ID = newResults.requestId
            ZLog.debug("RequestId = $REQUEST_ID")
            // Records the filter hash these results were applied under.
            lastUsedFilterHash = searchFilterManager.filter.hashCode()
        }

        /**
         * A queued request takes priority. Listeners get no onHomesUpdateEnd for this response and
         * keep waiting for the queued call's result. homesUpdateStartTime stays set because an
         * update is still in flight.
         */
        if (pendingUpdateRequestInput != null) {
            ZLog.info("Executing waiting update task=$pendingUpdateRequestInput")
            pendingUpdateRequestInput?.also {
                // Cleared before the request is sent, so the callback for that request does not
                // send it again. Only the most recent queued input is ever sent.
                pendingUpdateRequestInput = null
                // A missing bounds value is logged, but the request is still sent.
                it.searchFilter.bounds ?: run {
                    telemetry.logEvent(
                        Telemetry.Event(
                            "Filter bounds is null",
                            mapOf("class_name" to "HomeUpdateManager_onApiCallEnd"),
                        ),
                    )
                }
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
            // Iteration holds the set's own monitor. Changes made to the set under the same lock
            // cannot interleave with this loop.
            synchronized(homeUpdateListenerList) {
                homeUpdateListenerList.forEach {
                    it.onHomesUpdateEnd(resultCode, centerMapOnResults)
                }
            }
            // 0 marks that no update is in progress.
            homesUpdateStartTime = 0
        }
    }

    companion object {
        /**
         * Shared by every instance and overwritten by each successful response. It is not
         * volatile.
         */
        private var REQUEST_ID: String? = null
        fun getREQUEST_ID(): String? {
            return REQUEST_ID
        }

        /**
         * Zoom levels below 6 and exactly 999 are invalid. For example, 5 and 999 are invalid,
         * while 6 and 998 are valid.
         */
        fun Int.isInvalidZoom(): Boolean {
            return this < 6 || this == 999
        }

        @JvmStatic
        fun getInstance(): HomeUpdateManager {
            return Injector.injector(App.application, HomeUpdateManagerInjector::class.java).homeUpdateManager()
        }
    }
}
