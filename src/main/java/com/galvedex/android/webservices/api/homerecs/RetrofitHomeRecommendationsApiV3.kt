/*
 * Sends a POST for home recommendations through Retrofit and returns the response wrapped in
 * ApiResponse, with UrlBasedApiError as the error type. The public method builds a fixed request
 * body and passes it, together with the Retrofit interface method, to the inherited execute.
 * getError supplies the error for a status code.
 */
package com.galvedex.android.webservices.api.homerecs

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.UrlBasedApiError
import com.galvedex.android.webservices.api.homerecs.model.v3.HomeRecommendationsRequestJson
import com.galvedex.android.webservices.api.homerecs.model.v3.HomeRecommendationsRequestVariablesJson
import com.galvedex.android.webservices.api.homerecs.model.v3.HomeRecommendationsResultsJson
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

class RetrofitHomeRecommendationsApiV3(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<UrlBasedApiError>(shouldQueue) {
    /**
     * Retrofit builds the HomeRecommendationsApi implementation once per instance, and every call
     * reuses it.
     */
    private val api =
        retrofit.create(HomeRecommendationsApi::class.java)

    suspend fun getHomeRecommendations():
        ApiResponse<Response<HomeRecommendationsResultsJson>, UrlBasedApiError> {
            // The body takes no caller input: the query id and the experience id are fixed, so
            // every call sends the same request.
            return execute(
                apiName = "HomeRecommendations",
                input = HomeRecommendationsRequestJson(
                    queryId = "6e15228160d25d192b6c1a6ade25aa61",
                    variables = HomeRecommendationsRequestVariablesJson(
                        cExperienceId = "collectionsUpdatesTab"
                    )
                ),
                networkRequest = api::getHomeRecommendations,
                null
            )
        }

    /**
     * Maps a numeric code to a UrlBasedApiError by delegating to getErrorByCode; it keeps no state
     * of its own.
     */
    override fun getError(code: Int): UrlBasedApiError {
        return UrlBasedApiError.getErrorByCode(
            code = code
        )
    }

    interface HomeRecommendationsApi {
        /**
         * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
         * discarding any path the base URL carries.
         */
        @POST("/api/public/v1/home-recommendations")
        @Headers(
            "AddFlashMobHeader: true",
            "AddGlobalParams: false",
            "HandleNetworkError: true"
        )
        @Suppress("ktlint")
        suspend fun getHomeRecommendations(
            @Body body: HomeRecommendationsRequestJson
        ): Response<HomeRecommendationsResultsJson>
    }
}
