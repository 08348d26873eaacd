/*
 * Fetches the mortgage rate summary through a Retrofit GET request to the GetRateSummary web
 * service. The service proxy is created once at construction and reused for every call.
 * callGetRateSummary hands each call to the inherited enqueue together with a
 * GetRateSummaryAdapter, through which the result reaches the callback. getError maps numeric
 * error codes to GetRateSummaryApiError values for the base class.
 */
package com.galvedex.android.webservices.mortgage

import com.galvedex.android.webservices.api.adapter.protobuf.GetRateSummaryAdapter
import com.galvedex.android.webservices.mortgage.GetRateSummaryApi.GetRateSummaryApiError
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.mortgage.MortgageRateSummary
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

internal class RetrofitGetRateSummaryApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<GetRateSummaryApiError>(shouldQueue), GetRateSummaryApi {

    interface GetRateSummaryService {
        @GET("/web-services/GetRateSummary")
        fun GetRateSummary(@Query("v") version: Int): Call<MortgageRateSummary.Result>
    }

    private val mAdapter: GetRateSummaryAdapter = GetRateSummaryAdapter()
    private val mRetrofit: Retrofit = retrofit
    private var mService: GetRateSummaryService = mRetrofit.create<GetRateSummaryService>(GetRateSummaryService::class.java!!)

    override fun callGetRateSummary(callback: GetRateSummaryApi.IGetRateSummaryApiCallback) {
        // The version query parameter is fixed at 1, so every request goes out with v=1 and no
        // other parameters.
        val call = mService.GetRateSummary(1)
        enqueue("GetRateSummary", null, call, callback, mAdapter)
    }

    override fun getError(error: Int): GetRateSummaryApiError {
        return GetRateSummaryApiError.getErrorByCode(error)
    }
}
