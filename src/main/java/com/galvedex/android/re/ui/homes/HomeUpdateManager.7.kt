package com.galvedex.android.re.ui.homes

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.ListingCategory
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.RegionType
import com.galvedex.android.data.SemanticQueryUnderstandingResult
import com.galvedex.android.data.SemanticResultStatus
import com.galvedex.android.data.StoredLocationLookupResult
import com.galvedex.android.data.getFhaCompliantDisplayText
import com.galvedex.android.data.persistence.RegionPersistenceManager
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.home.search.filter.util.HomeSearchFilterAnalyticsUtil
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.SearchResultSourceType
import com.galvedex.android.ui.base.analytics.SearchResultUnderstoodType
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.map.LocationLookupProtoBufParser.LocationLookupResult
import com.galvedex.mobile.webservices.LocationLookup
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@ContributesBinding(scope = AppScope::class, boundType = HomeUpdateManagerInterface::class)
class HomeUpdateManager @Inject constructor(
    private val application: Application,
    private val buildInfo: BuildInfo,
    private val analytics: REUIAnalyticsInterface,
    private val searchFilterManager: SearchFilterManager,
    private val regionPersistenceManager: RegionPersistenceManager,
    private val coroutineScope: CoroutineScope
) : HomeUpdateManagerInterface, SearchFilterManagerInterface.SearchFilterManagerListener,
    GetZRectResults2Api.PropertySearchApiCallback {

    /**
     * This is guarded by synchronizing on the set itself while iterating. As a HashSet, a listener
     * added twice is called once.
     */
    private val homeUpdateListenerList: MutableSet<HomeUpdateManagerListener> = HashSet()
    private val _regionIdLookupResult = MutableStateFlow<HashMap<Int, String>>(hashMapOf())
    /**
     * Region id to rect. Cleared on every address search.
     */
    private val regionIdToRect = ConcurrentHashMap<Int, ZGeoRect>()
    private var activeRegionIds: Set<Int> = setOf()

    override var totalHomesAvailableOnServerCount: Int = 0
    private var isAddressSearch = false
    private var isUnboundSearchEnabled = false
    override var userEnteredText: String? = null
    private var lastRect: ZGeoRect? = null

    interface HomeUpdateManagerListener {
        fun onHomesLocationSearchStart()

        fun onHomesLocationSearchSuccess(result: ILocationLookupResult, propertyInfos: PropertyInfoContainer?)

        fun onHomesUpdateClear()

        fun onHomesUpdateEnd(errorCode: Int, centerMapOnResults: Boolean, isFromHomeLookup: Boolean = false)

        fun onHomesUpdateStart()

        fun updateBounds(attendanceZoneArea: String?)
    }

    override fun handleLocationLookupResult(
        lookupResult: ILocationLookupResult?,
        propertyInfos: PropertyInfoContainer?,
        address: String?,
        isMapVisible: Boolean,
        activity: Activity?,
        addToRecentSearch: Boolean,
        isPointRegion: Boolean
    ) {
        val filter = searchFilterManager.filter
        // A non-null propertyInfos is what marks an address search; this flag later picks between
        // the address branch and the region or semantic branch.
        isAddressSearch = propertyInfos != null // do we have properties

        // get the result
        val semanticResult = lookupResult as? SemanticQueryUnderstandingResult

        // copy of the region id to region name map
        val currentRegionMap = _regionIdLookupResult.value.toMutableMap()

        // handle the event base on the response type
        if (lookupResult == null || lookupResult.regionId == -1 || lookupResult.regionId == 0) {
            if (semanticResult == null) {
                // Region id 0 without properties resets chips, regions and the rect map, then
                // still records the search as the last search.
                if (!isAddressSearch && lookupResult != null && lookupResult.regionId == 0) {
                    MapSearchRepository.getInstance().clearChips()
                    clearRegions() // clear the region/rect
                    filter.clearRegions()
                    MapSearchRepository.getInstance().updateLastSearch(address, addToRecentSearch)
                } else if (isAddressSearch) {
                    filter.clearRegion()
                    filter.clearRegions()
                    nlsQuery.postValue(null)
                }
            } else {
                // symantic region succeeded, clear all regions
                MapSearchRepository.getInstance().clearChips(true)
                clearRegions()
                filter.clearRegions()
                // This is a 1-based position among regions actually added in this loop; skipped
                // regions do not advance it.
                var regionCount = 1

                for ((regionId, geoRegion, regionName, _, rect) in semanticResult.regions) {
                    if (filter.regions.containsKey(regionName) && filter.regions[regionName] != null) {
                        // region is present and correct. Skip
                        continue
                    }

                    handleMultiRegionCountError(filter)

                    // point regions are not added to the filter
                    if (!isPointRegion) {
                        // forNumber returns null for an unknown number, in which case RegionType
                        // receives null number and name.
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
            val matchText = lookupResult.matchText ?: address
            if (!filter.regions.containsKey(matchText) || filter.regions[matchText] == null) {
                // keep the regions of the current natural language search
                if (nlsQuery.value != null) {
                    // While a natural language search is active, the filter's existing regions are
                    // merged in so the emitted map keeps them. Entries whose value is null are
                    // dropped.
                    currentRegionMap.putAll(filter.regions.mapNotNull { entry ->
                        entry.value?.let { Pair(it.regionId, entry.key) }
                    })
                }
                // This is read before addRegion so analytics fires only for a name not yet in the
                // filter. A name present with a null value is already a key here, so it is not
                // tracked again.
                val isRegionKnown = filter.regions.containsKey(matchText)
                // A missing match text is mapped as an empty name.
                currentRegionMap[lookupResult.regionId] = matchText ?: ""
                handleMultiRegionCountError(filter)
                filter.paramsChangedSinceLastUpdate.clear()
                filter.setRegionsParamsChangedSinceLastUpdate()
                if (matchText != null && lookupResult.regionType != null) {
                    // The region joins the filter only when both its name and its type are known.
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
                // Fresh lookups are persisted with their type and rect; results that came from
                // storage only refresh their entry.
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
            // Only real region ids with a rect enter the rect map, so -1 and 0 never appear as
            // keys.
            if (lookupResult.regionId != -1 && lookupResult.regionId != 0 && lookupResult.zGeoRect != null) {
                regionIdToRect[lookupResult.regionId] = lookupResult.zGeoRect!!
                setRegionsRectMap(activeRegionIds + lookupResult.regionId)
            }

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

        var regionUnderstoodType = SearchResultUnderstoodType.FULLY_UNDERSTOOD
        var nlsUnderstoodFilters: String? = null
        var searchSelectionIndex = -1

        if (isAddressSearch) {
            regionIdToRect.clear()
            // This shadows the property. It falls back to 1 when there is no lookup result.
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
            if (buildInfo.app == App.RENTALS || !filter.isIncludeForSale) {
                filter.listingCategoryFilter = ListingCategoryFilter.ALL
            } else {
                val listingCategoryCounts = searchResultCount.listingCategoryCounts
                val listingCategory = listingCategoryCounts?.get(0)?.listingCategory
                filter.listingCategoryFilter = if (listingCategory === ListingCategory.NONMLS) {
                    ListingCategoryFilter.MLS
                } else {
                    ListingCategoryFilter.NONMLS
                }
            }

            // Listeners get error code 0 and isFromHomeLookup true before the bounds are set
            // below.
            synchronized(homeUpdateListenerList) {
                homeUpdateListenerList.forEach { it.onHomesUpdateEnd(0, centerMapOnResults = false, isFromHomeLookup = true) }
            }

            // set the searchBounds
            lookupResult?.zGeoRect?.let { searchBounds ->
                filter.setBounds(searchBounds)
            }
        } else { // region or semantic search
            if (lookupResult != null) {
                // Only full or partial resolution updates the display text. A point region with an
                // address shows a chip instead of the NLS text.
                if (semanticResult?.semanticResultStatus == SemanticResultStatus.FULL_RESOLUTION || semanticResult?.semanticResultStatus == SemanticResultStatus.PARTIAL_RESOLUTION) {
                    val displayText = semanticResult.getFhaCompliantDisplayText(
                        lookupResult.matchText, SuggestedSearchesManager.getInstance().isFromJumpBackIn
                    )
                    if (isPointRegion && address != null) {
                        MapSearchRepository.getInstance().singleItemChip.postValue(
                            ChipData(
                                address, ChipData.POINT_REGION, ChipDataType.POINT_REGION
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
                if (filter.hasAllRegionInfo && lookupResult.zGeoRect != null) {
                    // we are not coming from jump back in, add this search
                    if (semanticResult == null && !SuggestedSearchesManager.getInstance().isFromJumpBackIn) {
                        MapSearchRepository.getInstance()
                            .updateLastSearch(lookupResult.matchText ?: address, addToRecentSearch, regionIds = listOf(lookupResult.regionId))
                    }

                    // Point regions never publish the region id to name map.
                    if (!isPointRegion) {
                        coroutineScope.launch {
                            _regionIdLookupResult.emit(HashMap(currentRegionMap))
                        }
                    }

                    // With no single region id and at most one mapped region, the rect only
                    // becomes the search bounds. Otherwise the NLS query is cleared and homes are
                    // loaded for the rect at its own zoom level.
                    if ((lookupResult.regionId == -1 || lookupResult.regionId == 0) && (_regionIdLookupResult.value.size <= 1 && !isPointRegion)) {
                        SearchFilterManager.getInstance().filter.setBounds(lookupResult.zGeoRect)
                    } else {
                        SearchFilterManager.getInstance().filter.nlsQuery = null
                        if (isPointRegion && address != null && address.isNotEmpty() && semanticResult == null) {
                            MapSearchRepository.getInstance().singleItemChip.postValue(
                                ChipData(
                                    address, ChipData.POINT_REGION, ChipDataType.POINT_REGION
                                )
                            )
                        }
                        // Unbound search sets the bounds instead of loading homes directly.
                        if (isUnboundSearchEnabled && filter.isUnboundSearchUseCase) {
                            SearchFilterManager.getInstance().filter.setBounds(lookupResult.zGeoRect)
                        } else {
                            lookupResult.zGeoRect?.let { updateHomesInBackground(it, it.googleMapsZoomLevel, false) }
                        }
                    }
                    SearchFilterManager.getInstance().filter.setRegionsBounds(lookupResult.zGeoRect)
                }

                if (semanticResult != null) {
                    if (!SuggestedSearchesManager.getInstance().isFromJumpBackIn) {
                        MapSearchRepository.getInstance().updateLastSearch(
                            semanticResult.getFhaCompliantDisplayText(lookupResult.matchText ?: address),
                            regionIds = semanticResult.regions.map { it.regionId })
                    }

                    if (isUnboundSearchEnabled && filter.isUnboundSearchUseCase) {
                        // unbound search: no explicit homes update here
                    } else {
                        // If the filter has no bounds, this falls back to cannotFindLocation with
                        // the match text, or "" when there is none.
                        SearchFilterManager.getInstance().filter.bounds?.let { searchBounds ->
                            updateHomesInBackground(searchBounds, searchBounds.googleMapsZoomLevel, false)
                        }
                            ?: cannotFindLocation(lookupResult.matchText ?: "")
                    }

                    // Any status other than FULL_RESOLUTION, including null, is reported as
                    // partially understood.
                    if (semanticResult.semanticResultStatus != SemanticResultStatus.FULL_RESOLUTION) {
                        regionUnderstoodType = SearchResultUnderstoodType.PARTIALLY_UNDERSTOOD
                    }
                    nlsUnderstoodFilters = semanticResult.understoodFilters
                    analytics.trackNLSSearch(activity)
                }
            }
        }

        val handplayinterface = SuggestedSearchesManager.getInstance()
        // Submits are tracked only for typed searches that produced a result. For suggestion
        // sources the selection index is looked up by address instead; it stays -1 otherwise.
        val isFromSuggestions = handplayinterface.isFromAutocompleteSuggestions || handplayinterface.isFromRecentSearch || handplayinterface.isFromSuggestedSearch
        if (lookupResult != null && !isFromSuggestions) {
            analytics.trackSearchBoxSubmit(if (address == null) "" else address, lookupResult.matchText)
        } else if (address != null) {
            searchSelectionIndex = SuggestedSearchesManager.getInstance().getSelectionIndex(address)
        }

        if (address != null) {
            analytics.trackSearchBoxResult(
                SearchResultSourceType.getValue(
                    handplayinterface.isFromAutocompleteSuggestions,
                    handplayinterface.isFromRecentSearch,
                    handplayinterface.isFromSuggestedSearch
                ),
                searchSelectionIndex,
                userEnteredText ?: address,
                lookupResult?.matchText,
                regionUnderstoodType,
                nlsUnderstoodFilters
            )
            // The typed text is reported once, then dropped, but only when an address was given.
            userEnteredText = null
        }

        // alert the listeners
        if (lookupResult != null) {
            synchronized(homeUpdateListenerList) {
                homeUpdateListenerList.forEach { it.onHomesLocationSearchSuccess(lookupResult, propertyInfos) }
            }
        }

        // update the Filter search name
        filter.description = if (address == null) "" else address
        // This runs last so the saved filter holds every change made above.
        SearchFilterManager.getInstance().saveFilterToDisk()
    }

    companion object {
        @JvmStatic
        fun getInstance(): HomeUpdateManager {
            return Injector.injector(
                com.galvedex.android.util.App.application,
                HomeUpdateManagerInjector::class.java
            ).homeUpdateManager()
        }

        /**
         * Zoom levels below 6, and exactly 999, count as invalid. For example, 5 and 999 are
         * invalid, while 6 and 1000 are not.
         */
        fun Int.isInvalidZoom(): Boolean {
            return this < 6 || this == 999
        }
    }
}
