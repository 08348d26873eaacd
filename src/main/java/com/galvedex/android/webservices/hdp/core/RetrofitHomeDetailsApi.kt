/*
 * Fetches home details by POSTing a JSON body through a Retrofit service, using the superclass's
 * execute helper together with a results adapter. getHomeDetails serializes the input with Moshi,
 * attaches fixed headers and turns the outcome into an ApiResponse. An error from execute takes
 * precedence, then the response data, and otherwise a SERVER_ERROR is built. getError maps numeric
 * codes onto HomeDetailsApiError values.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.api.ApiResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@StabilityInferred(parameters = 0)
class RetrofitHomeDetailsApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<HomeDetailsApiError>(shouldQueue), HomeDetailsApi {

    private val service: HomeDetailsApiService = retrofit.create(HomeDetailsApiService::class.java)
    private val adapter: HomeDetailsResultsAdapter = HomeDetailsResultsAdapter()

    override fun getError(code: Int): HomeDetailsApiError {
        return HomeDetailsApiError.getErrorByCode(code)
    }

    private val gson: Gson = Gson()

    /**
     * The response's data becomes the result; without data, the first GraphQL error message is
     * reported as a SERVER_ERROR.
     */
    override suspend fun getHomeDetails(
        homeDetailsApiInput: HomeDetailsApi.HomeDetailsApiInput
    ): ApiResponse<HomeInfoDetail, HomeDetailsApiError> {
        // The lambda receives the input given as the second argument, so the request body is built
        // from that value when execute invokes it.
        val result = execute(
            "HomeDetails",
            homeDetailsApiInput,
            { service.getHomeDetails(header(), getRequestBody(it)) },
            adapter
        )
        // An error from execute returns at once, even if a response body is also present.
        result.error?.let { return ApiResponse(it) }
        // When data is null and errors is empty or missing, the reported message is null.
        return result.response?.data?.let { ApiResponse(it) } ?: ApiResponse(
            ApiResponse.Error(
                HomeDetailsApiError.SERVER_ERROR,
                HomeDetailsApiError.SERVER_ERROR.errorCode,
                result.response?.errors?.firstOrNull()?.message,
                null
            )
        )
    }

    interface HomeDetailsApiService {
        @POST("/api/public/v1/home-details")
        suspend fun getHomeDetails(@HeaderMap header: Map<String, String>, @Body request: String): Response<String>
    }

    private fun header(): Map<String, String> = mapOf(
        "Content-Type" to "application/json",
        "AddFlashMobHeader" to "true",
        "AddGlobalParams" to "false",
    )

    /**
     * A new Moshi instance is built on every call, and the JSON string it produces becomes the
     * request body.
     */
    private fun getRequestBody(input: HomeDetailsApi.HomeDetailsApiInput): String =
        Moshi.Builder().build().adapter(HomeDetailsApi.HomeDetailsApiInput::class.java).toJson(input)
}
