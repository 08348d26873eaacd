/*
 * Sends a building-details lookup as a JSON POST through Retrofit and returns the result of the
 * inherited execute call. getBuildingDetails wraps the service call in a lambda that serializes
 * the input with Moshi, attaches fixed headers and calls the Retrofit service, then passes that
 * lambda, a label, the input and a BuildingInfoDetailAdapter to execute. getError maps a numeric
 * code to a BuildingDetailsApiError for the base class.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.json.BuildingInfoDetailAdapter
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal const val BUILDING_DETAILS_ENDPOINT = "/api/public/v1/building-details"

class RetrofitBuildingDetailsApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<BuildingDetailsApiError>(shouldQueue), BuildingDetailsApi {

    /**
     * Created once per instance from the Retrofit passed to the constructor, so every request from
     * this object goes through the same service proxy.
     */
    private val mService: BuildingDetailsApiService =
        retrofit.create(BuildingDetailsApiService::class.java)
    private val mAdapter = BuildingInfoDetailAdapter()

    override suspend fun getBuildingDetails(
        input: BuildingDetailsApi.BuildingDetailsApiInput
    ): ApiResponse<BuildingInfoDetail, BuildingDetailsApiError> {
        // The service call sits inside a lambda, so the headers and body are built only when
        // execute invokes it, and again on each invocation.
        return execute(
            "BuildingDetails",
            input,
            { mService.getBuildingDetails(header(), getRequestBody(input)) },
            mAdapter
        )
    }

    override fun getError(code: Int): BuildingDetailsApiError {
        return BuildingDetailsApiError.getErrorByCode(code)
    }

    /**
     * A new map on every call, always holding the same three entries; nothing is read from the
     * input.
     */
    private fun header(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("Content-Type", "application/json")
            put("AddFlashMobHeader", "true")
            put("AddGlobalParams", "false")
        }
    }

    /**
     * Builds a fresh Moshi and adapter on each request with no custom adapters registered, and
     * sends the resulting JSON string as the POST body unchanged.
     */
    private fun getRequestBody(input: BuildingDetailsApi.BuildingDetailsApiInput): String {
        val moshi: Moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<BuildingDetailsApi.BuildingDetailsApiInput> =
            moshi.adapter(BuildingDetailsApi.BuildingDetailsApiInput::class.java)
        return jsonAdapter.toJson(input)
    }

    interface BuildingDetailsApiService {
        /**
         * The body goes in as a String and the result comes back as a raw Response<String>,
         * holding the status code and body text without parsing.
         */
        @POST(BUILDING_DETAILS_ENDPOINT)
        suspend fun getBuildingDetails(
            @HeaderMap header: Map<String, String>,
            @Body request: String
        ): Response<String>
    }
}
