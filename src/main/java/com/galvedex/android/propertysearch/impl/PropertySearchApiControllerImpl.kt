/*
 * Runs a property search and, when the filter asks for schools, a school search, then merges both
 * into one PropertySearchResult wrapped in an ApiResponse. requestProperty is the callback form:
 * it launches requestPropertySuspend in a new MainScope coroutine and returns a handle that
 * cancels that job. The suspend path checks the region count and writes fixed and flag-driven
 * options onto the caller's input. It then runs the property request and the school request one
 * after the other and passes both responses to convertResult. A property error ends the merge
 * early and becomes a GetZRectResults2ApiError, while a school error is logged and only drops the
 * school data.
 */
package com.galvedex.android.propertysearch.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.logInvalidRegionCountError
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PropertySearchResults
import com.galvedex.android.data.SchoolInfoContainer
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeatureFlag
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZAssert
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.GetZRectResults2ApiError
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiCallback
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiInput
import com.galvedex.android.webservices.property.PhotoTreatments
import com.galvedex.android.webservices.property.PropertySearchApi
import com.galvedex.android.webservices.property.PropertySearchResult
import com.galvedex.android.webservices.property.RetrofitPropertySearchApi
import com.galvedex.android.webservices.property.RetrofitSchoolSearchApi
import com.galvedex.android.webservices.property.SchoolSearchApi
import com.galvedex.mobile.webservices.Ads
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Anvil binds this class as the PropertySearchApiController for the app-scoped graph, so injection
 * points of that interface receive it.
 */
@ContributesBinding(AppScope::class)
class PropertySearchApiControllerImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val buildInfo: BuildInfo,
    private val logger: Logger,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val retrofit: Retrofit,
    private val telemetry: Telemetry
) : PropertySearchApiController {
    /**
     * Both callbacks run inside the launched coroutine, so if the returned handle is cancelled
     * before the coroutine runs, neither fires. Cancelling during the request can also stop it
     * before onApiCallEnd. Each call builds its own MainScope, and only the returned handle can
     * cancel it.
     */
    override fun requestProperty(
        propertySearchApiInput: PropertySearchApiInput,
        callback: PropertySearchApiCallback
    ): ICancellableApi {

        // requestPropertySuspend repeats this check, so a callback request with too many regions
        // logs the region error twice.
        checkMultiRegionSize(propertySearchApiInput)

        val job: Job = MainScope().launch {
            callback.onApiCallStart(propertySearchApiInput)
            val response = requestPropertySuspend(propertySearchApiInput)
            callback.onApiCallEnd(propertySearchApiInput, response)
        }
        return object : ICancellableApi {
            override fun cancel() {
                job.cancel()
            }
        }
    }

    /**
     * The school request starts only after the property request returns, so total latency is the
     * sum of both calls.
     */
    override suspend fun requestPropertySuspend(propertySearchApiInput: PropertySearchApiInput): ApiResponse<PropertySearchResult, GetZRectResults2ApiError> {
        checkMultiRegionSize(propertySearchApiInput)
        val searchApiResult = callPropertySearchApi(propertySearchApiInput)
        // When no school params are sent, the school result stays null and convertResult leaves
        // schoolContainer unset.
        val schoolSearchResult = if (propertySearchApiInput.searchFilter.sendSchoolParams()) {
            callSchoolSearchApi(propertySearchApiInput)
        } else {
            null
        }

        return convertResult(
            searchApiResult,
            schoolSearchResult,
            propertySearchApiInput
        )
    }

    /**
     * The check only logs and never rejects the request. For example, seven region entries with
     * one null value log six region ids and the search still runs.
     */
    private fun checkMultiRegionSize(propertySearchApiInput: PropertySearchApiInput) {
        val regions = propertySearchApiInput.searchFilter.regions
        if (regions.size > 5) {
            val regionIds = regions.values.mapNotNull {
                it?.regionId
            }
            logInvalidRegionCountError(regionIds)
        }
    }

    /**
     * The input is mutated in place, so the caller's object keeps every option set here after the
     * call returns. A new API wrapper is built per call with ShouldQueue(false).
     */
    private suspend fun callPropertySearchApi(propertySearchApiInput: PropertySearchApiInput): ApiResponse<PropertySearchResults, PropertySearchApi.PropertySearchApiError>? {
        val api =
            RetrofitPropertySearchApi(retrofit, ShouldQueue(false))

        if (propertySearchApiInput.listingCategoryFilter == null) {
            logger.warn("ListingCategoryFilter should not be null")
            // The default is written back onto the input. A for-sale filter gets MLS and any other
            // filter gets ALL.
            propertySearchApiInput.listingCategoryFilter =
                if (propertySearchApiInput.searchFilter.isIncludeForSale)
                    ListingCategoryFilter.MLS
                else
                    ListingCategoryFilter.ALL
        }

        // These overrides apply on every request, whatever the caller set. For example, a 3D-only
        // filter is always turned off before sending.
        propertySearchApiInput.apply {
            searchFilter.isShowOnly3DHomes = false
            showAllFirstPartyPhotos = true
            photoTreatments = listOf(PhotoTreatments.HighResolution.serverValue)
            includeFlexField = true
        }
        // This flag is only ever set to true, never reset. A reused input from a rental-only
        // search keeps it, and convertResult then passes the server's result count through
        // unchanged.
        if (propertySearchApiInput.searchFilter.isIncludeOnlyRental) {
            propertySearchApiInput.isIncludeUngroupedCount = true
        }

        // Each option needs its feature flag plus a second condition. Commingling and restricted
        // listings are only sent from the REAL_ESTATE app, and total monthly price only when
        // rentals are included.
        propertySearchApiInput.apply {
            enableCommingling =
                featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_DYNAMIC_COMMINGLING)
                        && buildInfo.app == App.REAL_ESTATE
            enableRestrictedListings =
                buildInfo.app == App.REAL_ESTATE && featureFlagManager.getFeatureFlag(
                    ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP
                )
            isUnboundSearch =
                featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_UNBOUND_SEARCH)
                        && searchFilter.isUnboundSearchUseCase
            includeFractionalBath = true
            includeTotalMonthlyPrice =
                featureFlagManager.getFeatureFlag(TotalMonthlyPriceFeatureFlag.ANDROID_TOTAL_MONTHLY_PRICE) &&
                        searchFilter.isIncludeRentals
        }

        // Zoom levels above RIDICULOUS_ZOOM_LEVEL fail this assertion. Any effect beyond that
        // depends on ZAssert.
        ZAssert.assertTrue(
            propertySearchApiInput.searchFilter.zoomLevel <= RIDICULOUS_ZOOM_LEVEL,
            "zoomLevel must be less than or equal to $RIDICULOUS_ZOOM_LEVEL"
        )

        // A zoom level below 6 is only logged; the request is still sent with that zoom.
        if (propertySearchApiInput.searchFilter.zoomLevel < 6) {
            logger.error("Zoom level must be greater than or equal to 6. Current zoom level is ${propertySearchApiInput.searchFilter.zoomLevel}")
        }

        val result = api.retrievePropertiesV2(propertySearchApiInput, telemetry)
        return result
    }

    /**
     * The result starts as PropertySearchResult(0, "") and is filled in field by field. A null
     * searchApiResult skips all filling, and an empty result is still returned as a success.
     */
    private fun convertResult(
        searchApiResult: ApiResponse<PropertySearchResults, PropertySearchApi.PropertySearchApiError>?,
        schoolSearchResult: ApiResponse<SchoolInfoContainer, SchoolSearchApi.SchoolSearchApiError>?,
        input: PropertySearchApiInput
    ): ApiResponse<PropertySearchResult, GetZRectResults2ApiError> {
        val result = PropertySearchResult(0, "")
        searchApiResult?.apply {
            // Cancellations skip the telemetry event but still return an error response.
            if (error != null) {
                with(error!!) {
                    logApiError(
                        "PropertySearchApiError",
                        errorMsg,
                        optionalErrorData,
                        error.errorCode,
                        httpErrorCode,
                        input.searchFilter,
                        shouldLogEvent(searchApiResult.error?.throwable)
                    )
                    // The early return skips ad info, counts, analytics and the school merge, so
                    // callers get only the mapped error plus the HTTP code, message and data.
                    return ApiResponse(
                        ApiResponse.Error(
                            mapError(error),
                            httpErrorCode,
                            errorMsg,
                            optionalErrorData
                        )
                    )
                }
            }
            // Each ad param entry is copied into the builder. adUnit is set only when present, and
            // result.adInfo is always assigned, even when empty.
            val adInfoBuilder = Ads.MobileAdInfo.newBuilder()
            if (response?.adInfo?.mobileAdParams != null) {
                response?.adInfo?.mobileAdParams?.entries?.forEach {
                    adInfoBuilder.addAdParams(
                        Ads.MobileAdParam.newBuilder().setKey(it.key).setValue(it.value).build()
                    )
                }
            }
            response?.adInfo?.adUnit?.let {
                adInfoBuilder.adUnit = it
            }
            result.adInfo = adInfoBuilder.build()

            // A missing result count gives 0 here.
            result.nonZestimateHomesAvailableOnServerCount =
                (response?.resultCount?.totalMatching ?: 0)
            result.pageNumber = input.pageParams.pageNum
            result.propertyContainer = response?.container

            // Summary search
            if (input.isIncludeUngroupedCount != true && response?.resultCount?.ungroupedResultCount != null) {
                // When ungrouped counts were not requested but the server sent one anyway, the
                // count is rebuilt from only total matching, display count, category counts and
                // restricted count. This drops the ungrouped count and any other fields.
                result.searchResultCount = SearchResultCount(
                    response?.resultCount?.totalMatching,
                    response?.resultCount?.displayResultsCount,
                    response?.resultCount?.listingCategoryCounts,
                    restrictedListingCount = response?.resultCount?.restrictedListingCount
                )
            } else {
                result.searchResultCount = response?.resultCount
            }

            result.allSearchAttributions = response?.disclaimerAttribution

            result.requestId = response?.personalizedResultLoggingId
            result.commutePolygon = response?.commutePolygon

            // The request id goes both to a custom variable and to the data layer. An empty string
            // stands in when the response has none.
            zillowAnalyticsInterface.setCustomVariable(
                CustomVariable.REQUEST_ID.googleIndex,
                result.requestId ?: ""
            )
            zillowAnalyticsInterface.setDataLayerItem(
                "property_tracing_id",
                result.requestId ?: ""
            )

            // These read through searchApiResult explicitly, the same receiver that response
            // refers to above.
            result.resultsCommingled = searchApiResult.response?.resultsCommingled
            result.histograms = searchApiResult.response?.histograms
        }
        // School errors are logged without a filter, so the filter fields in a 306 or bad-request
        // event read "null".
        schoolSearchResult?.apply {
            if (error != null) {
                with(error!!) {
                    logApiError(
                        "SchoolSearchApiError",
                        errorMsg,
                        optionalErrorData,
                        error.errorCode,
                        httpErrorCode,
                        shouldLogEvent = shouldLogEvent(schoolSearchResult.error?.throwable)
                    )
                }
            }
            // The school container is set only on success; an error leaves it null rather than
            // partial.
            result.schoolContainer = if (error != null) {
                null
            } else {
                response
            }
        }

        // This is a success even when the school request failed, so callers must check
        // schoolContainer separately.
        return ApiResponse(result)
    }

    private suspend fun callSchoolSearchApi(propertySearchApiInput: PropertySearchApiInput): ApiResponse<SchoolInfoContainer, SchoolSearchApi.SchoolSearchApiError>? {
        val api: SchoolSearchApi =
            RetrofitSchoolSearchApi(retrofit, ShouldQueue(false))
        val searchFilter = propertySearchApiInput.searchFilter
        val result = api.getSchools(
            SchoolSearchApi.SchoolSearchApiInput(
                searchFilter.bounds,
                searchFilter.schoolLevelParamsForApi(),
                searchFilter.minSchoolRating,
                searchFilter.showUnratedSchools,
                searchFilter.schoolTypesForApi()
            )
        )
        return result
    }

    /**
     * Only parse errors and timeouts keep their meaning; every other value, null included, becomes
     * SERVER_ERROR.
     */
    private fun mapError(error: PropertySearchApi.PropertySearchApiError?): GetZRectResults2ApiError {
        return when (error) {
            PropertySearchApi.PropertySearchApiError.RESPONSE_PARSE_ERROR -> GetZRectResults2ApiError.RESPONSE_PARSE_ERROR
            PropertySearchApi.PropertySearchApiError.TIMEOUT -> GetZRectResults2ApiError.TIMEOUT
            else -> GetZRectResults2ApiError.SERVER_ERROR
        }
    }

    /**
     * Null arguments are logged as the text "null" through toString, except errorMsg, which
     * becomes an empty string.
     */
    private fun logApiError(
        eventName: String,
        errorMsg: String?,
        errorData: Any?,
        errorCode: Int?,
        httpErrorCode: Int?,
        filter: HomeSearchFilter? = null,
        shouldLogEvent: Boolean = true
    ) {
        if (shouldLogEvent) {
            val eventParams: MutableMap<String, Any?> = HashMap()
            eventParams["ApiResponseErrorMessage"] =
                errorMsg ?: ""
            eventParams["ApiResponseErrorData"] = errorData.toString()
            eventParams["ApiResponseErrorCode"] = errorCode.toString()
            eventParams["ApiResponseHttpErrorCode"] =
                httpErrorCode.toString()
            // Extra filter and chip context is added only for HTTP code 306 or the code of
            // BAD_REQUEST; all other errors log the four base fields.
            if (httpErrorCode == 306 || httpErrorCode == PropertySearchApi.PropertySearchApiError.BAD_REQUEST.errorCode) {
                eventParams["API_RESPONSE_ERROR_FILTER_REGION"] =
                    filter?.regions.toString()
                eventParams["API_RESPONSE_ERROR_FILTER_BOUNDS"] =
                    filter?.bounds.toString()
                eventParams["API_RESPONSE_ERROR_FILTER_IS_SAVED_SEARCH"] =
                    filter?.subscriptionId.isNullOrEmpty().not()
                eventParams["API_RESPONSE_ERROR_FILTER_CLIP_REGION_BOUNDS"] =
                    filter?.clipRegion?.boundingRect.toString()

                // The map reads the shared MapSearchRepository instance, so it records the chip
                // state at the moment of logging, which may differ from the state at request time.
                val data = mapOf(
                    // Convert ArrayList to List explicitly and log
                    "chips" to (MapSearchRepository.getInstance().chips.value as ArrayList<ChipData>?)?.toList().toString(),
                    "savedSearchName" to (MapSearchRepository.getInstance().savedSearchName
                        ?: ""),
                    "schoolChip" to MapSearchRepository.getInstance().schoolChip.value.toString(),
                    "nlsChip" to MapSearchRepository.getInstance().nlsChip.value.toString(),
                    "singleItemChip" to MapSearchRepository.getInstance().singleItemChip.value.toString()
                )
                eventParams["API_RESPONSE_ERROR_SEARCH_CHIPS_DATA"] = data
            }

            telemetry.logEvent(Telemetry.Event(eventName, eventParams))
        }
    }

    /**
     * Coroutine cancellation throws this same exception type on the JVM, so cancelled requests are
     * never sent as telemetry events.
     */
    private fun shouldLogEvent(error: Throwable?): Boolean = error !is CancellationException

    private companion object {
        /**
         * This is the upper bound checked by the zoom assertion; the lower bound of 6 is written
         * inline.
         */
        const val RIDICULOUS_ZOOM_LEVEL = 25
    }
}
