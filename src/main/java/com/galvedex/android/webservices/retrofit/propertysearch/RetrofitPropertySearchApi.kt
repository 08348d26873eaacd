/*
 * Sends property searches as JSON POST requests through Retrofit, to either a v1 or a v2 endpoint.
 * Each call first runs verifyInput, which can return a ready BAD_REQUEST response without touching
 * the network. Otherwise the call hands the inherited execute a lambda that sends the request,
 * together with the shared PropertySearchAdapter. The request body is the search input converted
 * to a JSON string by PropertySearchApiFilterConverter. getError maps numeric codes to
 * PropertySearchApiError values.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.data.PropertySearchResults
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.property.PropertySearchAdapter
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api
import com.galvedex.android.webservices.property.PropertySearchApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.property.data.PropertySearchResultsJson
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class RetrofitPropertySearchApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<PropertySearchApi.PropertySearchApiError>(shouldQueue), PropertySearchApi {
    private val mRetrofit: Retrofit
    /**
     * Although declared lateinit, this is assigned in init, so it is always set before any request
     * method runs.
     */
    private lateinit var mService: PropertySearchApiService
    /**
     * A single PropertySearchAdapter instance is shared by the v1 and v2 calls.
     */
    private val adapter = PropertySearchAdapter()
    /**
     * The two endpoints differ only in the version segment of the path; they take the same headers
     * and body and return the same response type.
     */
    interface PropertySearchApiService {

        @POST("/api/public/v1/mobile-search/homes/search")
        suspend fun getProperties(

            @HeaderMap headers: Map<String, String>,
            @Body body: RequestBody?
        ): Response<PropertySearchResultsJson>

        @POST("/api/public/v2/mobile-search/homes/search")
        suspend fun getPropertiesV2(

            @HeaderMap headers: Map<String, String>,
            @Body body: RequestBody?
        ): Response<PropertySearchResultsJson>
    }

    init {
        mRetrofit = retrofit
        mService = mRetrofit.create(PropertySearchApiService::class.java)
    }

    suspend fun retrieveProperties(input: GetZRectResults2Api.PropertySearchApiInput): ApiResponse<PropertySearchResults, PropertySearchApi.PropertySearchApiError> {
        // The elvis operator returns the local validation error when there is one, and otherwise
        // delegates to execute.
        return verifyInput(input) ?: execute("PropertySearchApi", input,
            { propertyInput ->
                mService.getProperties(
                    mapOf(
                        "AddFlashMobHeader" to "true",
                        "AddGlobalParams" to "false",
                        "Accept" to "application/json"),
                    propertyInput?.setupBodyWithParams()
                )
            },
            adapter = adapter
        )

    }

    /**
     * Same flow as retrieveProperties, but it posts to the v2 search path.
     */
    suspend fun retrievePropertiesV2(input: GetZRectResults2Api.PropertySearchApiInput): ApiResponse<PropertySearchResults, PropertySearchApi.PropertySearchApiError> {
        return verifyInput(input) ?: execute("PropertySearchApi", input,
            { propertyInput ->
                mService.getPropertiesV2(
                    mapOf(
                        "AddFlashMobHeader" to "true",
                        "AddGlobalParams" to "false",
                        "Accept" to "application/json"),
                    propertyInput?.setupBodyWithParams()
                )
            },
            adapter = adapter
        )

    }

    /**
     * Returns null when the input passes, and an error response when it must not be sent.
     */
    private fun verifyInput(input: GetZRectResults2Api.PropertySearchApiInput): ApiResponse<PropertySearchResults, PropertySearchApi.PropertySearchApiError>? {

        input.searchFilter.let {
            // The check runs only when there is a clip region with a bounding rect; otherwise the
            // input passes.
            val boundingRect = it.clipRegion?.boundingRect
            if (boundingRect != null) {
                // A clip polygon lying outside the search bounds is rejected without a request
                if (!boundingRect.rectIntersect(it.bounds)) {
                    // Builds a BAD_REQUEST error with a fixed JSON error body that reports an
                    // invalid clipping polygon.
                    return ApiResponse(
                        ApiResponse.Error(
                            PropertySearchApi.PropertySearchApiError.BAD_REQUEST, 0, null,
                            "{\"errors\":[{\"message\":\"Invalid polygon string.\",\"error\":\"invalidClippingPolygon\"}]}"
                        )
                    )
                }
            }
        }
        return null
    }

    /**
     * Written as an extension on the input so the request lambda can call it directly on
     * propertyInput.
     */
    private fun GetZRectResults2Api.PropertySearchApiInput.setupBodyWithParams(): RequestBody {

        val filterJSON = PropertySearchApiFilterConverter().convertFilterToPropertySearchApi(this)
        // Logs the full filter JSON at debug level on every request.
        ZLog.debug("Filter JSON : " + filterJSON)

        // The JSON string is sent as UTF-8 with an application/json media type.
        return filterJSON.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
    /**
     * Supplies the base class with the error matching a code, looked up through getErrorByCode.
     */
    override fun getError(code: Int): PropertySearchApi.PropertySearchApiError {
        return PropertySearchApi.PropertySearchApiError.getErrorByCode(code)
    }

}
