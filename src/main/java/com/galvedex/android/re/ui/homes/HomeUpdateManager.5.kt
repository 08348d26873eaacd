package com.galvedex.android.re.ui.homes

import android.app.Activity
import android.location.Geocoder
import androidx.lifecycle.MutableLiveData
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeSearchFilterUtil
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.SemanticResultStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.unionAll
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.java.KoinJavaComponent.inject

@ContributesBinding(
    scope = AppScope::class,
    boundType = HomeUpdateManagerInterface::class
)
class HomeUpdateManager @Inject constructor(
    private val telemetry: Telemetry,
    private val searchFilterManager: SearchFilterManager,
    private val propertySearchApiController: PropertySearchApiController,
    private val loginManager: LoginManager,
) : HomeUpdateManagerInterface, SearchFilterManagerInterface.SearchFilterManagerListener, GetZRectResults2Api.PropertySearchApiCallback {

    interface HomeUpdateManagerListener {
        fun onHomesLocationSearchStart()
        fun onHomesLocationSearchSuccess(result: ILocationLookupResult?, propertyInfos: PropertyInfoContainer?)
        fun onHomesUpdateClear()
        fun onHomesUpdateEnd(errorCode: Int, centerMapOnResults: Boolean, isFromHomeLookup: Boolean = false)
        fun onHomesUpdateStart()
        fun updateBounds(attendanceZoneArea: String?)
    }

    var isAddressSearch = false
    var lastRect: ZGeoRect? = null
    @Volatile
    private var homesUpdateStartTime: Long = 0
    private var homesUpdateLastTime: Long = 0
    var zpids: String? = null
    var lastMapViewPort: ZGeoRect? = null
    override var pageParams: PageParams = PageParams()
    override var pointRegionRect: ZGeoRect? = null
    private var rawMappedItems: MappableItemContainer? = null

    override var attributions: List<SearchListingAttribution>? = null
    override var userEnteredText: String? = null
    override var isCurrentLocationSearch = false
    private var lastUpdateRectCenter: ZGeoPoint? = null

    // Request waiting for the running update to finish
    @Volatile
    private var pendingUpdateRequestInput: GetZRectResults2Api.PropertySearchApiInput? = null
    private var zoomFromLastInvalidRequest = -1

    override fun getFirstHome(): HomeInfo? {
        // Returns null when there are no mapped items or none of the home items is mappable.
        return rawMappedItems?.filterIsInstance<HomeMapItem>()?.find { it.isMappable }?.home
    }

    override fun getSchoolName(schoolId: Int): String? {
        return schoolSearchMapItems.filterIsInstance<SchoolMapItem>().find { it.school.schoolId == schoolId }?.school?.schoolName
    }

    private val homeUpdateListenerList: MutableSet<HomeUpdateManagerListener> = HashSet()
    // Keep school list separated on own mappable item container
    internal var schoolSearchMapItems: MappableItemContainer = MappableItemContainer()

    /**
     * One thread runs geocoder lookups in submission order, so a later search's zip is written
     * after an earlier one's.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    private val _regionIdLookupResult = MutableStateFlow(hashMapOf<Int, String>())
    private val isNotFhaCompliant: SharedFlow<Unit> = MutableSharedFlow()

    fun getRegionIdLookupResult(): Flow<HashMap<Int, String>> = _regionIdLookupResult.asSharedFlow()
    override fun isNotFhaCompliant(): SharedFlow<Unit> = isNotFhaCompliant

    // Region rects indexed by region ID
    private val regionIdToRect = ConcurrentHashMap<Int, ZGeoRect>()
    private var activeRegionIds: Set<Int> = emptySet()

    override val nlsQuery: MutableLiveData<String> = MutableLiveData()

    private var semanticResultStatus: SemanticResultStatus? = null
    override fun setSemanticResultStatus(semanticResultStatus: SemanticResultStatus?) {
        this.semanticResultStatus = semanticResultStatus
    }

    // Returns the status once, then clears it
    override fun getSemanticResultStatus(): SemanticResultStatus? {
        val semanticResultStatusToReturn = semanticResultStatus
        this.semanticResultStatus = null
        return semanticResultStatusToReturn
    }

    private val zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi by inject(ZGGraphQueryUnderstandingApi::class.java)

    override fun updateHomesInBackground(rect: ZGeoRect?, zoom: Int, trackHomeUpdate: Boolean) {
        updateHomesInBackground(rect, zoom, false, trackHomeUpdate)
    }

    private fun updateHomesInBackground(rect: ZGeoRect?, zoom: Int, centerMapOnResults: Boolean, trackHomeUpdate: Boolean) {
        updateHomesInBackground(rect, zoom, centerMapOnResults, resetPageNumber = false, trackHomeUpdate)
    }

    /**
     * Carried inside the request so the callback knows how to finish this specific update.
     */
    private inner class HomeUpdateManagerDataExtra(val centerMapOnResults: Boolean, val trackHomeUpdate: Boolean)

    private var zoomLevel = 0

    // Union of the active region rects, falling back to the clip regions and school bounds
    fun getZGeoRectUnion(): ZGeoRect? {
        val filter = searchFilterManager.filter

        // Rects of regions that are no longer active stay cached but are left out of the union.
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

                // Points of interest don't grow the region union; with an NLS query and filter
                // bounds the filter bounds win, otherwise only the point box is returned.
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

    override fun updateHomesInBackground(rect: ZGeoRect?, zoom: Int, centerMapOnResults: Boolean, resetPageNumber: Boolean, trackHomeUpdate: Boolean) {
        updateHomesInBackground(null, rect, zoom, centerMapOnResults, resetPageNumber, trackHomeUpdate)
    }

    override fun updateHomesInBackground(activity: Activity?, rect: ZGeoRect?, zoom: Int, centerMapOnResults: Boolean, resetPageNumber: Boolean, trackHomeUpdate: Boolean) {
        if (rect == null) {
            ZLog.error("updateHomesInBackground() called with invalid rect=" + rect)
            return
        }

        // -1 means no deferred zoom; it is only set again when a no-results request arrives while
        // an update is still running.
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
                // The flip mutates the caller's rect, so it is undone before rejecting, leaving
                // the caller's object as it came in.
                rect.flipCoordinates() //restore incoming flip
                ZLog.error("updateHomesInBackground() called with invalid rect=" + rect)
                return
            }
            // A flipped rect no longer matches the zoom the caller passed, so the zoom level is
            // recomputed from the corrected rect.
            zoomLevel = rect.googleMapsZoomLevel
        }

        updateLastSearchInfo(rect, activity)
        if (resetPageNumber) resetPageNumber()

        val filter = searchFilterManager.filter
        // In the no-results case the filter still records the zoom, but bounds are only updated
        // and results cleared when no update is running or the last one never finished.
        if (noResultsAvailable(zoom)) {
            if (!waitingForUpdate() || lastUpdateNeverFinished()) {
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
            // This is only ever switched on here; for a logged-out user the filter keeps whatever
            // value it already had.
            filter.filterHiddenHomes = true
        }

        // While an update is in flight only the newest request is kept; each call replaces the
        // earlier pending input, and a null input from getHomeUpdateGetZRect clears it.
        if (waitingForUpdate()) {
            var request: GetZRectResults2Api.PropertySearchApiInput? = null
            try {
                request = getHomeUpdateGetZRect(filter, centerMapOnResults, trackHomeUpdate)
            } catch (e: IllegalArgumentException) {
                ZLog.error("FAILED to create pending volley request: $e")
                return
            }
            pendingUpdateRequestInput = request
        } else {
            executeHomeUpdate(getHomeUpdateGetZRect(filter, centerMapOnResults, trackHomeUpdate))
        }
    }

    private fun updateLastSearchInfo(rect: ZGeoRect, activity: Activity?) {
        val geoPoint = rect.center
        lastUpdateRectCenter = geoPoint

        if (activity != null && geoPoint != null) {
            executorService.execute {
                try {
                    // Up to 5 addresses are checked and the first with a postal code sets the zip;
                    // state and city are cleared so they don't describe an older search.
                    Geocoder(activity).getFromLocation(
                        geoPoint.latitude,
                        geoPoint.longitude,
                        5
                    )
                        ?.firstOrNull { it.postalCode != null }
                        ?.let { addr ->
                            setLastSearchZip(addr.postalCode)
                            setLastSearchState(null)
                            setLastSearchCity(null)
                        }
                } catch (e: IOException) {
                    // A failed lookup is only logged; the previous zip is kept.
                    ZLog.error("Triggered exception while determining zipcode " + e.message)
                }
            }
        }
    }

    private fun getHomeUpdateGetZRect(filter: HomeSearchFilter, centerMapOnResults: Boolean, trackHomeUpdate: Boolean): GetZRectResults2Api.PropertySearchApiInput? {
        val dataExtra = HomeUpdateManagerDataExtra(centerMapOnResults, trackHomeUpdate)

        val satelliteStreetViewParams = getSatelliteStreetviewParams()
        try {
            // Outside of rental-only searches, the rental default sort falls back to the default sort
            var sortOrder = SortOrderUtil.serverSortOrder
            // RENTAL_DEFAULT is only kept for rental-only searches; any other search sends DEFAULT
            // in its place.
            if (!filter.isIncludeOnlyRental) {
                if (sortOrder == ServerSortOrder.RENTAL_DEFAULT) {
                    sortOrder = ServerSortOrder.DEFAULT
                }
            } else {
                sortOrder = SortOrderUtil.serverSortOrder
            }

            // The request holds the pageParams object current at build time; assigning a new one
            // to the property later does not change this request.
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
            // Build failures return null instead of throwing; executeHomeUpdate then logs and
            // skips.
            ZLog.error("FAILED to create/queue PropertySearchApiInput: $e")
            return null
        }
    }

    override fun refreshHomesForCurrentFilter() {
        val filter = searchFilterManager.filter

        // Refreshes skip the pending-request queue and always track the update without
        // re-centering the map; without bounds nothing is sent.
        if (filter.bounds != null) {
            executeHomeUpdate(getHomeUpdateGetZRect(filter, false, true))
        }
    }

    /**
     * Null inputs and the zoom level 999, which the log treats as unknown, are dropped before any
     * listener hears of a start.
     */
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

        // The start time is set before listeners run so they see the new value; the field is
        // volatile because it is read across threads.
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
        // This manager is the callback, so results come back through its PropertySearchApiCallback
        // methods.
        propertySearchApiController.requestProperty(getZRectInput, this)
    }

    // Drops filter regions that have no matching chip once the region count reaches 5
    private fun handleMultiRegionCountError(filter: HomeSearchFilter) {
        // Regions with a null value are never removed, and nothing is removed when the chips value
        // is null.
        if (filter.regions.size >= 5) {
            val regionIdList = filter.regions.values.mapNotNull {
                it?.regionId
            }
            HomeSearchFilterUtil.logInvalidRegionCountError(regionIdList)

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
                    // Keys are collected into a list first, so the regions map isn't changed while
                    // its entries are being iterated.
                    keysToRemove.forEach {
                        filter.regions.remove(it)
                    }
                }
            }
        }
    }

    override fun getLastHomeUpdateTime(): Long {
        return homesUpdateLastTime
    }
}
