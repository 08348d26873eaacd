/*
 * Pings the server's monitor endpoint through Retrofit. The constructor builds the MonitorService
 * proxy once from the given Retrofit instance. ping() creates a fresh call from that proxy and
 * hands it to the base class's enqueue along with the callback and a MonitorAdapter, and getError
 * turns a numeric code into a MonitorApiError.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.adapter.json.MonitorAdapter
import com.galvedex.android.webservices.api.ping.MonitorApi
import com.galvedex.android.webservices.data.ShouldQueue
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

class RetrofitMonitorApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<MonitorApi.MonitorApiError>(shouldQueue), MonitorApi {
    //  Fields
    private val mAdapter: MonitorAdapter
    private val mRetrofit: Retrofit
    private var mService: MonitorService
    //  retrofit service declarations
    interface MonitorService {
        @GET("/web-services/monitor")
        fun ping(): Call<String>
    }

    //  Constructor
    init {
        mAdapter = MonitorAdapter()
        mRetrofit = retrofit
        mService = mRetrofit.create(MonitorService::class.java)
    }

    //  Retrofit api methods go here
    override fun ping(callback: MonitorApi.IMonitorApiCallback) {
        // The ping has no parameters, so null is passed as the input object; "monitor" is the
        // label given to enqueue.
        enqueue(
            "monitor",
            null,
            mService.ping(),
            callback,
            mAdapter
        )
    }

    override fun getError(code: Int): MonitorApi.MonitorApiError {
        return MonitorApi.MonitorApiError.getErrorByCode(code)
    }
}
