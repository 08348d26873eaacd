package com.galvedex.android.re.ui.homes

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.data.SearchResultInfo
import com.galvedex.android.hdp.mediastream.ui.SatelliteViewFiltersUtil
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.maps.usecase.MoMapDotsUseCase
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.queryunderstanding.SearchResponseTypeName
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.map.LocationLookupProtoBufParser.LocationLookupResult
import com.galvedex.android.webservices.property.RetrofitSchoolDetailsApi
import com.galvedex.android.webservices.property.SchoolDetailsApi
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype
import com.galvedex.mobile.webservices.LocationLookup
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Bound as the app-scoped HomeUpdateManagerInterface, so one instance serves every caller.
 */
@ContributesBinding(boundType = HomeUpdateManagerInterface::class, scope = AppScope::class)
class HomeUpdateManager @Inject constructor(

    private val analytics: REUIAnalyticsInterface,
    private val telemetry: Telemetry,

    private val searchFilterManager: SearchFilterManager,
    private val satelliteViewFiltersUtil: SatelliteViewFiltersUtil,
    private val coroutineScope: CoroutineScope,
    private val schoolDetailsApi: SchoolDetailsApi,
    private val moMapDotsUseCase: MoMapDotsUseCase,
    private val homeUpdateListenerList: Set<@JvmSuppressWildcards HomeUpdateManagerListener>
) : HomeUpdateManagerInterface, SearchFilterManagerInterface.SearchFilterManagerListener,
    GetZRectResults2Api.PropertySearchApiCallback {

    interface HomeUpdateManagerListener {
        fun onHomesUpdateStart()

        fun onHomesUpdateEnd(
            errorCode: Int,
            centerMapOnResults: Boolean,
            isFromHomeLookup: Boolean = false
        )

        fun onHomesUpdateClear()

        fun onHomesLocationSearchStart()

        fun onHomesLocationSearchSuccess(
            result: ILocationLookupResult,
            propertyInfos: PropertyInfoContainer
        )

        fun updateBounds(attendanceZoneArea: String?)
    }

    private var zpids: String? = null
    var schoolSearchMapItems: MappableItemContainer = MappableItemContainer()
    private var enableRestrictedListings = false


    /**
     * Missing ratings become -1. School types other than public, private or charter become null.
     */
    fun getSchoolMapItem(school: RetrofitSchoolDetailsApi.SchoolDetailsDetails): SchoolMapItem {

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

    fun getSchoolSubtype(
        isSchoolSearch: Boolean,
        selectedSearch: RecentSearchInfo?
    ): SearchAssistanceSchoolSubtype? {
        // A non-school search always yields null. A school search whose selected type is missing
        // or is neither school nor district yields UNKNOWN__.
        return if (!isSchoolSearch) null
        else when (selectedSearch?.type) {
            RecentSearchType.SCHOOL -> SearchAssistanceSchoolSubtype.SCHOOL
            RecentSearchType.SCHOOL_DISTRICT -> SearchAssistanceSchoolSubtype.SCHOOL_DISTRICT
            else -> SearchAssistanceSchoolSubtype.UNKNOWN__
        }
    }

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
        // The filter comes from the SearchFilterManager instance rather than the injected field.
        val currFilter = SearchFilterManager.getInstance().getFilter()

        // The order decides precedence: a semantic search wins over school ids, which win over
        // district ids. With none of them, the return leaves the filter's search type unchanged
        // and makes no request.
        currFilter.searchTypeText = when {
            isFromSemanticSearch -> HomeSearchFilter.SearchTypeText.NATURAL

            !schoolIds.isNullOrEmpty() -> HomeSearchFilter.SearchTypeText.SCHOOL

            !schoolDistrictIds.isNullOrEmpty() -> HomeSearchFilter.SearchTypeText.SCHOOL_DISTRICT

            else -> return
        }

        schoolDetailsApi.getDetails(
            SchoolDetailsApi.SchoolDetailsApiInput(
                schoolIds = schoolIds,
                schoolDistrictIds = if (schoolIds != null) null else schoolDistrictIds,
            ),
            SchoolSearchCallback(
                activity,
                this,
                matchText,
                isMapVisible,
                viewLatitudeDelta,
                schoolDistrictLocation,
            )
        )
    }

    fun updateSchoolSearchMapItems(
        schoolIds: List<Int>,
        schoolDistrictId: Int,
        listener: HomeUpdateManagerListener
    ) {
        // Nothing to look up without school ids or a school district id
        if (schoolIds.isEmpty() && schoolDistrictId == -2) {
            return
        }

        // School ids take precedence. The district id is used only when the id list is empty.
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
                    // Only the first school is used. A school result replaces the map items, ends
                    // the update and then sets bounds. A district result only sets bounds and
                    // leaves schoolSearchMapItems as it was. A null body only logs, and the
                    // listener is never called.
                    response?.response?.body()?.let { body ->
                        body.schools?.firstOrNull()?.let { school ->
                            ZLog.debug("School result found: $school")
                            val schoolMapItem = getSchoolMapItem(school)
                            schoolSearchMapItems = MappableItemContainer(listOf(schoolMapItem))
                            // The update ends before the bounds change, so bounds are applied
                            // after the listener has the new single-item container.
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

    /**
     * Clears the manager data with a zero home count, then tells every listener the update ended
     * with error 307 and asks it to center the map.
     */
    private fun cannotFindLocation(query: String) {
        analytics.trackFailedLocationSearchEvent()
        telemetry.logEvent(Telemetry.Event("cannotFindLocation", hashMapOf("query" to query)))

        updateManagerData(
            properties = null,
            schools = null,
            totalHomesAvailableOnServerCount = 0,
            null,
            trackHomeUpdate = true,
        )

        // Iteration holds the listener set's lock.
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
        // Debug rules are forwarded only when they exist, are enabled and the filter includes
        // for-sale homes. Otherwise the lookup gets null.
        val debugRulesFilter =
            if (currentFilter.debugRulesFilter != null && currentFilter.debugRulesFilter!!.isEnabled
                && currentFilter.isIncludeForSale
            ) {
                currentFilter.debugRulesFilter
            } else null

        return HomeLookupApi.HomeLookupApiInput(
            zpids = zpids,
            sortOrder = SortOrderUtil.getServerSortOrder(),
            filters = satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters(),
            debugRulesFilter = debugRulesFilter,
            enableRestrictedListings = enableRestrictedListings
        )
    }

    private fun createHomeLookupApiInputRentalCommunity(
        buildingId: String,
        locationInput: HomeLookupApi.LocationInput
    ): HomeLookupApi.HomeLookupApiInput {
        val buildingInput = arrayOf(
            HomeLookupApi.BuildingInput(
                buildingId = buildingId.toLong(),
                location = locationInput
            )
        )

        // Looks up by building instead of by zpids, with no page params.
        return HomeLookupApi.HomeLookupApiInput(
            zpids = null,
            sortOrder = SortOrderUtil.getServerSortOrder(),
            pageParams = null,
            filters = satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters(),
            buildingInputs = buildingInput,
            hdpType = null,
        )
    }

    /**
     * Builds a point-sized result at the given coordinates with an unknown region type. The home
     * count of 1 marks it as a single-home result.
     */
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

        result.region = region
        result.totalHomesAvailableOnServerCount = 1

        return result
    }

    private fun updateLastSearchInfoFromAutoCompleteResult(query: String): Boolean {
        val item = SuggestedSearchesManager.getInstance().getSearchAutocompleteInfo(query)

        return updateLastSearchInfo(item)
    }

    private fun updateLastSearchInfoFromZGGraph(node: QueryUnderstandingQuery.Result): Boolean {
        // Only address, region and rental community nodes yield info. Any other type, or a missing
        // fragment, returns false without touching the last search values.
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

    /**
     * On null, returns false and leaves the stored state, city and zip as they were.
     */
    private fun updateLastSearchInfo(searchResultInfo: SearchResultInfo?): Boolean {
        if (searchResultInfo == null) {
            return false
        }

        setLastSearchState(searchResultInfo.viewState)
        setLastSearchCity(searchResultInfo.viewCity)
        setLastSearchZip(searchResultInfo.viewZip)

        return true
    }

    fun setPicassoClipRegion(picassoClipRegion: ZGeoClipRegion?) {
        val currFilter = searchFilterManager.getFilter()
        currFilter.clipRegion = picassoClipRegion
        // Removing the clip region also resets school info. Setting a new one keeps it.
        if (picassoClipRegion == null) {
            currFilter.resetSchoolInfo()
        }
        searchFilterManager.setFilter(currFilter)
    }

    /**
     * Clears the single region, the regions list and the subscription id before writing the filter
     * back.
     */
    fun clearFilterRegion() {
        val currFilter = searchFilterManager.getFilter()
        currFilter.clearRegion()
        currFilter.regions.clear()
        currFilter.subscriptionId = null
        searchFilterManager.setFilter(currFilter)
    }

    /**
     * Unlike clearSchoolRegion, this drops the clip region but keeps the school fragment ids.
     */
    fun clearPicassoRegion() {
        val currFilter = searchFilterManager.getFilter()
        currFilter.clipRegion = null
        currFilter.resetSchoolInfo()
        schoolSearchMapItems = MappableItemContainer()
        searchFilterManager.setFilter(currFilter)
    }

    /**
     * Only clears data needed for school search
     */
    fun clearSchoolRegion() {
        val currFilter = searchFilterManager.getFilter()
        currFilter.setSchoolFragmentIds(null)
        currFilter.resetSchoolInfo()
        schoolSearchMapItems = MappableItemContainer()
        searchFilterManager.setFilter(currFilter)
    }

    /**
     * Read from preferences on every access and defaults to 0, so the count persists across
     * launches.
     */
    private val homesCacheHits: Int
        get() = PreferenceUtil.getInt(R.string.pref_key_cache_hits_count, 0)

    private val totalHomesDownloadedCount: Int
        get() = PreferenceUtil.getInt(R.string.pref_key_total_homes_downloaded_count, 0)

    /**
     * Adds to the stored value and writes the sum back. For example, 5 stored plus 3 leaves 8.
     */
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


    /**
     * Runs in the background, so the page params change after this returns. The page size is the
     * most dots the map shows at once.
     */
    private fun setMapDotCountSplit() {
        coroutineScope.launch {
            //NOTE: using this paramter as count of dots on map at once which is used for pageParams
            val dotCount =
                moMapDotsUseCase.maximumPropertyCount()
            setPageParams(
                PageParams(
                    pageSize = dotCount,
                    numberToSkip = 1,
                )
            )
        }
    }

}
