/*
 * Holds the state a saved-search screen observes and runs the searches behind it. A filter, a sort
 * order and page parameters drive a property search request, and its callback posts homes,
 * schools, result counts, paging and map geometry back as LiveData. setFilter, setSortOrder,
 * setPageParams, setPageNumber and setSelectedTab all lead to updateSearch, which sends a request
 * only once both a filter and a sort order exist, and cancels any request still running first. A
 * favorites listener is added at construction, reposts save and unsave events, and is removed in
 * onCleared.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.location.LocationListener
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.util.REUIMappableItemBuilder
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.ui.base.viewmodel.SmartToggleViewModelInterface
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZGeoClipRegion
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowError
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api
import com.galvedex.android.webservices.api.schools.SchoolBoundaryApi
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser
import com.galvedex.android.webservices.retrofit.RetrofitSchoolBoundaryApi
import retrofit2.Response
import kotlin.math.ceil

/**
 * This ViewModel holds the homes and schools MappableItemContainers of a saved search.
 *
 * @param favoriteHomeManager The [FavoriteHomeManagerInterface] that allows you to fetch the latest set of favorite homes
 * @param propertySearchApi The [PropertySearchApiController] that allows you to request a list of properties
 * @param defaultPageSize The page size to use for search requests
 */
open class SavedSearchViewModel(private val favoriteHomeManager: FavoriteHomeManagerInterface,
                                propertySearchApi: PropertySearchApiController,
                                private val defaultPageSize: Int) : ViewModel(),
        SmartToggleViewModelInterface, HomesViewModelInterface {

    /**
     * Default constructor
     *
     * Provides configurations for "favoriteHomeManager", "propertySearchApi",
     * and "defaultPageSize" for the primary constructor.
     */
    constructor() : this(ZillowBaseApplication.getInstance().favoriteHomeManager,
                         PropertySearchApiController,
                         ZillowWebServiceClient.getInstance().defaultPageSize)

    /**
     * Public and mutable: setFilter writes it directly, and the search callback later posts the
     * filter that the request input actually carried.
     */
    val filter = MutableLiveData<HomeSearchFilter>()
    /**
     * Starts as loading in init and reset; the search callback posts loading on start, then
     * success or error on end.
     */
    private val homes = MutableLiveData<Resource<MappableItemContainer, ZillowError>>()
    /**
     * Only ever receives success from the search callback, never loading or error.
     */
    private val schools = MutableLiveData<Resource<MappableItemContainer, ZillowError>>()

    /**
     * The map geometry fields are filled from the search callback, which sets only one of the
     * region or clip fields per response and leaves the others at their previous values.
     */
    private var mapRect = MutableLiveData<ZGeoRect>()
    private var clipRegion = MutableLiveData<ZGeoClipRegion>()
    private var schoolClipRegion = MutableLiveData<ZGeoClipRegion>()
    private var regionId = MutableLiveData<Int>()

    private val resultCounts = MutableLiveData<SearchResultCount>()

    private val selectedTab = MutableLiveData<Int>()
    private val isSmartToggleVisible = MutableLiveData<Boolean>()

    private var pageParams = MutableLiveData<PageParams>()
    private val sortOrder = MutableLiveData<ServerSortOrder>()

    /**
     * Stays -1 until the first successful response, is sent with every request input, and reset()
     * returns it to -1.
     */
    private var notificationCount = -1
    /**
     * Stays -1 until the first successful response; reset() leaves it unchanged.
     */
    private var ordinal: Long = -1

    /**
     * Non-null only when the DQ feature flag was on at the time the last successful response
     * arrived.
     */
    private var attributions: List<SearchListingAttribution>? = null
    /**
     * One-shot event of changed IDs and the action, fed by both the add and remove callbacks.
     */
    private val onSaveStateChanged = SingleLiveEvent<Pair<List<MappableItemID>, SaveHomeManagerInterface.SavedHomeAction>>()

    /**
     * Handle of the latest property request, kept so updateHomes can cancel it before starting the
     * next one.
     */
    private var call: ICancellableApi? = null
    private val propertySearch = propertySearchApi

    private val savedHomesListener = object : SaveHomeManagerInterface.SavedHomesListener {
        // Uses postValue, so the manager may call back from any thread.
        override fun onSavedHomesAdded(idList: List<MappableItemID>,
                                       type: SaveHomeManagerInterface.SavedHomesType,
                                       action: SaveHomeManagerInterface.SavedHomeAction) {
            onSaveStateChanged.postValue(Pair(idList, action))
        }

        // Errors, the ready callback and the request-start callback are ignored; only add and
        // remove produce events.
        override fun onSavedHomesError(type: SaveHomeManagerInterface.SavedHomesType,
                                       action: SaveHomeManagerInterface.SavedHomeAction,
                                       httpStatusCode: Int) {
        }

        override fun onSavedHomesReady(savedHomes: MappableItemContainer,
                                       type: SaveHomeManagerInterface.SavedHomesType) {
        }

        override fun onSavedHomesRemoved(idList: List<MappableItemID>,
                                         type: SaveHomeManagerInterface.SavedHomesType,
                                         action: SaveHomeManagerInterface.SavedHomeAction) {
            onSaveStateChanged.postValue(Pair(idList, action))
        }

        override fun onSavedHomesServerRequestStart(type: SaveHomeManagerInterface.SavedHomesType) {
        }
    }

    /**
     * Callback for handling and distributing search API loading responses
     */
    private val callback = object : GetZRectResults2Api.PropertySearchApiCallback {
        /**
         * Sets homes to loading
         */
        override fun onApiCallStart(input: GetZRectResults2Api.PropertySearchApiInput?) {
            // Loading with null data clears the previous homes while the request runs.
            homes.postValue(Resource.loading(null, null))
        }

        /**
         * Parses and distributes search response
         */
        override fun onApiCallEnd(
                input: GetZRectResults2Api.PropertySearchApiInput?,
                response: ApiResponse<PropertySearchProtoBufParser.PropertySearchResult,
                        GetZRectResults2Api.GetZRectResults2ApiError>?) {
            val data = response?.response
            // A null response, null data or a nonzero errorCode all fall through to the error
            // branch.
            if (data != null && data.errorCode == 0) {
                val pageNum = data.pageNumber
                notificationCount = data.notificationCount
                ordinal = data.ordinal
                val listingCount = data.nonZestimateHomesAvailableOnServerCount
                // Uses the client's current page size rather than defaultPageSize; for example 95
                // listings at a page size of 40 gives ceil(2.375) = 3 pages, and 0 listings gives
                // 0 pages.
                val pageCount = ceil(listingCount / ZillowWebServiceClient.getInstance().defaultPageSize.toDouble()).toInt()
                pageParams.postValue(PageParams(ZillowWebServiceClient.getInstance().defaultPageSize, pageNum, pageCount))
                attributions = if(FeatureUtil.isFeatureDQEnabled()) {
                    data.allSearchAttributions
                } else {
                    null
                }
                // The same result is turned into two containers, one from the properties and one
                // from the schools.
                val homesContainer = getMappableItemContainer(data)
                val schoolsContainer = getMappableItemContainer(data, true)

                // Uses the filter from the request input rather than filter.value, so the map
                // matches what was requested even if the filter changed since.
                input?.searchFilter?.let {
                    setMapRect(it.bounds)
                    // Only the first match applies: a region id other than -1 wins over a school
                    // clip region, which wins over a non-empty clip region; with none of these and
                    // a schoolId of -2, a clip region is built from the bounds.
                    when {
                        it.regionId != -1 -> setRegionId(it.regionId)
                        it.schoolClipRegion != null -> setSchoolClipRegion(it.schoolClipRegion)
                        it.clipRegion != null && !it.clipRegion.isEmpty() -> setClipRegion(it.clipRegion)
                        it.schoolId == -2 -> setClipRegion(SaveSearchUtil.createClipRegion(it.bounds))
                    }
                    filter.postValue(it)
                }
                // Counts and schools are posted before homes, so observers of homes can expect the
                // rest to be queued already.
                resultCounts.postValue(data.searchResultCount)
                schools.postValue(Resource.success(schoolsContainer, null))
                homes.postValue(Resource.success(homesContainer, null))
            } else {
                // The error is null when the response is null or has no error object, and the HTTP
                // code falls back to -1.
                val error = response?.error?.let {
                    ZillowError(it.mErrorMsg, it.mHttpErrorCode ?: -1, false, null)
                }

                homes.postValue(Resource.error(null, error))
            }
        }
    }

    init {
        favoriteHomeManager.addListener(savedHomesListener)
        // Uses setValue, which LiveData only allows on the main thread, so construction must
        // happen there; visibility alone is posted.
        homes.value = Resource.loading(null, null)
        pageParams.value = PageParams(defaultPageSize, 1)
        sortOrder.value = ServerSortOrder.RECENTLY_CHANGED
        isSmartToggleVisible.postValue(FeatureUtil.isFeatureDQEnabled())
        resultCounts.value = null
    }

    override fun onCleared() {
        super.onCleared()

        // Mirrors the addListener call in init so the manager stops holding this ViewModel.
        favoriteHomeManager.removeListener(savedHomesListener)
    }

    override fun getMyLocationEnabledOnMap(): LiveData<Boolean> {
        // A new, empty LiveData on each call that never holds a value.
        return MutableLiveData()
    }

    override fun getHomes(): LiveData<Resource<MappableItemContainer, ZillowError>> {
        return homes
    }

    override fun getSchools(): LiveData<Resource<MappableItemContainer, ZillowError>> {
        return schools
    }

    override fun getMapRect(): LiveData<ZGeoRect> {
        return mapRect
    }

    override fun setMapRect(rect: ZGeoRect?) {
        // The geometry setters use postValue because the search callback may call them off the
        // main thread.
        mapRect.postValue(rect)
    }

    override fun getClipRegion(): LiveData<ZGeoClipRegion> {
        return clipRegion
    }

    open fun setClipRegion(region: ZGeoClipRegion?) {
        clipRegion.postValue(region)
    }

    override fun getSchoolClipRegion(): LiveData<ZGeoClipRegion> {
        return schoolClipRegion
    }

    open fun setSchoolClipRegion(schoolBoundary: ZGeoClipRegion?) {
        schoolClipRegion.postValue(schoolBoundary)
    }

    override fun getRegionId(): LiveData<Int> {
        return regionId
    }

    open fun setRegionId(rid: Int) {
        regionId.postValue(rid)
    }

    override fun getCurrentLocation(fragment: Fragment, currentLocationRequestCode: Int, listener: LocationListener) {
        //NO-OP
    }

    override fun setMapReady(complete: Boolean) {
        //NO-OP
    }

    override fun setPageParams(params: PageParams) {
        // Set synchronously because updateSearch reads pageParams through getPageParamsValue right
        // away.
        pageParams.value = params
        updateSearch()
    }

    override fun getPageParams(): LiveData<PageParams> {
        return pageParams
    }

    fun setFilter(filter: HomeSearchFilter) {
        // With DQ on, the toggle is shown only for for-sale filters, and a non-MLS-only filter
        // forces tab 1 and changes the passed filter's category in place; the page number is not
        // reset here.
        if(FeatureUtil.isFeatureDQEnabled()) {
            isSmartToggleVisible.postValue(filter.isIncludeForSale)

            if(filter.isIncludeOnlyNonMLSTypes) {
                // tab 1 is the non-MLS tab
                selectedTab.postValue(1)
                filter.listingCategoryFilter = ListingCategoryFilter.NONMLS
            }
        } else {
            isSmartToggleVisible.postValue(false)
        }

        // Must be set before updateSearch, which reads filter.value.
        this.filter.value = filter
        updateSearch()
    }

    fun getSortOrder(): MutableLiveData<ServerSortOrder> {
        return sortOrder
    }

    fun setSortOrder(sortOrder: ServerSortOrder) {
        this.sortOrder.value = sortOrder

        val params = pageParams.value
        // Page params are replaced only when missing or not already on page 1, so a new page-1
        // object is not created needlessly.
        if(params == null || params.pageNum != 1) {
            this.pageParams.value = PageParams(defaultPageSize, 1)
        }

        updateSearch()
    }

    fun setPageNumber(pageNum: Int) {
        // Changes the current PageParams object in place and passes that same instance back to
        // setPageParams, which triggers the search.
        with(getPageParamsValue()) {
            this.pageNum = pageNum
            setPageParams(this)
        }
    }

    fun getOrdinalValue() : Long {
        return ordinal
    }

    /**
     * Clears paging, sort and loading state but leaves the filter, ordinal and selected tab as
     * they are, and starts no request.
     */
    fun reset() {
        homes.value = Resource.loading(null, null)
        pageParams.value = PageParams(defaultPageSize, 1)
        sortOrder.value = ServerSortOrder.RECENTLY_CHANGED
        notificationCount = -1
    }

    fun getPageParamsValue(): PageParams {
        // Seeds pageParams with page 1 at the default size the first time it is read while empty.
        return pageParams.value ?: PageParams(defaultPageSize, 1).also {
            pageParams.value = it
        }
    }

    override fun getResultCounts(): MutableLiveData<SearchResultCount> {
        return resultCounts
    }

    override fun getIsVisible(): MutableLiveData<Boolean> {
        return isSmartToggleVisible
    }

    override fun getSelectedTab(): MutableLiveData<Int> {
        return selectedTab
    }

    /**
     * Selects a listing tab: 0 is the MLS tab, 1 the non-MLS tab
     */
    fun setSelectedTab(tab: Int) {
        val currentTab = selectedTab.value

        // Selecting the current tab again returns early, with no analytics event and no new
        // request.
        if(currentTab != null && currentTab == tab) {
            return
        }

        // Reports true for tab 0, the MLS tab.
        REUILibraryApplication.getInstance().reUIAnalytics.trackSmartToggleClick(tab == 0)

        selectedTab.value = tab

        // With no filter yet, the category change is skipped; setPageNumber still runs, but
        // updateSearch then sends nothing.
        filter.value?.listingCategoryFilter = if (tab == 1) {
            ListingCategoryFilter.NONMLS
        } else {
            ListingCategoryFilter.MLS
        }

        // Going back to page 1 is what triggers the new search for the chosen tab.
        setPageNumber(1)
    }

    fun getAttributions(): List<SearchListingAttribution>? {
        return attributions
    }

    /**
     * updates the current search based on the values passed and triggers (if necessary) a server request
     */
    private fun updateSearch() {
        val filterVal = filter.value
        val sortOrderVal = sortOrder.value

        // sortOrder is set in init and reset, so in practice the filter is the gate; without one
        // no request is made.
        if(filterVal != null && sortOrderVal != null) {
            updateHomes(filterVal, sortOrderVal)
            updateSchoolBoundary(filterVal)
        }
    }

    /**
     * Cancels any running request and calls the GetZRectResults2Api with the given filter, sortOrder and the current page params
     */
    private fun updateHomes(filter: HomeSearchFilter, sortOrder: ServerSortOrder) {
        call?.let {
            it.cancel()
        }

        // The input carries the current page params, the last notificationCount and the
        // flag-dependent category.
        val input = GetZRectResults2Api.PropertySearchApiInput(filter, sortOrder, null, null, getPageParamsValue(), notificationCount, null,
                getListingCategoryFilter(filter))
        call = propertySearch.requestProperty(input, callback)
    }

    /**
     * Return correct ListingCategoryFilter depending on feature flags
     */
    private fun getListingCategoryFilter(filter: HomeSearchFilter): ListingCategoryFilter? {
        // DQ on uses the filter's own category; otherwise MAS v2 on asks for ALL; otherwise no
        // category is sent.
        return if(FeatureUtil.isFeatureDQEnabled()) {
            filter.listingCategoryFilter
        } else if(FeatureUtil.isMasApiV2Enabled()) {
            ListingCategoryFilter.ALL
        } else {
            null
        }
    }

    /**
     * Calls the SchoolBoundaryApi (if the filter is set to show and has a valid schoolID entry)
     */
    private fun updateSchoolBoundary(filter: HomeSearchFilter) {
        // Needs schools shown and a positive schoolId, so ids such as -1 or -2 never request a
        // boundary.
        if(filter.showSchools && filter.schoolId > 0) {
            ZillowWebServiceClient.getInstance().schoolBoundaryApi.getBoundary(SchoolBoundaryApi.SchoolBoundaryApiInput(filter.schoolId),
                    object : SchoolBoundaryApi.ISchoolBoundaryApiCallback {
                override fun onApiCallStart(input: SchoolBoundaryApi.SchoolBoundaryApiInput?) {
                }
                override fun onApiCallEnd(input: SchoolBoundaryApi.SchoolBoundaryApiInput?, response: ApiResponse<Response<RetrofitSchoolBoundaryApi.SchoolBoundary>, SchoolBoundaryApi.SchoolBoundaryApiError>?) {
                    // A null response or empty body is ignored, an error is only logged, and a
                    // parsed attendance zone becomes the school clip region.
                    response?.let { apiResponse ->
                        if(apiResponse.error != null) {
                            ZLog.warn(apiResponse.error.mOptionalErrorData)
                        } else {
                            apiResponse.response?.let { response ->
                                response.body()?.let { schoolResponse ->
                                    setSchoolClipRegion(WKTUtil.parseWKTStringForSchool(schoolResponse.attendanceZoneArea))
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds one container from either the schools or the properties of a result; open so
     * subclasses can change how items are built.
     */
    protected open fun getMappableItemContainer(results: PropertySearchProtoBufParser.PropertySearchResult,
                                                isSchools: Boolean = false): MappableItemContainer {
        val builder = REUIMappableItemBuilder()

        if(isSchools) {
            builder.setSchools(results.schoolContainer)
        } else {
            builder.setProperties(results.propertyContainer)
        }

        return builder.build()
    }
}
