package com.galvedex.android.re.ui.homes

import android.app.Activity
import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.BuildingIdInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeSearchFilterUtil
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.StoredLocationLookupResult
import com.galvedex.android.data.ZpidInfo
import com.galvedex.android.data.persistence.RegionEntity
import com.galvedex.android.data.persistence.RegionPersistenceManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.AutocompleteUtil
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.queryunderstanding.QueryUnderstandingApiInput
import com.galvedex.android.webservices.api.util.getBBox
import com.galvedex.android.webservices.api.util.getUserSearchContext
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQuerySource
import java.util.UUID
import java.util.concurrent.ExecutionException
import javax.inject.Inject

@ContributesBinding(boundType = HomeUpdateManagerInterface::class, scope = AppScope::class)
class HomeUpdateManager @Inject constructor(
    private val application: Application,
    private val buildInfo: BuildInfo,
    private val regionPersistenceManager: RegionPersistenceManager,
    private val featureFlagManager: FeatureFlagManager
) : HomeUpdateManagerInterface, SearchFilterManagerInterface.SearchFilterManagerListener, GetZRectResults2Api.PropertySearchApiCallback {

    interface HomeUpdateManagerListener {
        fun onHomesUpdateStart();
        fun onHomesUpdateClear();
        fun onHomesUpdateEnd(errorCode: Int, centerMapOnResults: Boolean, isFromHomeLookup: Boolean = false);
        fun onHomesLocationSearchStart();
        fun onHomesLocationSearchSuccess(result: ILocationLookupResult, propertyInfos: PropertyInfoContainer);
        fun updateBounds(attendanceZoneArea: String)
    }
    var isAddressSearch : Boolean = false
    private var isUnboundSearchEnabled: Boolean = false
    private var enableRestrictedListings: Boolean = false

    private val homeUpdateListenerList: MutableSet<HomeUpdateManagerListener> = mutableSetOf()

    /**
     * Resolves [address] to a stored region, building, home or school if possible; otherwise runs a
     * query understanding search and hands its response on.
     */
    internal suspend fun sendLocationSearchRequest(address: String, activity: Activity, location: ZGeoPoint, isMapVisible: Boolean, isSchoolSearch: Boolean, spellCheck: Boolean) {
        // Both flags are read again on every search, so a flag change applies from the next
        // request without rebuilding this singleton.
        isUnboundSearchEnabled = featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_UNBOUND_SEARCH) == true
        enableRestrictedListings = buildInfo.app == App.REAL_ESTATE && featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP) == true
        // The address flag and search type text are cleared first so neither carries over from the
        // previous search when no branch below sets them.
        isAddressSearch = false
        SearchFilterManager.getInstance().filter.searchTypeText = null
        var regionEntity: RegionEntity? = null
        try {
            // This blocks until the stored region lookup finishes; a failed or interrupted lookup
            // is only logged and treated as no stored region, so the search goes on to the other
            // lookups.
            regionEntity = regionPersistenceManager.getRegionAsync(address).get()
        } catch (exception: ExecutionException) {
            ZLog.info(exception)
        } catch (exception: InterruptedException) {
            ZLog.info(exception)
        }

        // A stored region takes precedence over building, home, school and query understanding
        // results and ends the request here.
        regionEntity?.let {
            SearchFilterManager.getInstance().filter.searchTypeText = HomeSearchFilter.SearchTypeText.REGION
            handleLocationLookupResult(StoredLocationLookupResult(it), query = address, isMapVisible = isMapVisible, activity = activity)
            return
        }

        val lastKnownLocation: ZGeoPoint? = LocationUtil.getLastKnownLocation(application)

        val manager = SuggestedSearchesManager.getInstance()
        val regionId: Int = manager.getRegionIdFromQuery(address)
        val buildingId: BuildingIdInfo? = manager.getBuildingFromQuery(address)
        val zpidInfo: ZpidInfo? = manager.getZpidFromQuery(address)
        val schoolResult: AutocompleteQuery.Result? = manager.getSchoolFromQuery(address)
        val multiRegionIds = HomeSearchFilterUtil.getMultiRegionIds(SearchFilterManager.getInstance().filter)
        // This runs before the building, home and school branches, so its update happens even when
        // one of them ends the request.
        val lastSearchAppliedFromAutocomplete: Boolean = updateLastSearchInfoFromAutoCompleteResult(address)

        // Built lazily, so the input is only assembled when no building, home or school match ends
        // the request first.
        fun buildInput(): QueryUnderstandingApiInput {
            // A region id of -1 means no known region; only a real id takes the short autocomplete
            // input, otherwise the full context (last search, location, bounds, history) is sent.
            return regionId.takeIf { it != -1 }?.let {
                QueryUnderstandingApiInput(address, location, getSatelliteStreetviewParams(), it, source = SearchAssistanceQuerySource.AUTOCOMPLETE, ids = multiRegionIds, isQuery = !isSchoolSearch)
            } ?: run {
                val source: SearchAssistanceQuerySource?
                if (manager.isFromAutocompleteSuggestions()) {
                    source = SearchAssistanceQuerySource.AUTOCOMPLETE
                } else if (manager.isFromSuggestedSearch()) {
                    source = SearchAssistanceQuerySource.SUGGESTED
                } else if (manager.isFromRecentSearch()) {
                    source = SearchAssistanceQuerySource.RECENT
                } else {
                    source = SearchAssistanceQuerySource.MANUAL
                }
                QueryUnderstandingApiInput(address, location, getSatelliteStreetviewParams(), regionId, getLastSearchState(), getLastSearchCity(), getLastSearchZip(),
                    lat = lastKnownLocation?.latitude, lng = lastKnownLocation?.longitude, source = source, searchHistory = AutocompleteUtil.getSearchHistory(SuggestedSearchesManager.getInstance().getRecentSearches()),
                    ids = multiRegionIds, coordinates = getBBox(SearchFilterManager.getInstance().filter.getBounds()),
                    cameraContext = SearchFilterManager.getInstance().filter.getUserSearchContext(), isQuery = !isSchoolSearch
                )
            }

        }

        // A building match is checked before a home match; each sets its own search type text and
        // returns.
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

        // A school match is ignored unless this is a school search, in which case the address goes
        // to query understanding instead.
        if (schoolResult != null && isSchoolSearch) {
            val schoolDetails = schoolResult.onSearchAssistanceSchoolResult
            // Ids that are not Int become null, and the id lists then stay null rather than empty.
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
        val filterSearchResult: RecentSearchInfo? = searchResult.firstOrNull { address == it.query }
        // Listeners are notified under the set's lock; only the query understanding path sends
        // this start event.
        synchronized(homeUpdateListenerList) {
            for (listener: HomeUpdateManagerListener in homeUpdateListenerList) {
                listener.onHomesLocationSearchStart()
            }
        }
        when (val response = getZgGraphQueryUnderstandingApi().queryUnderstanding(input, schoolSubtype = getSchoolSubtype(isSchoolSearch, filterSearchResult), spellCheck = spellCheck, isRealEstate = buildInfo.app == App.REAL_ESTATE).execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                // A null address is reported as an empty string.
                cannotFindLocation(input.address.orEmpty())
            }
            is ZillowApolloResponse.Response -> {
                handleQueryUnderstandingResponse(response.response, address, activity, isMapVisible, isSchoolSearch, lastSearchAppliedFromAutocomplete)
            }
        }
    }

    companion object{
        @JvmStatic
        fun getInstance(): HomeUpdateManager {
            // The instance comes from the app-scoped injector rather than a static field.
            val injector = Injector.injector(com.galvedex.android.util.App.application, HomeUpdateManagerInjector::class.java)
            return injector.homeUpdateManager()
        }

        /**
         * For example, 5 and 999 are invalid while 6 is valid.
         */
        fun Int.isInvalidZoom(): Boolean {
            return this < 6 || this == 999
        }

        /**
         * Generated once when the companion loads; only this class can replace it.
         */
        var REQUEST_ID: String = UUID.randomUUID().toString()
            private set
    }
}
