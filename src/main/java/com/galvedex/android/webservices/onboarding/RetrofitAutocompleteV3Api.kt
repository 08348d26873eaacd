/*
 * Sends a typed-ahead search prefix to the autocomplete suggestions endpoint and hands the reply
 * to the caller's callback. Each call to getAutocompleteByPrefix flattens the input into query
 * parameters for the Retrofit service, adds fixed headers, the installation id and the client
 * name, and passes the call to the inherited enqueue together with the JSON adapter. The caller
 * gets back a handle that cancels that in-flight call. Error codes from the shared base class are
 * turned into AutocompleteV3ApiError values through getError.
 */
package com.galvedex.android.webservices.onboarding

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3ApiError
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3Callback
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3Input
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

@StabilityInferred(parameters = 0)
class RetrofitAutocompleteV3Api(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
    private val installationIdProvider: InstallationIdProvider
) : PXRetrofitApi<AutocompleteV3ApiError>(shouldQueue), AutocompleteV3Api {
    /**
     * One adapter instance is created per API object and reused for every request passed to
     * enqueue.
     */
    private val adapter = AutocompleteV3ApiAdapter()
    /**
     * Retrofit builds the implementation of the service interface below once, at construction.
     */
    private val service: AutocompleteV3Service = retrofit.create(AutocompleteV3Service::class.java)

    override fun getAutocompleteByPrefix(
        input: AutocompleteV3Input,
        callback: AutocompleteV3Callback
    ): ICancellableApi {
        // Retrofit leaves out a query parameter whose argument is null, so an absent input field
        // is simply not sent. resultTypes is joined with the default ", " separator, so a list of
        // A and B goes out as "A, B". The installation id fills abKey and the fixed "android"
        // fills clientId.
        val callInProgress = service.getSuggestions(
            headers,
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
            input.resultTypes?.joinToString(),
            installationIdProvider.installationId,
            "android",
            input.multiRegion
        )
        // The call is handed to the base class, labelled "AutocompleteV3", together with the
        // callback and the adapter that converts the response.
        enqueue("AutocompleteV3", input, callInProgress, callback, adapter)
        // The returned handle cancels the same Call object that was just enqueued, so the caller
        // can drop a stale prefix query.
        val cancellableApi = ICancellableApi {
            callInProgress.cancel()
        }
        return cancellableApi
    }

    /**
     * A fresh map is built on every read, so one request cannot change the headers of another.
     */
    private val headers: Map<String, String>
        get() {
            val headers = mutableMapOf<String, String>()
            headers["accept"] = "application/json"
            headers["AddGlobalParams"] = "false"
            return headers
        }

    /**
     * Maps a numeric code from the base class to the matching error value.
     */
    override fun getError(code: Int): AutocompleteV3ApiError {
        return AutocompleteV3ApiError.getErrorByCode(code)
    }

    /**
     * Retrofit interface for the suggestions endpoint; the order of its parameters must match the
     * positional arguments passed in getAutocompleteByPrefix.
     */
    interface AutocompleteV3Service {
        @GET("/autocomplete/v3/suggestions")
        fun getSuggestions(
            @HeaderMap headers: Map<String, String>,
            @Query("q") q: String?,
            @Query("userLat") userLat: Double?,
            @Query("userLon") userLon: Double?,
            @Query("userState") userState: String?,
            @Query("userZip") userZip: String?,
            @Query("viewState") viewState: String?,
            @Query("viewCity") viewCity: String?,
            @Query("viewZip") viewZip: String?,
            @Query("history") history: String?,
            @Query("resultCount") resultCount: Int?,
            @Query("resultTypes") resultTypes: String?,
            @Query("abKey") abKey: String?,
            @Query("clientId") clientId: String?,
            @Query("multiRegion") multiRegion: String?
        ): Call<AutocompleteV3ResultsJson>
    }

    companion object
}
