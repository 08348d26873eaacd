/*
 * Backs the home-search filter screen with three server lookups: a result-count preview for the
 * current filter, autocomplete suggestions for a commute location, and a best-match lookup that
 * turns typed text into one commute location. The count preview wraps a callback-based property
 * search in a suspendCancellableCoroutine and cancels any earlier search before it starts. It also
 * writes the returned commute polygon and commingled flag back into the filter it was given, and
 * stores the raw result in a companion field shared by all instances. The two location calls run
 * GraphQL requests directly, keep only address or commercial results with a location, and report
 * outcomes to analytics.
 */
package com.galvedex.android.home.search.filter.repository

import android.app.Application
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.HistogramBucket
import com.galvedex.android.data.HistogramInterval
import com.galvedex.android.data.HistogramRequest
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategory
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.price.filter.state.PriceSliderBucket
import com.galvedex.android.home.search.filter.price.filter.state.defaultForSalePriceBuckets
import com.galvedex.android.home.search.filter.price.filter.state.defaultMonthlyPriceBuckets
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.api.queryunderstanding.QueryUnderstandingApiInput
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.api.util.getBBox
import com.galvedex.android.webservices.api.util.toZGeoPoint
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.property.PropertySearchResult
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Fallback for any count the server does not supply. Because it is 0, a missing count looks the
 * same as an empty result to callers.
 */
private const val INVALID_COUNT = 0

/**
 * The in-flight property search and the registered autocomplete Job are held per instance, so
 * cancellation reaches only requests started through the same instance.
 */
class HomesFilterRepository @Inject constructor(
    private val zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
    private val zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi,
    private val propertySearchApiController: PropertySearchApiController,
    private val analytics: FilterAnalytics,
    private val featureFlagManager: FeatureFlagManager,
    private val logger: Logger,
    private val application: Application,
) {

    companion object {
        private const val NUM_AUTOCOMPLETE_RESULTS: Int = 5
        /**
         * Shared across every instance and overwritten by each count response, with null when that
         * response carried no result.
         */
        var propertySearchResult: PropertySearchResult? = null

        /**
         * A default-constructed instance, with zero counts and null extras, is what
         * requestResultCountUpdate returns when the filter is not eligible for a count.
         */
        data class ResultCountUpdate(
            val totalResultCount: Int = INVALID_COUNT,
            val ungroupedResultCount: Int? = null,
            val totalRestrictedZpidCount: Int? = null,
            val mlsResultCount: Int = INVALID_COUNT,
            val nonMlsResultCount: Int = INVALID_COUNT,
            val priceHistogram: List<HistogramBucket>? = null,
        )
    }

    private var autocompleteCall: Job? = null

    private var propertySearchApi: ICancellableApi? = null

    /**
     * updateResults never sets this itself; the caller launches the Job and registers it here so
     * cancelUpdateResults can stop it.
     */
    fun setAutocompleteCall(autocompleteCall: Job?) {
        this.autocompleteCall = autocompleteCall
    }

    /**
     * Stops only the registered autocomplete Job; an in-flight property search is cancelled only
     * by the next requestResultCountUpdate.
     */
    fun cancelUpdateResults() {
        autocompleteCall?.cancel()
        autocompleteCall = null
    }

    /**
     * Has three outcomes: null when the filter has no bounds, a default ResultCountUpdate when
     * any-listing-type is off or the zoom is invalid, and otherwise a suspend until the search
     * callback delivers counts.
     */
    suspend fun requestResultCountUpdate(searchFilter: HomeSearchFilter): ResultCountUpdate? {
        // Rentals and the monthly-mortgage mode both price by month, so both use the monthly
        // bucket set for the histogram.
        val priceBuckets: List<PriceSliderBucket> =
            if (searchFilter.isIncludeRentals || searchFilter.isUsingMonthlyMortgageFilter) {
                defaultMonthlyPriceBuckets
            } else {
                defaultForSalePriceBuckets
            }
        if (searchFilter.saleStatusFilter.isIncludeAnyListingType && !with(HomeUpdateManager) {
                searchFilter.zoomLevel.isInvalidZoom()
            }
        ) {
            searchFilter.bounds?.let {
                // Cancels a search left over from an earlier call before starting a new one, so
                // only one count search is tracked at a time.
                propertySearchApi?.cancel()
                propertySearchApi = null
                // The continuation is resumed from onApiCallEnd, so this call suspends until the
                // network callback fires.
                return suspendCancellableCoroutine { continuation ->
                    val priceHistogram = HistogramInterval(
                        field = "price",
                        buckets = priceBuckets.map {
                            val min = it.minPrice
                            // An open-ended top bucket is sent without a max
                            val max: Int? = when (it.maxPrice) {
                                Int.MAX_VALUE -> null
                                else -> it.maxPrice
                            }
                            // For example, a bucket running from 500000 to Int.MAX_VALUE becomes
                            // HistogramBucket(500000, null, null).
                            HistogramBucket(min, max, null)
                        }.toList()
                    )
                    val getZRectResults2Input = GetZRectResults2Api.PropertySearchApiInput(
                        searchFilter,
                        ServerSortOrder.DEFAULT,
                        null,
                        null,
                        PageParams(1, 1),
                        null,
                        null,
                        searchFilter.listingCategoryFilter,
                        histograms = listOf(HistogramRequest(priceHistogram))
                    )
                    // The handle is kept so the next call can cancel this search if it is still
                    // running.
                    propertySearchApi = propertySearchApiController.requestProperty(getZRectResults2Input, object : GetZRectResults2Api.PropertySearchApiCallback {
                        override fun onApiCallEnd(input: GetZRectResults2Api.PropertySearchApiInput?, response: ApiResponse<PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError>?) {
                            val searchResult = response?.response
                            propertySearchResult = searchResult
                            // The total comes from nonZestimateHomesAvailableOnServerCount, but
                            // only when a property container came back; otherwise it is 0.
                            val availableCount = if (searchResult?.propertyContainer != null) {
                                searchResult?.nonZestimateHomesAvailableOnServerCount ?: INVALID_COUNT
                            } else {
                                INVALID_COUNT
                            }
                            val searchCount = searchResult?.searchResultCount
                            // The ungrouped count is passed on only when the input asked for it,
                            // so it stays null otherwise even if the server sent one.
                            val ungroupedCount = if (input?.isIncludeUngroupedCount == true) {
                                searchCount?.ungroupedResultCount
                            } else {
                                null
                            }
                            val mlsResultCount: Int
                            val nonMlsResultCount: Int
                            // Only the first per-category entry is read. If that entry is NONMLS,
                            // it gives the non-MLS count and totalMatching is used as the MLS
                            // count; otherwise the two roles swap. For example, with totalMatching
                            // 120 and a NONMLS entry of 15, the MLS count is 120 and the non-MLS
                            // count is 15.
                            val firstCategoryCount = searchCount?.listingCategoryCounts?.firstOrNull()
                            if (firstCategoryCount != null) {
                                if (firstCategoryCount.listingCategory == ListingCategory.NONMLS) {
                                    mlsResultCount = searchCount?.totalMatching ?: INVALID_COUNT
                                    nonMlsResultCount = firstCategoryCount.totalMatching ?: INVALID_COUNT
                                } else {
                                    mlsResultCount = firstCategoryCount.totalMatching ?: INVALID_COUNT
                                    nonMlsResultCount = searchCount?.totalMatching ?: INVALID_COUNT
                                }
                            } else {
                                mlsResultCount = INVALID_COUNT
                                nonMlsResultCount = INVALID_COUNT
                            }

                            // This mutates the caller's filter, so later searches built from the
                            // same filter carry the server's commute polygon.
                            searchResult?.commutePolygon?.let {
                                searchFilter.commutePolygon = it
                            }

                            // Set only once per filter; when the result is missing it becomes
                            // false rather than staying null.
                            if (searchFilter.resultsCommingled == null) {
                                searchFilter.resultsCommingled = searchResult?.isResultsCommingled ?: false
                            }

                            // Picks the histogram whose field matches the "price" field requested
                            // above.
                            val priceHistogram =
                                searchResult?.histograms?.find { it.interval?.field == "price" }?.interval?.buckets

                            // Skips resuming when the caller's coroutine is no longer active,
                            // which also guards against resuming the same continuation twice.
                            if (continuation.isActive) {
                                continuation.resume(
                                    ResultCountUpdate(
                                        totalResultCount = availableCount,
                                        ungroupedResultCount = ungroupedCount,
                                        totalRestrictedZpidCount = searchCount?.restrictedListingCount,
                                        mlsResultCount = mlsResultCount,
                                        nonMlsResultCount = nonMlsResultCount,
                                        priceHistogram = priceHistogram
                                    )
                                )
                            }
                        }

                        override fun onApiCallStart(input: GetZRectResults2Api.PropertySearchApiInput?) {
                        }
                    })
                }
            } ?: run {
                // Returning null here, not a default update, tells the caller that no count could
                // be requested at all.
                logger.verbose("No bounds in filter")
                return null
            }
        } else {
            return ResultCountUpdate()
        }
    }

    /**
     * Queries shorter than 3 characters return an empty list without a network call; otherwise the
     * server is asked for at most NUM_AUTOCOMPLETE_RESULTS matches of the three listed result
     * types.
     */
    suspend fun updateResults(viewport: ZGeoRect?, query: String?): List<CommuteLocation> {
        if (query == null || query.length < 3) {
            return emptyList()
        }

        // The last known device location and the optional viewport box go along with the query;
        // the call still runs when either is null.
        val lastKnownLocation = LocationUtil.getLastKnownLocation(application)
        val autocompleteCall = zgGraphAutoCompleteApi.getApiCall(
            query,
            lastKnownLocation = lastKnownLocation,
            maxResults = NUM_AUTOCOMPLETE_RESULTS,
            resultTypes = arrayListOf(SearchAssistanceResultType.COMMERCIAL_ADDRESS, SearchAssistanceResultType.COMMERCIAL_NAME, SearchAssistanceResultType.ADDRESSES),
            viewPort = viewport?.getBBox(),
        )

        when (val response = autocompleteCall.execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                // A network failure is only logged; control falls through to the empty list at the
                // end.
                logger.debug("AutocompleteQuery error: ${response.error.message}")
            }
            is ZillowApolloResponse.Response -> {
                // Tracks success only when the response has no errors and at least one result.
                analytics.trackCommuteFilterAutocomplete(
                    !response.response.hasErrors() && !response.response.data?.zgsAutocompleteRequest?.results.isNullOrEmpty()
                )
                if (response.response.hasErrors()) {
                    logger.debug("AutocompleteQuery error. data: ${response.response.data} error: ${response.response.errors}")
                    return emptyList()
                }

                // Drops null entries, keeps those with a location on either the address or the
                // commercial variant, then takes the point from the variant matching the result's
                // type. A result typed ADDRESS that has only a commercial location passes the
                // filter but maps to null and is dropped.
                return response.response.data?.zgsAutocompleteRequest?.results?.
                filterNotNull()?.
                filter {
                    it.onSearchAssistanceAddressResult?.location != null || it.onSearchAssistanceCommercialResult?.location != null
                }?.mapNotNull { autocompleteResult ->
                    val point: ZGeoPoint? = when (autocompleteResult.type) {
                        SearchAssistanceResponseType.ADDRESS -> {
                            autocompleteResult.onSearchAssistanceAddressResult?.location?.toZGeoPoint()
                        }

                        SearchAssistanceResponseType.COMMERCIAL -> {
                            autocompleteResult.onSearchAssistanceCommercialResult?.location?.toZGeoPoint()
                        }

                        else -> {
                            null
                        }
                    }
                    point?.let {
                        CommuteLocation(autocompleteResult.id, point)
                    }
                } ?: emptyList()
            }
        }

        // Reached after a network failure or any other response kind that the branches above do
        // not return from.
        return emptyList()
    }

    /**
     * Returns a pair of error message and location. An empty or null query gives (null, null) with
     * no request and no analytics event.
     */
    suspend fun locationLookup(query: String?): Pair<String?, CommuteLocation?> {
        if (query.isNullOrEmpty()) {
            return null to null
        }

        val lastKnownLocation = LocationUtil.getLastKnownLocation(application)
        // Only the query and the latitude and longitude of the last known location are filled in;
        // every other positional argument is null.
        val queryInput = QueryUnderstandingApiInput(
            query,
            lastKnownLocation,
            null,
            null,
            null,
            null,
            null,
            lastKnownLocation?.latitude,
            lastKnownLocation?.longitude,
            null,
            null,
            null,
            null,
            null
        )
        val queryUnderstandingApiCall = zgGraphQueryUnderstandingApi.queryUnderstanding(
            queryInput, mutableListOf(SearchAssistanceResultType.COMMERCIAL_ADDRESS, SearchAssistanceResultType.COMMERCIAL_NAME, SearchAssistanceResultType.ADDRESSES)
        )

        return handleQueryUnderstandingResponse(queryUnderstandingApiCall.execute())
    }

    /**
     * Only the first result is used. A non-Response outcome or an empty result list gives the
     * invalid-address message. A null first element gives (null, null). An unsupported type gives
     * the message and a failed POI event. A supported type without a location gives (null, null)
     * with no event.
     */
    private fun handleQueryUnderstandingResponse(response: ZillowApolloResponse<QueryUnderstandingQuery.Data>): Pair<String?, CommuteLocation?> {
        val data = (response as? ZillowApolloResponse.Response<QueryUnderstandingQuery.Data>)?.response?.data
        if (data?.zgsQueryUnderstandingRequest?.results.isNullOrEmpty()) {
            return application.getString(R.string.master_enter_valid_address) to null
        }

        // The list is known to be non-empty here, so this fallback fires only when the first
        // element itself is null.
        val result: QueryUnderstandingQuery.Result = data?.zgsQueryUnderstandingRequest?.results?.get(0)
            ?: return null to null
        var errorMessage: String? = null
        var commuteLocation: CommuteLocation? = null
        if (result.type != SearchAssistanceResponseType.ADDRESS && result.type != SearchAssistanceResponseType.COMMERCIAL) {
            analytics.trackCommuteFilterPoi(false)
            errorMessage = application.getString(R.string.master_enter_valid_address)
        } else {
            val point: ZGeoPoint? = when (result.type) {
                SearchAssistanceResponseType.ADDRESS -> {
                    result.onSearchAssistanceAddressResult?.location?.toZGeoPoint()
                }

                SearchAssistanceResponseType.COMMERCIAL -> {
                    result.onSearchAssistanceCommercialResult?.location?.toZGeoPoint()
                }

                else -> {
                    null
                }
            }
            // The successful POI event is tracked only when a point was actually extracted.
            point?.let {
                analytics.trackCommuteFilterPoi(true)
                commuteLocation = CommuteLocation(result.id, point)
            }
        }
        return errorMessage to commuteLocation
    }
}
