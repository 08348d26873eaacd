/*
 * Sends the offer summary GET request through Retrofit. A Service proxy is built once from the
 * injected Retrofit instance. Each execute call attaches the request headers and hands the call to
 * the inherited enqueue, along with a fresh OfferSummaryAdapter that turns the string body into a
 * result or an error. getError lets the base class turn integer codes into OfferSummaryError
 * values.
 */
package com.galvedex.android.zo.data.offersummary

import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap

class RetrofitOfferSummaryApi(
    private val mRetrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<OfferSummaryError>(shouldQueue), OfferSummaryApi {

    /**
     * The proxy is created once per instance and reused by every execute call.
     */
    private val service = mRetrofit.create(Service::class.java)
    private val httpContentTypeKey = "Accept"

    override fun getError(index: Int) = OfferSummaryError.getErrorByCode(index)

    override fun execute(callback: OfferSummaryApi.IOfferSummaryApiCallback) {
        // A new map is built on each call, so headers never leak between requests.
        val headers = mutableMapOf<String, String>()
        headers[httpContentTypeKey] = "application/json"
        headers["AddFlashMobHeader"] = "true"
        headers["AddGlobalParams"] = "false"
        val apiCall = service.getOfferSummary(headers)
        enqueue("OfferSummary", "", apiCall, callback, OfferSummaryAdapter())
    }

    interface Service {
        @GET("app/v0/offers-summary")
        fun getOfferSummary(@HeaderMap headers: Map<String, String>): Call<String>
    }
}
