/*
 * Sends the home-details request as an HTTP POST through Retrofit. getHomeDetails hands execute a
 * call label, the input, a lambda that builds the headers and JSON body and invokes the Retrofit
 * service, and the HomeInfoDetailAdapter instance. getError turns a numeric code into a
 * HomeDetailsApiError. The service proxy and the adapter are created once per instance and reused
 * across calls.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.json.HomeInfoDetailAdapter
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApi
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class RetrofitHomeDetailsApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
        PXRetrofitApi<HomeDetailsApiError>(shouldQueue), HomeDetailsApi {
    private val mService: HomeDetailsApiService = retrofit.create(HomeDetailsApiService::class.java)
    private val mAdapter = HomeInfoDetailAdapter()


    override suspend fun getHomeDetails(
            input: HomeDetailsApi.HomeDetailsApiInput
    ): ApiResponse<HomeInfoDetail, HomeDetailsApiError> {
        return execute(
            "HomeDetails",
            input,
            { mService.getHomeDetails(header(), getRequestBody(input)) },
            mAdapter
            )
    }


    @Suppress("unused")
    interface HomeDetailsApiService {
        @POST("/api/public/v1/home-details")
        suspend fun getHomeDetails(@HeaderMap header : Map<String, String>, @Body mRequest: String): Response<String>
    }

   private fun header(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
        put("Content-Type", "application/json")
        put("AddFlashMobHeader", "true")
        put("AddGlobalParams","false")
        }
    }


    private fun getRequestBody(input: HomeDetailsApi.HomeDetailsApiInput): String {
        // A fresh Moshi is built on every request, and the input is encoded to a JSON string for
        // the POST body.
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<HomeDetailsApi.HomeDetailsApiInput> = moshi.adapter(HomeDetailsApi.HomeDetailsApiInput::class.java)
        return adapter.toJson(input)
    }

    override fun getError(
            code: Int
    ): HomeDetailsApiError {
        return HomeDetailsApiError.getErrorByCode(code)
    }
}
