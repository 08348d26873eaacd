/*
 * Runs a map property search off the main thread and delivers one merged result on the main
 * thread. requestProperty launches a coroutine on MainScope and, inside an IO block, awaits the
 * property search. Only when the filter asks for school params does it then await the school
 * search, sequentially. convertResult folds both responses into one ApiResponse before the
 * callback fires. A property error becomes the combined error through mapError, while a school
 * error is only logged and leaves the school container null. On the v2 path, callPropertySearchApi
 * changes the caller's input object before sending it.
 */
package com.galvedex.android.ui.base.propertysearch

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PropertySearchResults
import com.galvedex.android.data.SchoolInfoContainer
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api
import com.galvedex.android.webservices.property.PropertySearchApi
import com.galvedex.android.webservices.property.SchoolSearchApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.exception.ResponseParsingException
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser
import com.galvedex.android.webservices.retrofit.RetrofitSchoolSearchApi
import com.galvedex.android.webservices.retrofit.propertysearch.RetrofitPropertySearchApi
import com.galvedex.mobile.webservices.Ads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PropertySearchApiController {
    /**
     * Get ZRect results. This method will trigger the Property Search Api call and, when school params
     * are sent, the School Search Api call.
     *
     * @param propertySearchApiInput API input parameters.
     * @param callback The API callback to trigger.
     * @return An [ICancellableApi] object, whose cancel method can be used to cancel this request.
     */
    fun requestProperty(
        propertySearchApiInput: GetZRectResults2Api.PropertySearchApiInput,
        callback: GetZRectResults2Api.PropertySearchApiCallback
    ): ICancellableApi {
        // The Job is kept so the returned handle can cancel it. A job cancelled during the IO
        // block does not reach the callback, because withContext rethrows cancellation when it
        // resumes.
        val launchedCallback = MainScope().launch {
            val result = withContext(Dispatchers.IO) {
                @Suppress("DeferredResultUnused")
                val propertySearchResponse = callPropertySearchApi(propertySearchApiInput)
                // A null school response tells convertResult to leave schoolContainer untouched.
                val schoolSearchResponse = if (propertySearchApiInput.searchFilter.sendSchoolParams()) {
                    @Suppress("DeferredResultUnused")
                    callSchoolSearchApi(propertySearchApiInput)

                } else {
                    null
                }
                convertResult(propertySearchResponse, schoolSearchResponse, propertySearchApiInput)
            }
            // This runs on the main dispatcher of MainScope, after all network work and conversion
            // have finished on IO.
            callback.onApiCallEnd(propertySearchApiInput, result)
        }
        // Cancelling this handle cancels the whole launched job, including any request still in
        // flight.
        return object : ICancellableApi {
            override fun cancel() {
                launchedCallback.cancel()
            }
        }
    }

    /**
     * A new RetrofitPropertySearchApi is built per call with ShouldQueue(false). The feature flag
     * then selects the v2 or v1 retrieval.
     */
    internal suspend fun callPropertySearchApi(apiInput: GetZRectResults2Api.PropertySearchApiInput):
            ApiResponse<PropertySearchResults, PropertySearchApi.PropertySearchApiError> {
        val webServiceInstance = ZillowWebServiceClient.getInstance()
        val retrofit = webServiceInstance.retrofitInstance
        val shouldQueueParam = ShouldQueue(false)
        val retrofitPropertySearchApi = RetrofitPropertySearchApi(retrofit, shouldQueueParam)
        return when {
            FeatureUtil.isMasApiV2Enabled() -> {
                // A missing category is written back onto the caller's input, so later requests
                // with the same input object reuse it. It becomes MLS only when the DQ flag is on
                // and for-sale listings are included; otherwise it becomes ALL.
                if (apiInput.listingCategoryFilter == null) {
                    ZLog.warn("ListingCategoryFilter should not be null")
                    apiInput.listingCategoryFilter = if (FeatureUtil.isFeatureDQEnabled()
                        && apiInput.searchFilter.isIncludeForSale
                    ) ListingCategoryFilter.MLS
                    else ListingCategoryFilter.ALL
                }
                // This mutates the shared search filter, so the flag stays false for the caller
                // after a v2 request.
                apiInput.searchFilter.isShowOnly3DHomes = false
                retrofitPropertySearchApi.retrievePropertiesV2(apiInput)
            }
            else -> retrofitPropertySearchApi.retrieveProperties(apiInput)
        }
    }

    internal suspend fun callSchoolSearchApi(apiInput: GetZRectResults2Api.PropertySearchApiInput):
            ApiResponse<SchoolInfoContainer, SchoolSearchApi.SchoolSearchApiError> {
        val webServiceInstance = ZillowWebServiceClient.getInstance()
        val retrofit = webServiceInstance.retrofitInstance
        val shouldQueueParam = ShouldQueue(false)
        val retrofitPropertySearchApi = RetrofitSchoolSearchApi(retrofit, shouldQueueParam)
        // All school parameters come from the property search filter: the same map bounds plus the
        // level, minimum rating, unrated and school-type settings.
        val schoolApiInput = SchoolSearchApi.SchoolSearchApiInput(apiInput.searchFilter.bounds,
            apiInput.searchFilter.schoolLevelParamsForApi(),
            apiInput.searchFilter.minSchoolRating,
            apiInput.searchFilter.showUnratedSchools,
            apiInput.searchFilter.schoolTypesForApi())
        return retrofitPropertySearchApi.getSchools(schoolApiInput)
    }

    /**
     * Either response may be null. A null property response still yields a successful result,
     * carrying only the constructor defaults and any school data.
     */
    internal fun convertResult(propertySearchResponse: ApiResponse<PropertySearchResults, PropertySearchApi.PropertySearchApiError>?,
                               schoolSearchResponse: ApiResponse<SchoolInfoContainer, SchoolSearchApi.SchoolSearchApiError>?,
                               apiInput: GetZRectResults2Api.PropertySearchApiInput)
            : ApiResponse<PropertySearchProtoBufParser.PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError> {
        // Starts from page 0 and an empty string. These values survive only when
        // propertySearchResponse is null.
        val result = PropertySearchProtoBufParser.PropertySearchResult(0, "")
        if (propertySearchResponse != null) {
            val error = propertySearchResponse.error
            if (error != null) {
                // Only the error kind is translated; the HTTP code, message and optional data pass
                // through unchanged.
                val apiError = ApiResponse.Error(mapError(error.mError),
                    error.mHttpErrorCode, error.mErrorMsg, error.mOptionalErrorData)

                ZillowTelemetryUtil.logException(
                    ResponseParsingException("PropertySearchApi error message=${error.mErrorMsg} and" +
                            " errorData=${error.mOptionalErrorData} and errorCode=${error.mHttpErrorCode}")
                )
                // Returning here discards the school response, even a successful one, whenever the
                // property search fails.
                return ApiResponse(apiError)
            }

            val apiResult = propertySearchResponse.response
            // The ad info is always built and assigned on this path, so result.adInfo is set even
            // with no ad data, just empty.
            val adInfoBuilder = Ads.MobileAdInfo.newBuilder()
            if (apiResult?.adInfo != null && apiResult.adInfo!!.mobileAdParams != null) {
                val params = apiResult.adInfo!!.mobileAdParams
                // Each map entry becomes one MobileAdParam, added in the map's iteration order.
                for ((key, value) in params!!) {
                    val paramBuilder = Ads.MobileAdParam.newBuilder()
                    paramBuilder.key = key
                    paramBuilder.value = value
                    adInfoBuilder.addAdParams(paramBuilder.build())
                }
            }
            if (apiResult?.adInfo != null && apiResult.adInfo!!.adUnit != null) {
                adInfoBuilder.adUnit = apiResult.adInfo!!.adUnit
            }
            result.adInfo = adInfoBuilder.build()
            // Uses the server's total matching count when both resultCount and totalMatching are
            // present, and 0 otherwise. For example, totalMatching 250 gives 250, while a missing
            // resultCount gives 0.
            result.nonZestimateHomesAvailableOnServerCount = if (apiResult?.resultCount != null &&
                    apiResult.resultCount!!.totalMatching != null) {
                apiResult.resultCount!!.totalMatching!!
            } else {
                0
            }
            // The page number is copied from the request, not read from the response.
            result.pageNumber = apiInput.pageParams.getPageNum()
            result.propertyContainer = apiResult?.container
            result.searchResultCount = apiResult?.resultCount
            result.setSearchAttributions(apiResult?.disclaimerAttribution)
            result.setRequestId(apiResult?.personalizedResultLoggingId)

            val app = ZillowBaseApplication.getInstance()
            // Records the request id under the REQUEST_ID analytics index. This runs inside the IO
            // block of requestProperty, not on the main thread.
            app.analytics.setCustomVariable(CustomVariable.REQUEST_ID.googleIndex, result.requestId)
        }

        // School failures are logged but never turned into an error on the combined response.
        if (schoolSearchResponse != null) { // School parsing error do not affect map pin display
            if (schoolSearchResponse.error != null) {
                ZillowTelemetryUtil.logException(
                    ResponseParsingException("SchoolSearchApi error message=${schoolSearchResponse.error!!.mErrorMsg} and" +
                            " errorData=${schoolSearchResponse.error!!.mOptionalErrorData} and" +
                            " errorCode=${schoolSearchResponse.error!!.mHttpErrorCode}")
                )
            }
            // On a school error the container is set explicitly to null rather than left as it
            // was.
            result.schoolContainer = if (schoolSearchResponse.getError() == null) schoolSearchResponse.response else null
        }
        return ApiResponse(result)
    }

    /**
     * Only parse errors and timeouts keep their meaning. Null and every other value map to
     * SERVER_ERROR.
     */
    private fun mapError(e: PropertySearchApi.PropertySearchApiError?): GetZRectResults2Api.GetZRectResults2ApiError {
        when (e) {
            PropertySearchApi.PropertySearchApiError.RESPONSE_PARSE_ERROR -> {
                return GetZRectResults2Api.GetZRectResults2ApiError.RESPONSE_PARSE_ERROR
            }
            PropertySearchApi.PropertySearchApiError.TIMEOUT -> {
                return GetZRectResults2Api.GetZRectResults2ApiError.TIMEOUT
            }
            else -> return GetZRectResults2Api.GetZRectResults2ApiError.SERVER_ERROR
        }
    }
}
