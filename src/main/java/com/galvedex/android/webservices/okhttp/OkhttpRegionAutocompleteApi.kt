/*
 * Builds a GET for region suggestions and queues it on the OkhttpApi base, which runs it on the
 * shared OkHttpClient and parses the body with RegionAutocompleteAdapter. getError gives that base
 * this API's error values.
 */
package com.galvedex.android.webservices.okhttp

import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.json.RegionAutocompleteAdapter
import com.galvedex.android.webservices.api.autocomplete.RegionAutocompleteApi
import com.galvedex.android.webservices.api.autocomplete.RegionAutocompleteApi.RegionAutocompleteApiError
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the static autocomplete server (the client's getStaticRegionEndpoint) for the names that start with
 * the typed text; the location, when given, is sent as lat/lon.
 */
class OkhttpRegionAutocompleteApi(
    okHttpClient: OkHttpClient
) : OkhttpApi<RegionAutocompleteApiError>(okHttpClient), RegionAutocompleteApi {

    override fun getRegionByPrefix(
        input: RegionAutocompleteApi.RegionAutocompleteInput,
        callback: RegionAutocompleteApi.RegionAutocompleteCallback
    ): ICancellableApi {
        // The endpoint and PATH are joined with no separator, so the endpoint must end in a slash
        // for regions to become its own path segment. toHttpUrl throws IllegalArgumentException
        // when the joined string is not an http or https URL.
        val urlBuilder = (ZillowWebServiceClient.getInstance().getStaticRegionEndpoint() + PATH).toHttpUrl()
            .newBuilder()
            .addQueryParameter("q", input.query)
        input.location?.let {
            // Locale.US keeps the decimal point a dot.
            urlBuilder.addQueryParameter("lat", String.format(Locale.US, "%f", it.latitude))
            // %f prints six decimals, so a latitude of 47.6 is sent as 47.600000.
            urlBuilder.addQueryParameter("lon", String.format(Locale.US, "%f", it.longitude))
        }
        val request = Request.Builder()
            .url(urlBuilder.build())
            .get()
            .build()
        val call = httpClient.newCall(request)
        enqueue("RegionAutocomplete", input, call, callback, RegionAutocompleteAdapter())
        // The handle closes over this one call, so cancelling it stops only this request.
        return ICancellableApi { call.cancel() }
    }

    override fun getError(code: Int): RegionAutocompleteApiError {
        return RegionAutocompleteApiError.getErrorByCode(code)
    }

    companion object {
        private const val PATH = "regions"
    }
}
