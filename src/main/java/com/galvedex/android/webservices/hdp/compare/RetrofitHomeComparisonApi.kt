/*
 * Sends home-comparison requests as JSON POSTs through Retrofit and turns the replies into
 * ApiResponses. getHomeComparisonData hands the inherited execute a label, the input, a lambda and
 * the results adapter. The lambda builds the headers and serializes the value it receives into the
 * body. Error codes map to HomeComparisonApiError through getError.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The leading slash makes Retrofit resolve this path from the host root of the base URL, dropping
 * any path the base URL has.
 */
internal const val HOME_COMPARISON_ENDPOINT = "/api/public/v1/home-comparison"

class RetrofitHomeComparisonApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<HomeComparisonApiError>(shouldQueue), HomeComparisonApi {

    /**
     * Retrofit creates the service once per instance. The adapter has no state, so one instance
     * serves every call.
     */
    private val service: HomeComparisonApiService = retrofit.create(HomeComparisonApiService::class.java)
    private val adapter = HomeComparisonResultsAdapter()

    override suspend fun getHomeComparisonData(
        input: HomeComparisonApi.HomeComparisonApiInput
    ): ApiResponse<HomeComparisonData, HomeComparisonApiError> {
        return execute(
            "HomeComparison",
            input,
            { service.getHomeComparisonData(header(), getRequestBody(it)) },
            adapter
        )
    }

    override fun getError(code: Int): HomeComparisonApiError {
        return HomeComparisonApiError.getErrorByCode(code)
    }

    private fun header(): Map<String, String> = mapOf(
        "Content-Type" to "application/json",
        "AddFlashMobHeader" to "true",
        "AddGlobalParams" to "false",
    )

    /**
     * The input is serialized to a JSON string with a new Moshi instance on each request.
     */
    private fun getRequestBody(input: HomeComparisonApi.HomeComparisonApiInput): String =
        Moshi.Builder().build().adapter(HomeComparisonApi.HomeComparisonApiInput::class.java).toJson(input)

    interface HomeComparisonApiService {
        @POST(HOME_COMPARISON_ENDPOINT)
        suspend fun getHomeComparisonData(
            @HeaderMap header: Map<String, String>,
            @Body request: String
        ): Response<String>
    }
}
