/*
 * Retrofit-backed IHomeTrackerApi, bound into AppScope by Anvil and also created directly by
 * HomeTrackerApiUtil. Each request builds headers, serializes the input into a JSON body through
 * HomeTrackerApiConverter, and creates a Call from HomeTrackerService. It then hands that Call to
 * PXRetrofitApi.enqueue with the adapter for its response type and returns a handle that cancels
 * the Call. Numeric error codes are mapped through HomeTrackerApiError.getErrorByCode.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.savehomes.network.adapter.GetHomeTrackerHomeAdapterV2
import com.galvedex.android.feature.savehomes.network.adapter.GetHomeTrackerListAdapterV2
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.data.property.HomeTrackerHomeResultJson
import com.galvedex.android.webservices.data.property.HomeTrackerListResultJson
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

@ContributesBinding(boundType = IHomeTrackerApi::class, scope = AppScope::class)
class RetrofitHomeTrackerApiV2 @Inject constructor(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<HomeTrackerApi.HomeTrackerApiError>(shouldQueue),
    IHomeTrackerApi {

    /**
     * mService is a var but is only assigned once, in init, from the injected Retrofit.
     */
    private var mService: HomeTrackerService
    private val mRetrofit: Retrofit
    /**
     * Both adapters are created once per instance and reused for every request of their kind.
     */
    private val mListAdapter: GetHomeTrackerListAdapterV2 = GetHomeTrackerListAdapterV2()
    private val mSingleHomeAdapter: GetHomeTrackerHomeAdapterV2 = GetHomeTrackerHomeAdapterV2()

    init {
        mRetrofit = retrofit
        mService = mRetrofit.create(HomeTrackerService::class.java)
    }

    override fun getHomeTrackerList(
        input: HomeTrackerApi.HomeTrackerApiInput,
        callback: HomeTrackerApi.IHomeTrackerApiCallback
    ): ICancellableApi {

        val headers = getHeaders()
        // Creating the Call does not start it; the request only goes out when enqueue is called
        // below.
        val homeTracker = mService.getHomeTrackerList(headers, setupListBodyWithParams(input))

        // The handle only wraps Call.cancel, so a caller can cancel the request before or during
        // its flight using the returned object.
        val cancellableApi: ICancellableApi = object : ICancellableApi {
            override fun cancel() {
                homeTracker.cancel()
            }
        }

        // The label, the input and the list adapter go to the base class's enqueue, which runs the
        // Call and reports to the callback.
        enqueue("HomeTracker", input, homeTracker, callback, mListAdapter)

        return cancellableApi
    }

    override fun getTrackedHome(
        input: HomeTrackerApi.HomeTrackerPropertyApiInput,
        callback: HomeTrackerApi.IHomeTrackerPropertyApiCallback
    ): ICancellableApi {

        val headers = getHeaders()
        // The zpid is turned into a string and placed in the path with encoded = true, so Retrofit
        // does not percent-encode it.
        val homeTracker = mService.getTrackedHome(headers, input.zpid.toString(), setupPropertyBodyWithParams(input))

        val cancellableApi: ICancellableApi = object : ICancellableApi {
            override fun cancel() {
                homeTracker.cancel()
            }
        }

        enqueue("TrackedHome", input, homeTracker, callback, mSingleHomeAdapter)

        return cancellableApi
    }

    /**
     * LinkedHashMap keeps the headers in insertion order. The base class's
     * allowNetworkErrorToBeHandled receives the map before it is returned, so it can add to it.
     */
    private fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers["AddFlashMobHeader"] = "true"
        headers["Accept"] = "application/json"
        headers["AddGlobalParams"] = "false"
        allowNetworkErrorToBeHandled(headers)
        return headers
    }

    /**
     * Base-class hook that turns a numeric code into this API's error enum. Codes with no match
     * are handled by getErrorByCode.
     */
    override fun getError(code: Int): HomeTrackerApi.HomeTrackerApiError {
        return HomeTrackerApi.HomeTrackerApiError.getErrorByCode(code)
    }

    /**
     * The body is marked as UTF-8 JSON. toMediaTypeOrNull only returns null for a string it cannot
     * parse, and this literal parses.
     */
    private fun setupListBodyWithParams(input: HomeTrackerApi.HomeTrackerApiInput): RequestBody {
        val jsonString = HomeTrackerApiConverter().convertHomeTrackerList(input)
        val requestBody: RequestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return requestBody
    }

    private fun setupPropertyBodyWithParams(input: HomeTrackerApi.HomeTrackerPropertyApiInput): RequestBody {
        val jsonString = HomeTrackerApiConverter().convertHomeTrackerProperty(input)
        val requestBody: RequestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return requestBody
    }

    // Interface for Retrofit call
    interface HomeTrackerService {
        /**
         * Both endpoints are POSTs with a JSON body. The leading slash makes Retrofit resolve the
         * path from the host root of the base URL, dropping any path in that base URL.
         */
        @POST("/api/v2/home-tracker/homes")
        fun getHomeTrackerList(
            @HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody
        ): Call<HomeTrackerListResultJson>

        @POST("/api/v2/home-tracker/homes/{zpid}")
        fun getTrackedHome(
            @HeaderMap headers: Map<String, String>,
            @Path(value = "zpid", encoded = true) zpid: String, @Body requestBody: RequestBody
        ): Call<HomeTrackerHomeResultJson>
    }
}
