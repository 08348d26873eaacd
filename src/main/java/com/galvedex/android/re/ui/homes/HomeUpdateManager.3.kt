package com.galvedex.android.re.ui.homes

import android.app.Activity
import android.app.Application

import androidx.compose.material3.SnackbarDuration

import com.apollographql.apollo.api.ApolloResponse
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.bottomsheet.NLSPartialQueryBottomSheetState
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.LatLonOnlyLocationLookupResult
import com.galvedex.android.data.MappableItemLookupResult
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SemanticQueryUnderstandingResult
import com.galvedex.android.data.SemanticResult
import com.galvedex.android.data.SemanticResultStatus
import com.galvedex.android.data.getFhaCompliantDisplayText
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.filter.DeeplinkSemanticFiltersUtil
import com.galvedex.android.ui.base.filter.HomeSearchFilterParameters
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.util.QueryUnderstandingUtil
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.ui.base.viewmodel.SnackbarViewModel
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.ui.util.isTalkbackOn
import com.galvedex.android.util.App
import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.queryunderstanding.SearchResponseTypeName
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.map.LocationLookupProtoBufParser
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.GeometryType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceCommercialSubtype
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype
import com.galvedex.mobile.webservices.LocationLookup
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Bound as the app-scoped HomeUpdateManagerInterface. It also listens to filter changes and
 * receives property search callbacks.
 */
@ContributesBinding(boundType = HomeUpdateManagerInterface::class, scope = AppScope::class)
class HomeUpdateManager : HomeUpdateManagerInterface, SearchFilterManagerInterface.SearchFilterManagerListener,
    GetZRectResults2Api.PropertySearchApiCallback {
    
    /**
     * Receives the phases of a home search. The error code is -1 when an address result has no
     * usable zpid.
     */
    interface HomeUpdateManagerListener {
        fun updateBounds(attendanceZoneArea: String?)
        fun onHomesUpdateStart()
        fun onHomesUpdateEnd(errorCode: Int, centerMapOnResults: Boolean, isFromHomeLookup: Boolean = false)
        fun onHomesUpdateClear()
        fun onHomesLocationSearchStart()
        fun onHomesLocationSearchSuccess(result: ILocationLookupResult?, propertyInfos: PropertyInfoContainer)
    }

    /**
     * Iterated only while holding a lock on the set itself.
     */
    private val homeUpdateListenerList: MutableSet<HomeUpdateManagerListener>
    private var communicatorViewModel: CommunicatorViewModel? = null
    private var isUnboundSearchEnabled = false
    private val application: Application
    private val featureFlagManager: FeatureFlagManager
    private val deeplinkSemanticFiltersUtil: DeeplinkSemanticFiltersUtil
    private val _isNotFhaCompliant: MutableSharedFlow<Unit>

    /**
     * Turns a query-understanding response into a map search. Only the first result decides the
     * kind of search; the other results are read only to find a school that exactly matches the
     * query. An empty or missing response ends in cannotFindLocation.
     */
    private suspend fun handleQueryUnderstandingResponse(
        response: ApolloResponse<QueryUnderstandingQuery.Data>,
        query: String,
        activity: Activity,
        isHelpTriggered: Boolean,
        schoolSearch: Boolean,
        fromLastResultUpdated: Boolean
    ) {
        // The flag is read again on every response, so a change in the flag takes effect on the
        // next search.
        isUnboundSearchEnabled = featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_UNBOUND_SEARCH)
        // Clears any point-region rect from the previous search. It is set again only for POINT
        // geometry or for a semantic query with a point region.
        setPointRegionRect(null)
        response.data?.zgsQueryUnderstandingRequest?.let {
            if (it.results?.isNotEmpty() == true) {
                response.data?.zgsQueryUnderstandingRequest?.let {
                    val targetResultAsList = it.results
                    val targetResult = if (targetResultAsList?.isNotEmpty() == true) {
                        targetResultAsList[0]
                    } else {
                        null
                    }

                    // The request id is stored before branching, so it is set even when the search
                    // ends in cannotFindLocation.
                    SearchFilterManager.getInstance().setRequestId(it.requestId)

                    // The first element of the list may itself be null.
                    if (targetResult == null) {
                        cannotFindLocation(query)
                    } else {
                        // Filled by the address and rental community results, looked up once the result is handled
                        var homeLookupApiInput: HomeLookupApi.HomeLookupApiInput? = null
                        var locationLookupResult: ILocationLookupResult? = null

                        // When a stored last result is being replayed, the last-search info is not
                        // written again.
                        if (!fromLastResultUpdated) {
                            updateLastSearchInfoFromZGGraph(targetResult)
                        }

                        val cleansedResultAsList = it.results ?: listOf()
                        // Picks the school result. If the response holds a single result and it is
                        // a school, that result is used. Otherwise, for a school search, the first
                        // school whose name or id equals the query exactly is used. Failing that,
                        // the first result is used only if it is itself a school, and null
                        // otherwise.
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
                                        // The match is plain string equality against the name or
                                        // the id, so the case must match too. Null results in the
                                        // list are skipped because their typename is null.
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
                            // Branch order matters. A school match can come from a result other
                            // than the first, so it wins over rental community, semantic and
                            // commercial first results, but not over a region or address first
                            // result that carries its data.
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
                                        // A missing MBR is only logged. The search continues with
                                        // a null rect.
                                        if (region.mbr.isNullOrBlank()) {
                                            ZillowTelemetryUtil.logException(
                                                Exception(
                                                    "MBR should no be null. id = ${targetResult.id} type = ${regionResult.type.rawValue} subType = ${regionResult.subType.rawValue}" +
                                                            "region id = ${regionResult.regionId}" +
                                                            "mbr = ${region.mbr}"
                                                )
                                            )
                                        }
                                        val lotIDLocationResponse = LocationLookupProtoBufParser.LocationLookupResult(
                                            0, ""
                                        )
                                        lotIDLocationResponse.setZGeoRect(minZoomMbrRect)

                                        // A POINT region attaches no region to the lookup. Its
                                        // rect becomes the point-region rect, and the map zooms to
                                        // it.
                                        val regionType: LocationLookup.RegionType? =
                                            if (region.geometryType == GeometryType.POINT) {
                                                setPointRegionRect(minZoomMbrRect)
                                                null
                                            } else {
                                                // A missing region type falls back to 0xFF.
                                                // forNumber returns null for a number with no enum
                                                // constant, and then no region is attached.
                                                LocationLookup.RegionType.forNumber(region.regionType?.toInt() ?: 0xFF)
                                            }

                                        regionType?.let {
                                            lotIDLocationResponse.setRegion(
                                                LocationLookup.Region.newBuilder().setRegionId(regionResult.regionId)
                                                    .setRegionType(regionType).build()
                                            )
                                        }

                                        val pillTextLot = targetResult.id
                                        lotIDLocationResponse.setMatchText(pillTextLot)
                                        handleLocationLookupResult(
                                            lotIDLocationResponse,
                                            query = query,
                                            isMapVisible = isHelpTriggered,
                                            activity = activity,
                                            zoomToResult = region.geometryType == GeometryType.POINT
                                        )
                                        // Returning here skips the home lookup at the end; a
                                        // region result needs none.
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
                                    // Only a zpid whose runtime type is Int is used. Any other
                                    // type counts as missing.
                                    val zpid = addressResult.zpid as? Int
                                    // Without a zpid the map only moves to the coordinates.
                                    // Listeners then get error code -1 with no centering, and the
                                    // home lookup is skipped.
                                    if (zpid == null) {
                                        addressResult.location?.let { location ->
                                            handleLocationLookupResult(
                                                LatLonOnlyLocationLookupResult(location.latitude, location.longitude),
                                                query = query,
                                                isMapVisible = isHelpTriggered,
                                                activity = activity
                                            )
                                        }
                                        // Listeners are iterated while holding the set's own lock,
                                        // which guards against concurrent changes to the set.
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
                                    // The lookup itself is deferred until after the when, where it
                                    // is paired with locationLookupResult.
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

                                    // The same Int-only rule applies here: a school or district id
                                    // of any other type is dropped, and its list stays null.
                                    val schoolId = searchAssistanceSchoolResult?.schoolId as? Int
                                    val schoolDistrictId = searchAssistanceSchoolResult?.schoolDistrictId as? Int

                                    val schoolIds = if (schoolId != null) listOf(schoolId) else null
                                    val districtIds = if (schoolDistrictId != null) listOf(schoolDistrictId) else null
                                    val point = searchAssistanceSchoolResult?.location?.let {
                                        ZGeoPoint(it.latitude, it.longitude)
                                    }
                                    // The school name falls back to the result id.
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

                            // Both lotId and location are required. Without either, the when falls
                            // through to the later branches.
                            targetResult.__typename == SearchResponseTypeName.RENTAL_COMMUNITY.typeName
                                    && targetResult.onSearchAssistanceRentalCommunityResult?.lotId != null
                                    && targetResult.onSearchAssistanceRentalCommunityResult?.location != null -> {
                                targetResult.onSearchAssistanceRentalCommunityResult?.let { rentalCommunityResult ->
                                    handleSpellCorrection(
                                        rentalCommunityResult.spellCorrectedMetadata?.isSpellCorrected, query, targetResult.id
                                    )

                                    val filter = SearchFilterManager.getInstance().filter
                                    filter.searchTypeText = HomeSearchFilter.SearchTypeText.COMMUNITY

                                    // The lookup takes the lot id as a string.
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
                                    // The rect comes from the MBR when convertMBR returns one.
                                    // Otherwise it is built around the point.
                                    val rect = WKTUtil.convertMBR(
                                        searchAssistanceCommercialResult.mbr?.minMbrLatitude,
                                        searchAssistanceCommercialResult.mbr?.minMbrLongitude,
                                        searchAssistanceCommercialResult.mbr?.maxMbrLatitude,
                                        searchAssistanceCommercialResult.mbr?.maxMbrLongitude
                                    ) ?: ZGeoRect(zgPoint, 8046.72) // Turn the circle into a rect.

                                    val commercialId = searchAssistanceCommercialResult.id
                                    // A NEIGHBORHOOD subtype sets the search type text to null.
                                    filter.searchTypeText = when (searchAssistanceCommercialResult.commercialResultSubtime) {
                                        SearchAssistanceCommercialSubtype.ADDRESS -> HomeSearchFilter.SearchTypeText.COMMERCIAL_ADDRESS
                                        SearchAssistanceCommercialSubtype.BUILDING_NAME -> HomeSearchFilter.SearchTypeText.COMMERCIAL_NAME
                                        SearchAssistanceCommercialSubtype.NEIGHBORHOOD -> null
                                    }

                                    // The commercial location becomes the commute origin. The time
                                    // limit is set to ANY and the polygon is cleared, so no
                                    // earlier commute area remains.
                                    filter.commuteLocation = CommuteLocation(commercialId, zgPoint)
                                    filter.maxCommuteTime = CommuteTravelTime.ANY.value
                                    filter.commutePolygon = null
                                    filter.setBounds(rect)
                                    filter.zoomLevel = rect.getGoogleMapsZoomLevel()
                                    filter.isPointOfInterest = true
                                    // Listeners are notified only after every filter field above
                                    // has been set.
                                    SearchFilterManager.getInstance().notifySearchFilterManagerListeners()

                                    // Existing chips and region overlays are cleared so that only
                                    // the point-of-interest chip remains.
                                    MapSearchRepository.getInstance().clearChips()
                                    clearPicassoRegion()
                                    clearRegions()
                                    clearFilterRegion()
                                    clearSchoolRegion()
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
                                    // The commercial id, not the user's query, is passed as the
                                    // query here.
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
                                // Also reached when the first result is a region or address result
                                // that lacks its data.
                                cannotFindLocation(query)
                            }
                        }

                        // homeLookupApiInput is a local var written inside lambdas, so it can't be
                        // smart-cast; copying it to a val allows the null check. The lookup runs
                        // once, after the when, and only when the address branch found an Int zpid
                        // or the rental community branch had a location.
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
                // A response with no results.
                cannotFindLocation(query)
            }
        } ?: run {
            // A response with no zgsQueryUnderstandingRequest.
            cannotFindLocation(query)
        }
    }


    /**
     * Applies a semantic (natural-language) result. The status is always recorded; only full or
     * partial resolution changes the filter, the map or the chips.
     */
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

        setSemanticResultStatus(semanticResult.queryResolutionStatus)

        if (semanticResult.queryResolutionStatus === SemanticResultStatus.FULL_RESOLUTION || semanticResult.queryResolutionStatus === SemanticResultStatus.PARTIAL_RESOLUTION) {
            val poiIds = semanticResult.poiIds ?: listOf()
            val poiDisplayIds = semanticResult.poiDisplayIds ?: listOf()
            val resolvedPoi = poiIds.isNotEmpty() || poiDisplayIds.isNotEmpty()

            // Region-like and simple POI results edit the live filter. Any other result starts
            // from a new HomeSearchFilter, which drops earlier criteria. In both cases the current
            // bounds are copied.
            val useCurrentFilter = shouldTreatSemanticResultAsRegionResult(semanticResult) || shouldTreatSemanticResultAsSimplePoiResult(semanticResult, resolvedPoi)
            val filter = if (useCurrentFilter) {
                SearchFilterManager.getInstance().filter
            } else {
                HomeSearchFilter()
            }
            filter.setBounds(SearchFilterManager.getInstance().filter.bounds)

            filter.searchTypeText = HomeSearchFilter.SearchTypeText.NATURAL
            // Any region with POINT geometry marks an extended region query. Its rect is stored
            // and the map zooms to it.
            val isExtendedRegionQuery = searchAssistanceSemanticResult.regions?.any { it?.geometryType == GeometryType.POINT } ?: false

            val zgeoRect = SemanticQueryUnderstandingResult.getInstanceFromSemanticResult(semanticResult)
            if (isExtendedRegionQuery) {
                setPointRegionRect(zgeoRect.getZGeoRect())
            }
            // The match text is the result id, and it feeds the partial-resolution snackbar text.
            zgeoRect.matchText = result.id

            val isPartialResolution = semanticResult.queryResolutionStatus === SemanticResultStatus.PARTIAL_RESOLUTION
            val filterLocations = mutableMapOf<String, String>()

            val understoodFiltersList = mutableListOf<String>()
            // With partial resolution, the fourth component of each region is collected under the
            // "Location" key for the bottom sheet.
            if (isPartialResolution && semanticResult.regions != null) {
                val locations = mutableListOf<String>()
                semanticResult.regions!!.forEach { locations.add(it.component4()) }
                if (locations.isNotEmpty()) {
                    filterLocations["Location"] = locations.joinToString(", ")
                }
            }

            val bundle = deeplinkSemanticFiltersUtil.handleUnsupportedSemanticFilters(semanticResult, query, filter)
            val searchFilterParameters = bundle.searchFilterParameters
            searchFilterParameters?.forEach { homeSearchFilterParameter ->
                // The home type of the current filter is kept when the current filter is reused
                if (!useCurrentFilter
                    ||
                    homeSearchFilterParameter !is HomeSearchFilterParameters.HomeTypeParameter
                ) {
                    homeSearchFilterParameter.updateFilter(filter)
                }
                if (isPartialResolution) {
                    val filterKeyVals = homeSearchFilterParameter.description
                    // Descriptions with the same key are merged. For example, "Location" =
                    // "Seattle" plus a parameter described ("Location", "98101") gives "Seattle,
                    // 98101".
                    filterKeyVals?.let { (first, second) ->
                        var secondVal = second
                        if (filterLocations.containsKey(first)) {
                            secondVal = "${filterLocations[first]}, $second"
                        }
                        filterLocations[first] = secondVal
                    }
                }
                // Only parameters with both an analytics name and a value are listed. They are
                // joined later as, for example, "beds : 3 ; baths : 2".
                if (homeSearchFilterParameter.getAnalyticsName().isNotEmpty() && homeSearchFilterParameter.getAnalyticsValue().isNotEmpty()) {
                    understoodFiltersList.add("${homeSearchFilterParameter.getAnalyticsName()} : ${homeSearchFilterParameter.getAnalyticsValue()}")
                }
            }

            val schoolList = bundle.schoolIds ?: listOf()
            val schoolDistrictList = bundle.schoolDistrictIds ?: listOf()
            // Any school or district id in the bundle makes this a school search. Non-numeric ids
            // are dropped, so ["123", "abc"] becomes [123].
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
                    schoolName = name,
                    viewLatitudeDelta = searchRadius,
                    activity = activity,
                    isMapVisible = isHelpTriggered,
                    isSemanticSearch = true
                )
                true
            } else {
                false
            }

            // A school result only sets the NLS query. A POI result also sets bounds from
            // poiBounds, and sets the zoom only when poiBounds is present.
            if (schoolResult) {
                filter.nlsQuery = result.id
            } else if (resolvedPoi) {
                filter.isPointOfInterest = true
                filter.nlsQuery = result.id
                filter.setBounds(bundle.poiBounds)
                bundle.poiBounds?.let {
                    filter.zoomLevel = it.getGoogleMapsZoomLevel()
                }
            }

            // Runs after all parameters and POI settings have been applied, just before the filter
            // is handed over as the NLS filter.
            setDefaultFilterValuesForNLS(filter)

            //Update nls filter object with changes
            SearchFilterManager.getInstance().setNlsFilter(filter)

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

            // Marks region parameters as changed whenever the bundle carries regions.
            if (bundle.regions?.isNotEmpty() == true) {
                filter.setRegionsParamsChangedSinceLastUpdate()
            }

            if (understoodFiltersList.isNotEmpty()) {
                zgeoRect.understoodFilters = understoodFiltersList.joinToString(" ; ")
            }

            // The snackbar appears only for partial resolution with something to list. Under
            // TalkBack it stays until dismissed instead of closing after a short time.
            if (isPartialResolution && filterLocations.isNotEmpty()) {
                communicatorViewModel?.let { viewModel ->
                    val viewState = SnackbarViewState(
                        application.getString(
                            R.string.nls_partially_understood_snackbar_text,
                            zgeoRect.getFhaCompliantDisplayText(zgeoRect.matchText)
                        ),
                        null,
                        null,
                        null,
                        SnackbarType.INFO,
                        if (activity.isTalkbackOn) SnackbarDuration.Indefinite else SnackbarDuration.Short,
                        null,
                        2,
                        true
                    )
                    viewModel.showStyledSnackbar(
                        SnackbarViewModel(viewState, onCtaClicked = {
                            communicatorViewModel!!.showBottomSheetTip(
                                BottomSheetViewModel(
                                    NLSPartialQueryBottomSheetState(
                                        title = application.getString(R.string.nls_partially_understood_bottom_sheet_title),
                                        filters = filterLocations
                                    )
                                )
                            )
                        })
                    )
                }
            }
            // A pure school result skips this lookup because handleSchoolSearch has already moved
            // the map. A result with a resolved POI still runs it.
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

    companion object {
        /**
         * The request id is the class's simple name.
         */
        val REQUEST_ID: String = HomeUpdateManager::class.java.simpleName

        @JvmStatic
        fun getInstance(): HomeUpdateManager {
            // Resolved through the injector on every call rather than stored in a field.
            return Injector.injector(App.getApplication(), HomeUpdateManagerInjector::class.java).homeUpdateManager()
        }

        /**
         * Zoom levels below 6, and exactly 999, count as invalid. For example, 5 and 999 are
         * invalid, while 6 is valid.
         */
        fun Int.isInvalidZoom(): Boolean {
            return this < 6 || this == 999
        }

    }
}
