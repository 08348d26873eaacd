/*
 * Retrofit-backed SaveHomesApi that fetches the saved homes of the user and their coshopper in one
 * GET. It follows the same steps as the home tracker API: build headers, create the Call, pass it
 * to PXRetrofitApi.enqueue with SaveHomesCombinedAdapter, and return a handle that cancels the
 * Call. Error codes map through SaveHomesApiError.getErrorByCode.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.savehomes.network.adapter.SaveHomesCombinedAdapter
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.SavedHomesIncludingCoShopperResult
import javax.inject.Inject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap

@ContributesBinding(boundType = SaveHomesApi::class, scope = AppScope::class)
class RetrofitSaveHomesApi @Inject constructor(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<SaveHomesApi.SaveHomesApiError>(shouldQueue),
    SaveHomesApi {

    private var mService: SaveHomesApiService
    private val mRetrofit: Retrofit
    /**
     * One adapter per instance, shared by all requests.
     */
    private val mAdapter: SaveHomesCombinedAdapter = SaveHomesCombinedAdapter()

    init {
        mRetrofit = retrofit
        mService = mRetrofit.create(SaveHomesApiService::class.java)
    }

    /**
     * The input plays no part in the URL, headers or body; it is only passed on to enqueue.
     */
    override fun getSaveHomes(
        input: SaveHomesApi.SaveHomesApiInput,
        callback: SaveHomesApi.ISaveHomesApiCallback
    ): ICancellableApi {
        val headers = getHeaders()

        // A GET with no body, so the headers are the only thing the request carries beyond the
        // fixed path.
        val call = mService.getSaveHomesIncCoshopper(headers)

        val cancellableApi: ICancellableApi = object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }

        enqueue("SaveHomes", input, call, callback, mAdapter)

        return cancellableApi
    }

    private fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers["AddFlashMobHeader"] = "true"
        // Unlike the home tracker calls, this one asks for a protobuf response. Retrofit's
        // registered converter has to decode that format into the SavedHomesIncludingCoShopper
        // type of the Call.
        headers["Accept"] = "application/x-protobuf"
        headers["AddGlobalParams"] = "false"
        allowNetworkErrorToBeHandled(headers)
        return headers
    }

    /**
     * Codes with no match in the enum are handled by getErrorByCode.
     */
    override fun getError(code: Int): SaveHomesApi.SaveHomesApiError {
        return SaveHomesApi.SaveHomesApiError.getErrorByCode(code)
    }

    /**
     * Contract Retrofit Service Call
     */
    interface SaveHomesApiService {
        /**
         * This endpoint is a v1 path, while the home tracker endpoints are v2. The leading slash
         * again makes the path absolute from the host root of the base URL.
         */
        @GET("/api/v1/home-tracker/homes/user-and-coshopper")
        fun getSaveHomesIncCoshopper(
            @HeaderMap headers: Map<String, String>
        ): Call<SavedHomesIncludingCoShopperResult.SavedHomesIncludingCoShopper>
    }
}
