/*
 * Sends home lookup requests to the v3 lookup endpoint through Retrofit, either as an enqueued
 * call that reports to a callback or as a suspend call that returns an ApiResponse. Both paths
 * first validate the input, then turn it into a JSON body via HomeLookupApiConverter. They hand
 * the call to the base class's enqueue or execute with the same V3 adapter and tag. Validation
 * failures are logged and reported as BAD_REQUEST without any network call.
 */
package com.galvedex.android.webservices.hdp.lookup

import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiError
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.android.webservices.property.HomeDetailsUriParameters

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal class RetrofitHomeLookupApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
    homeDetailsUriParams: HomeDetailsUriParameters
) : PXRetrofitApi<HomeLookupApiError>(shouldQueue), HomeLookupApi {

    /**
     * Both methods post the same JSON body to the same path; one returns a Call for callback use
     * and the other is a suspend function returning the Retrofit Response.
     */
    interface HomeLookupListService {
        @Headers(
            "AddFlashMobHeader: true",
            "AddGlobalParams: false",
            "Content-Type: application/json"
        )
        @POST("/api/public/v3/mobile-search/homes/lookup")
        fun lookupV3(@Body body: RequestBody): Call<HomeLookupResultJsonV3>

        @Headers(
            "AddFlashMobHeader: true",
            "AddGlobalParams: false",
            "Content-Type: application/json"
        )
        @POST("/api/public/v3/mobile-search/homes/lookup")
        suspend fun lookupV3Suspend(@Body body: RequestBody): Response<HomeLookupResultJsonV3>
    }

    private val service: HomeLookupListService = retrofit.create(HomeLookupListService::class.java)

    private val adapterV3 = HomeLookupApiAdapterV3()

    /**
     * Captured once at construction and reused for every request body this instance builds.
     */
    private val homeDetailsParams: HomeDetailsUriParameters = homeDetailsUriParams

    override fun callHomeLookupV3(
        input: HomeLookupApi.HomeLookupApiInput,
        callback: HomeLookupApi.IHomeLookupApiV3Callback
    ): ICancellableApi {
        val verifyError = verifyInputV3(input)
        if (verifyError != null) {
            // The callback fires synchronously on the caller's thread, and the returned handle
            // does nothing because no request was created.
            callback.onApiCallEnd(input, verifyError)
            return ICancellableApi { }
        }

        val body = setupBodyWithParams(input, homeDetailsParams)
        val call = service.lookupV3(body)

        // The handle cancels the same Call object that is passed to enqueue.
        val api = ICancellableApi {
            call.cancel()
        }
        enqueue(TAG, input, call, callback, adapterV3)
        return api
    }

    override suspend fun callHomeLookupV3Suspend(
            input: HomeLookupApi.HomeLookupApiInput
    ): ApiResponse<PropertyInfoContainer, HomeLookupApiError> {

        val verifyError = verifyInputV3(input)
        if (verifyError != null) {
            return verifyError
        }

        // The body is built inside the lambda, so it is created only when execute invokes it; the
        // lambda's argument is ignored.
        return execute(TAG, input, { _  ->
            val body = setupBodyWithParams(input, homeDetailsParams)
            service.lookupV3Suspend(body)
        }, adapterV3)
    }

    override fun getError(code: Int): HomeLookupApiError {
        return HomeLookupApiError.getErrorByCode(code)
    }

    private fun setupBodyWithParams(input: HomeLookupApi.HomeLookupApiInput, homeDetailsUriParams: HomeDetailsUriParameters): RequestBody {
        val json = HomeLookupApiConverter().convert(input, homeDetailsUriParams)
        // The media type declares UTF-8 JSON, matching the Content-Type header on the service
        // methods.
        return json.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
    }

    companion object {
        private const val TAG = "HomeLookupApiV3"
    }

    private fun verifyInputV3(input: HomeLookupApi.HomeLookupApiInput): ApiResponse<PropertyInfoContainer, HomeLookupApiError>? {
        if (input.zpidList.isNullOrEmpty() &&
            (input.buildings.isNullOrEmpty())
        ) {
            return logHomeLookupV3BadRequest("Both propertyIds and buildings cannot be null or empty in request params")
        }
        // Reached only when at least one list is non-empty, so if zpidList is null then buildings
        // has an entry at index 0. Only that first building is checked: zpidList null with
        // buildings [id -1, id 7] is rejected, but an empty zpidList skips this check.
        if (input.zpidList == null && input.buildings!![0].buildingId == -1L) {
            return logHomeLookupV3BadRequest("Request with Invalid Building ID: -1")
        }
        return null
    }

    private fun logHomeLookupV3BadRequest(errorMessage: String): ApiResponse<PropertyInfoContainer, HomeLookupApiError> {
        val exception = IllegalArgumentException(errorMessage)
        ZillowTelemetryUtil.logException(exception)
        ZLog.error(errorMessage)

        // The returned response carries BAD_REQUEST and the message, with 0 and null in the other
        // two slots.
        return ApiResponse(ApiResponse.Error(HomeLookupApiError.BAD_REQUEST, 0, errorMessage, null))
    }
}
