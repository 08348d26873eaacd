package com.galvedex.android.re.ui.homes

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.DebugRulesFilter
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.ListingCategory
import com.galvedex.android.data.ListingCategoryCount
import com.galvedex.android.data.MappableItemLookupResult
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.hdp.mediastream.ui.SatelliteViewFiltersUtil
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = HomeUpdateManagerInterface::class)
class HomeUpdateManager @Inject constructor(
    private val telemetry: Telemetry,
    private val searchFilterManager: SearchFilterManager,
    private val satelliteViewFiltersUtil: SatelliteViewFiltersUtil
) : HomeUpdateManagerInterface,
    GetZRectResults2Api.PropertySearchApiCallback, SearchFilterManagerInterface.SearchFilterManagerListener {

    companion object {
        @JvmStatic
        var REQUEST_ID: String? = null
            /**
             * Outside code can read the id but cannot set it.
             */
            private set

        @JvmStatic
        fun getInstance(): HomeUpdateManager {
            // This resolves the app-scoped binding, so Java callers share the injected instance.
            return Injector.injector(App.application, HomeUpdateManagerInjector::class.java).homeUpdateManager()
        }

        fun isInvalidZoom(zoom: Int): Boolean {
            // Zoom 999 counts as invalid, as does anything below 6; zoom 6 itself is valid.
            return ((zoom < 6) || zoom == 999)
        }
    }

    private var rawMappedItems: MappableItemContainer? = null

    private var mappableItemsCache: MappableItemContainer? = null

    private var enableRestrictedListings = false

    private var lastRect: ZGeoRect? = null

    internal lateinit var schoolSearchMapItems: MappableItemContainer

    private val homeUpdateListenerList: MutableSet<HomeUpdateManagerListener> = HashSet()

    private var spellCorrectionListenerList: SpellCorrectionListener? = null

    private var totalHomesAvailableOnServerCount = 0

    private val regionIdToRect = ConcurrentHashMap<Int, ZGeoRect>()

    private var activeRegionIds: Set<Int> = emptySet()

    private fun trackCacheHitsAndClear() {
        val userConfigHits = getHomesCacheHits()

        val totalHomesDownloaded = getTotalHomesDownloadedCount()

        // Nothing is logged or reset when both counters are zero, so no empty event is sent.
        if(userConfigHits == 0 && totalHomesDownloaded == 0) {
            return
        }

        val map: MutableMap<String, Int> = HashMap()
        map["CacheHits"] = userConfigHits
        map["HomesDownloaded"] = totalHomesDownloaded
        telemetry.logEvent(Telemetry.Event("HomesCache", map))
        // The counters are reset only after logging, so each event reports the hits since the
        // previous event.
        PreferenceUtil.setInt(R.string.pref_key_cache_hits_count, 0)
        PreferenceUtil.setInt(R.string.pref_key_total_homes_downloaded_count, 0)
    }

    fun resetPageNumber() {
        pageParams.pageNum = 1
        pageParams.maxPage = 1

        // The property total starts at one page's worth, matching maxPage = 1. The school total
        // starts at zero.
        pageParams.totalPropertyCount = pageParams.pageSize

        pageParams.totalSchoolCount = 0
    }

    private fun getSatelliteStreetviewParams(): Map<String, String> {
        return satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters().run {
            mapOf(
                "satSize" to this.satelliteImageSize,
                "svSize" to this.streetViewSize,
                "satZoom" to this.satelliteZoomLevel.toString()
            )
        }
    }

    override fun getRequestId(): String? {
        return Companion.REQUEST_ID
    }

    override fun isInvalidZoom(zoomLevel: Int): Boolean {
        return Companion.isInvalidZoom(zoomLevel)
    }

    /**
     * @return true if the zoom is invalid or no high level filters are on.
     */
    fun noResultsAvailable(zoom: Int): Boolean {
        val noFiltersOn = searchFilterManager.filter.highLevelFiltersOnCount() == 0
        return isInvalidZoom(zoom) || noFiltersOn
    }

    fun setNoResults(zoom: Int) {
        val searchFilter = searchFilterManager.filter
        val listingTypeFiltersOff =
            searchFilter.highLevelFiltersOnCount() == 0
        val validRegion = searchFilter.isValidMultiRegion

        // Clears when the zoom is invalid, when the filter reports a valid multi-region, or when
        // no high-level filters are on. Otherwise nothing is changed.
        if (isInvalidZoom(zoom) || validRegion || listingTypeFiltersOff) {

            // Only low zooms are logged, so a zoom of 999 clears silently.
            if (zoom < 6) {
                ZLog.info("updateHomesInbackground() called with less than useful zoom=$zoom")
            }
            // Counts are zeroed only when no filters are on. The other clearing cases keep the
            // previous totals.
            maybeSetHomesToZero(listingTypeFiltersOff)

            rawMappedItems = null
            mappableItemsCache = null

            // The listener set is a plain HashSet, so every read or write of it must lock on this
            // same set.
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
        // A null correction flag is treated as not corrected, both here and for the listener.
        searchFilterManager.filter.showSpellCorrectionMessage = isSpellCorrected == true

        // There is a single optional listener, and the call is skipped when it is null.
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

        val homeLookupApiInput = HomeLookupApi.HomeLookupApiInput(
            null,
            SortOrderUtil.serverSortOrder,
            null,
            satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters(),
            null,
            buildingInputs
        )

        val homeUnit = MappableItemLookupResult(lat, lon)
        // Building lookups carry the building id as a string and no zpid.
        homeUnit.buildingId = buildingId.toString()

        HomeLookupApiController.callHomeLookupV3(
            homeLookupApiInput,
            HomeListLookupV3Callback(homeUnit, address),
            true
        )
    }

    private fun lookupHomeForZpid(address: String, zpid: Long, lat: Double, lon: Double) {
        val homeLookupApiInput = HomeLookupApi.HomeLookupApiInput(
            zpids = arrayOf(zpid.toInt()),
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

            if (response != null && response.error == null) {
                val propertyInfoContainer = response.response

                // Paging is reset before the result is handled, so a lookup result always starts
                // from page 1.
                resetPageNumber()
                handleLocationLookupResult(
                    locationLookupResult,
                    propertyInfoContainer,
                    address,
                    false,
                    null
                )

            } else {
                // Errors are only logged, and a null response is ignored without a log line.
                // Listeners are not notified in either case.
                response?.error?.let {
                    ZLog.warn("HomeListLookup Error: ${it.errorMsg}")
                }
            }
        }
    }

    private inner class HomeUpdateManagerDataExtra(
        val centerMapOnResults: Boolean,
        val trackHomeUpdate: Boolean
    )

    interface HomeUpdateManagerListener {
        fun onHomesUpdateStart()

        fun onHomesUpdateEnd(errorCode: Int, centerMapOnResults: Boolean, isFromHomeLookup: Boolean = false)

        fun onHomesLocationSearchSuccess(result: ILocationLookupResult, propertyInfos: PropertyInfoContainer)

        fun onHomesLocationSearchStart()

        fun onHomesUpdateClear()

        fun updateBounds(attendanceZoneArea: String)
    }

    interface SpellCorrectionListener {
        fun onQueryCorrected(unCorrectedQuery: String?, correctedQuery: String?, isSpellCorrected: Boolean)
    }

    private fun createSearchResultCount(totalMatch: Int, properties: PropertyInfoContainer?): SearchResultCount {
        // The server-side category is inverted for the count. If the first property's display
        // rules say NONMLS, the entry is labelled MLS. An empty, null or non-home container gives
        // NONMLS. The entry's count is always 0.
        ZLog.debug("totalMatch $totalMatch should always be 1")
        var countPFUPropertiesResponsePropertyCategory = ListingCategory.NONMLS
        if (properties != null && properties.size >= 1) {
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

    override fun clearRegions() {
        lastRect = null

        // activeRegionIds is left untouched here. Only the cached rects and the last rect are
        // dropped.
        regionIdToRect.clear()
    }

    fun setRegionsRectMap(regionIdsToKeep: Collection<Int>) {
        // This only records the ids to keep. regionIdToRect is not pruned here.
        activeRegionIds = regionIdsToKeep.toSet()
    }

    fun addSchoolSearchMapItem(schoolItem: SchoolMapItem) {
        val schoolIds = searchFilterManager.filter.schoolIds
        // This throws if schoolSearchMapItems was never assigned. A school is added once, and only
        // if its id is in the filter's school ids.
        if (!schoolSearchMapItems.contains(schoolItem)
            && schoolIds.contains(schoolItem.school.schoolId)
        ) {
            schoolSearchMapItems.add(schoolItem)
            // This keeps the school from appearing in both the school items and the raw items.
            rawMappedItems?.remove(schoolItem)
        }
    }

    fun hasRegionData(regionId: Int?): Boolean {
        // ConcurrentHashMap does not accept null keys
        return regionId != null && regionIdToRect.containsKey(regionId)
    }

    private fun getDebugRulesFilter(): DebugRulesFilter? {

        val searchFilter = SearchFilterManager.getInstance().filter
        val debugRulesFilter = searchFilter.debugRulesFilter
        // The debug filter is sent only when it is enabled and for-sale listings are included.
        // Otherwise null is returned.
        return if (debugRulesFilter != null && debugRulesFilter.isEnabled && searchFilter.isIncludeForSale) {
            searchFilter.debugRulesFilter
        } else null
    }

    private fun setDefaultFilterValuesForNLS(searchFilter: HomeSearchFilter) {
        // An existing listing category filter is kept. Only a missing one gets defaults.
        if (searchFilter.listingCategoryFilter == null) {
            searchFilter.resetListingCategoryFilter()
        }
    }

    override fun onFilterChanged(filter: HomeSearchFilter) {
    }

}
