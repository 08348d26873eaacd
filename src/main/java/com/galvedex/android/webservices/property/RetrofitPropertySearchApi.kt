/*
 * Runs a property search over HTTP: retrievePropertiesV2 first checks the search filter locally
 * and returns an error response without sending any request when a check fails. Otherwise it
 * builds a lambda that turns the input into a JSON POST body, and hands that lambda, the input and
 * a PropertySearchAdapter to the base class's execute. PropertySearchApiFilterConverter converts
 * the filter to JSON, and the Retrofit-created PropertySearchApiService sends it. getError maps
 * error codes back to PropertySearchApiError values. The service and adapter are created once per
 * instance and reused by every call.
 */
package com.galvedex.android.webservices.property

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.data.PropertySearchResults
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiInput
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.android.webservices.property.PropertySearchApi.PropertySearchApiError
import com.galvedex.android.webservices.property.data.PropertySearchResultsJson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit based property search API.
 * @param retrofit The underlying Retrofit to use
 * @param shouldQueue The ShouldQueue passed to the base API
 */
class RetrofitPropertySearchApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<PropertySearchApiError>(
        shouldQueue
    ) {

    /**
     * Retrofit builds the implementation of the interface declared at the bottom of this class
     * once, at construction.
     */
    private val service: PropertySearchApiService = retrofit.create(PropertySearchApiService::class.java)
    private val adapter: PropertySearchAdapter

    init {
        adapter = PropertySearchAdapter()
    }

    /**
     * Retrieve properties.
     *
     * @param propertySearchApiInput The property search input parameters.
     * @return The property search results or an API error.
     */
    suspend fun retrievePropertiesV2(
        propertySearchApiInput: PropertySearchApiInput,
        telemetry: Telemetry
    ): ApiResponse<PropertySearchResults, PropertySearchApiError> {
        // Validation runs before any request is built, so a rejected filter costs no network call;
        // a null result means the input passed every check.
        val errorResponse = verifyInput(propertySearchApiInput)
        if (errorResponse != null) {
            return errorResponse
        }

        // The input arrives as nullable: when it is null, the let yields null and the POST goes
        // out with no body. Telemetry is captured from the enclosing call.
        val requestDeferred: suspend (PropertySearchApiInput?) -> Response<PropertySearchResultsJson> = { input ->
            val headers = mutableMapOf<String, String>(
                "AddFlashMobHeader" to "true",
                "AddGlobalParams" to "false",
                "Accept" to "application/json"
            )

            service.getPropertiesV2(headers, input?.let { setupBodyWithParams(it, telemetry) })
        }

        // The name string, the original input, the request lambda and the shared adapter all go to
        // execute in PXRetrofitApi, and its ApiResponse is returned as is.
        return execute("PropertySearchApi", propertySearchApiInput, requestDeferred, adapter)
    }

    /**
     * Lets the base class turn an integer error code into a PropertySearchApiError through
     * getErrorByCode.
     */
    override fun getError(code: Int): PropertySearchApiError {
        return PropertySearchApiError.getErrorByCode(code)
    }

    /**
     * The checks run in order (clip region, missing bounds, then quadrant), and the first failing
     * check decides the error returned.
     */
    private fun verifyInput(propertySearchApiInput: PropertySearchApiInput):
        ApiResponse<PropertySearchResults, PropertySearchApiError>? {
        // verify input range
        val searchFilter = propertySearchApiInput.searchFilter
        val clipRegion = searchFilter.clipRegion
        // An absent or empty clip region skips the intersection test entirely; otherwise, bounds
        // that miss the clip region's bounding rectangle are rejected.
        if (clipRegion != null && clipRegion.size != 0) {
            val bounds = searchFilter.bounds
            if (bounds != null && !bounds.rectIntersect(clipRegion.boundingRect)) {
                // if the visible viewport does not intersect the clip region
                // don't even bother trying to do the search.
                return ApiResponse(
                    ApiResponse.Error(
                        PropertySearchApiError.BAD_REQUEST,
                        306,
                        null,
                        "{\"errors\":[{\"message\":\"Invalid polygon string.\",\"error\":\"invalidClippingPolygon\"}]}"
                    )
                )
            }
        }

        if (searchFilter.bounds == null) {
            val badRequest = PropertySearchApiError.BAD_REQUEST
            return ApiResponse(
                ApiResponse.Error(
                    badRequest,
                    badRequest.errorCode,
                    "filter bounds is null",
                    "Filter bounds must not be null."
                )
            )
        } else {
            val bounds = searchFilter.bounds
            // Bounds outside the north-west quadrant pass only when flipCoordinates returns true;
            // when both tests fail, the request is rejected with code 0 and a JSON error body.
            if (bounds != null && !bounds.isInNorthWestQuadrant && !bounds.flipCoordinates()) {
                return ApiResponse(
                    ApiResponse.Error(
                        PropertySearchApiError.BAD_REQUEST,
                        0,
                        null,
                        "{\"errors\":[{\"message\":\"Polygon WKT out of bounds.\",\"error\":\"BAD_REQUEST\"}]}"
                    )
                )
            }
        }
        return null
    }

    private fun setupBodyWithParams(propertySearchApiInput: PropertySearchApiInput, telemetry: Telemetry): RequestBody {
        // A new converter is built on each call; its JSON string is logged at debug level and then
        // wrapped as a UTF-8 JSON request body.
        val body = PropertySearchApiFilterConverter().convertFilterToPropertySearchApi(propertySearchApiInput, telemetry)
        ZLog.debug("Filter JSON : $body")
        return body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    interface PropertySearchApiService {
        /**
         * The headers come from the map that retrievePropertiesV2 builds on each call, and the
         * body may be null.
         */
        @POST("/api/public/v2/mobile-search/homes/search")
        suspend fun getPropertiesV2(
            @HeaderMap headers: Map<String, String>,
            @Body requestBody: RequestBody?
        ): Response<PropertySearchResultsJson>
    }
}
