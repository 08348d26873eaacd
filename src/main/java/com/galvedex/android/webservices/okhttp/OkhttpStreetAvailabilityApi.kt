/*
 * Sends a GET to the metadata URL the caller supplies and queues it on the OkhttpApi base, with
 * StreetViewAvailabilityAdapter reading the body. Unlike the region lookup, it returns no cancel
 * handle, so the caller has no way to stop the request once it is queued.
 */
package com.galvedex.android.webservices.okhttp

import com.galvedex.android.webservices.api.adapter.json.StreetViewAvailabilityAdapter
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi.StreetViewAvailabilityApiError
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the given Street View metadata URL whether imagery exists; the answer's JSON reaches the
 * callback as it is.
 */
@ContributesBinding(boundType = StreetViewAvailabilityApi::class, scope = AppScope::class)
class OkhttpStreetAvailabilityApi @Inject constructor(
    okHttpClient: OkHttpClient
) : OkhttpApi<StreetViewAvailabilityApiError>(okHttpClient), StreetViewAvailabilityApi {

    override fun getStreetViewAvailability(
        input: StreetViewAvailabilityApi.StreetViewAvailabilityApiInput,
        callback: StreetViewAvailabilityApi.StreetViewAvailabilityApiCallback
    ) {
        // The whole URL, query included, comes from the input; nothing is added to it here.
        val request = Request.Builder()
            .url(input.url)
            .get()
            .header("AddGlobalParams", "false")
            .build()
        enqueue("StreetViewAvailability", input, httpClient.newCall(request), callback, StreetViewAvailabilityAdapter())
    }

    /**
     * Maps a status code to this API's error values for the base class.
     */
    override fun getError(code: Int): StreetViewAvailabilityApiError {
        return StreetViewAvailabilityApiError.getErrorByCode(code)
    }
}
