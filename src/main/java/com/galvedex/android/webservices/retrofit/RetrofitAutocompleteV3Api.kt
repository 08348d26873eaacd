/*
 * Fetches autocomplete suggestions from the v3 suggestions endpoint and delivers them through a
 * callback. getAutocompleteByPrefix copies each input field into a Retrofit Call with fixed
 * headers. It passes that Call and the adapter to the inherited enqueue, then returns a handle
 * that can cancel the request. Error codes from the base class are turned into
 * AutocompleteV3ApiError values through getError.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.onboarding.AutocompleteV3ApiAdapter
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3ApiError
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3Callback
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3Input
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.onboarding.AutocompleteV3ResultsJson
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

class RetrofitAutocompleteV3Api(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<AutocompleteV3ApiError>(shouldQueue), AutocompleteV3Api {
    private val mAdapter = AutocompleteV3ApiAdapter()
    private val mRetrofit: Retrofit = retrofit
    /**
     * The service proxy is created once at construction and reused for every request.
     */
    private var mService: AutocompleteV3Service = mRetrofit.create(AutocompleteV3Service::class.java)

    override fun getAutocompleteByPrefix(
        input: AutocompleteV3Input,
        callback: AutocompleteV3Callback
    ): ICancellableApi {
        // Any input field that is null is dropped from the query string by Retrofit, so callers
        // only need to set the fields they use.
        val call = mService.getSuggestions(
            getHeaders(),
            input.query,
            input.userLat,
            input.userLon,
            input.userState,
            input.userZip,
            input.viewState,
            input.viewCity,
            input.viewZip,
            input.history,
            input.resultCount,
            input.resultTypes
        )

        // The handle closes over the same Call that is enqueued below, so calling cancel() stops
        // that specific request.
        val cancellableApi = object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }

        // The tag "AutocompleteV3" and the input go to the base class together with the adapter
        // that converts AutocompleteV3ResultsJson for the callback.
        enqueue("AutocompleteV3", input, call, callback, mAdapter)

        return cancellableApi
    }

    /**
     * A new map is built for every request. LinkedHashMap sends the headers in the order they are
     * inserted.
     */
    private fun getHeaders(): Map<String, String> =
        LinkedHashMap<String, String>().apply {
            put("accept", "application/json")
            put("AddGlobalParams", "false")
        }

    /**
     * Delegates to the error enum so that each numeric code maps to an AutocompleteV3ApiError.
     */
    override fun getError(errorCode: Int): AutocompleteV3ApiError {
        return AutocompleteV3ApiError.getErrorByCode(errorCode)
    }

    interface AutocompleteV3Service {
        /**
         * The leading slash makes Retrofit resolve this path from the base URL's host, replacing
         * any path the base URL has.
         */
        @GET("/autocomplete/v3/suggestions")
        fun getSuggestions(
            @HeaderMap additionalHeaders: Map<String, String>,
            @Query("q") query: String?,
            @Query("userLat") userLat: Double?,
            @Query("userLon") userLon: Double?,
            @Query("userState") userState: String?,
            @Query("userZip") userZip: String?,
            @Query("viewState") viewState: String?,
            @Query("viewCity") viewCity: String?,
            @Query("viewZip") viewZip: String?,
            @Query("history") history: String?,
            @Query("resultCount") resultCount: Int?,
            @Query("resultTypes") resultTypes: List<String>?
        ): Call<AutocompleteV3ResultsJson>
    }
}
